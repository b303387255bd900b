/*
 * Turns one key into a hold-to-zoom control. The constructor registers KeyBindingPressedMessage on
 * both sides, and clientLoad creates the binding and subscribes this object to input events.
 * onKeyInput sends type 0 on press and type 1 on release. The server queues pressAction for the
 * sender, which picks the pressed or released procedure by type.
 */
package net.branofen.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModElements;
import net.branofen.procedures.KeyZoomOnKeyPressedProcedure;
import net.branofen.procedures.KeyZoomOnKeyReleasedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The zoom key (Z): the server zooms in while it is held and out when it is let go.
 */
@BranoFenModElements.ModElement.Tag
public class KeyZoomKeyBinding extends BranoFenModElements.ModElement {
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public KeyZoomKeyBinding(BranoFenModElements instance) {
		super(instance, 303);
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// onKeyInput checks against keys.getKey(), so a rebind by the player takes effect without
		// touching this default.
		keys = new KeyBinding("key.frys_things.zoom", 90, "key.categories.frys_things");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (event.getKey() == keys.getKey().func_197937_c()) {
			// Presses count only while field_71462_r is null, but releases are sent regardless.
			// For example, if the player holds the key, opens a screen and lets go, the server
			// still gets type 1 and can end the zoom. Repeats (action 2) match neither branch.
			if (event.getAction() == 1 && Minecraft.func_71410_x().field_71462_r == null)
				BranoFenMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0));
			else if (event.getAction() == 0)
				BranoFenMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(1));
		}
	}

	public static class KeyBindingPressedMessage extends KeyPressMessage {
		public KeyBindingPressedMessage(int type) {
			super(type);
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			message.handle(contextSupplier, KeyZoomKeyBinding::pressAction);
		}
	}

	private static void pressAction(PlayerEntity entity, int type) {
		// The map is built for every message, but a type other than 0 or 1 runs neither procedure.
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		if (type == 0)
			KeyZoomOnKeyPressedProcedure.executeProcedure($_dependencies);
		if (type == 1)
			KeyZoomOnKeyReleasedProcedure.executeProcedure($_dependencies);
	}
}
