// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

/** The screen factory of each container type, and the client's opening of a container the server opened. */
public class ScreenManager {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}

	public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
		if (FACTORIES.containsKey(type))
			throw new IllegalStateException("Duplicate screen factory for " + type);
		FACTORIES.put(type, factory);
	}

	/**
	 * On the client: builds the container of the type from the server's data, its screen from the
	 * registered factory, and shows it. A type with no screen factory opens nothing.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void open(ContainerType<?> type, Minecraft minecraft, int windowId, ITextComponent title, PacketBuffer data) {
		IScreenFactory factory = FACTORIES.get(type);
		if (factory == null) {
			LOGGER.warn("Failed to create screen for menu type: {}", type);
			return;
		}
		ClientPlayerEntity player = minecraft.field_71439_g;
		Container container = type.create(windowId, player.field_71071_by, data);
		Screen screen = factory.create(container, player.field_71071_by, title);
		player.field_71070_bA = container;
		minecraft.func_147108_a(screen);
	}
}
