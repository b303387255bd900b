// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import standin.Game;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}

	/**
	 * Opens a container for the player on the server (closing the one open before) and tells the
	 * player's client: the window id, the type, the title and the extra data the writer puts in,
	 * from which the client builds its own container and opens the type's screen.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.field_72995_K)
			return;
		if (player.field_71070_bA != player.field_71069_bz)
			player.closeContainer();
		int windowId = player.nextWindowId();
		PacketBuffer extra = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extra);
		byte[] data = new byte[extra.unwrap().readableBytes()];
		extra.unwrap().readBytes(data);
		Container container = provider.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		ContainerType<?> type = container.type();
		String title = provider.func_145748_c_().getString();
		player.field_71070_bA = container;
		container.listen(player);
		if (player == Game.serverPlayer())
			Game.toClient.add(() -> ScreenManager.open(type, Minecraft.func_71410_x(), windowId, new StringTextComponent(title),
					new PacketBuffer(Unpooled.wrappedBuffer(data))));
	}
}
