/*
 * Wires one key to one server action. The constructor registers KeyBindingPressedMessage on both
 * sides, and clientLoad creates the binding and subscribes this object to Forge input events.
 * onKeyInput sends type 0 on a fresh press. On the server, KeyPressMessage.handle queues
 * pressAction for the sending player, which runs KeyChangeAmmoOnKeyPressedProcedure.
 */
package net.branofen.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModElements;
import net.branofen.procedures.KeyChangeAmmoOnKeyPressedProcedure;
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
 * The change-ammo key (V): a press on the client asks the server to switch the held shotgun
 * between shells and slugs.
 */
@BranoFenModElements.ModElement.Tag
public class KeyChangeAmmoKeyBinding extends BranoFenModElements.ModElement {
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public KeyChangeAmmoKeyBinding(BranoFenModElements instance) {
		super(instance, 302);
		// This is done in the constructor rather than in clientLoad, because a dedicated server
		// never fires client setup and would otherwise have no handler for the message.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		keys = new KeyBinding("key.frys_things.changeammo", 86, "key.categories.frys_things");
		ClientRegistry.registerKeyBinding(keys);
		// Registered only after keys is assigned, so onKeyInput never reads a null binding.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// GLFW actions are 0 for release, 1 for press and 2 for repeat, so holding the key sends
		// one message rather than a stream. Nothing is sent while Minecraft's field_71462_r is
		// non-null.
		if (Minecraft.func_71410_x().field_71462_r == null && event.getKey() == keys.getKey().func_197937_c() && event.getAction() == 1)
			BranoFenMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0));
	}

	public static class KeyBindingPressedMessage extends KeyPressMessage {
		public KeyBindingPressedMessage(int type) {
			super(type);
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			message.handle(contextSupplier, KeyChangeAmmoKeyBinding::pressAction);
		}
	}

	private static void pressAction(PlayerEntity entity, int type) {
		// Only type 0 does anything, and onKeyInput never sends another value.
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			KeyChangeAmmoOnKeyPressedProcedure.executeProcedure($_dependencies);
		}
	}
}
