/*
 * Sends a reload request to the server when the bound key goes down. KeyBindingPressedMessage is
 * registered in the constructor so both sides share it, and clientLoad builds the binding and
 * subscribes to input events. On the server, pressAction is queued by KeyPressMessage.handle for
 * the sending player and passes that player and its world to KeyReloadOnKeyPressedProcedure.
 */
package net.branofen.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModElements;
import net.branofen.procedures.KeyReloadOnKeyPressedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The reload key (R): a press on the client asks the server to reload the held gun.
 */
@BranoFenModElements.ModElement.Tag
public class KeyReloadKeyBinding extends BranoFenModElements.ModElement {
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public KeyReloadKeyBinding(BranoFenModElements instance) {
		super(instance, 301);
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// The middle argument is only the default key code. Players can rebind it, and onKeyInput
		// compares against the current binding rather than this number.
		keys = new KeyBinding("key.frys_things.reload", 82, "key.categories.frys_things");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Action 1 is a GLFW press. Repeats (2) while the key is held and releases (0) are
		// dropped, as is any press while field_71462_r is non-null.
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
			message.handle(contextSupplier, KeyReloadKeyBinding::pressAction);
		}
	}

	private static void pressAction(PlayerEntity entity, int type) {
		// The world is read from the sending player, so the procedure acts in whatever world that
		// player is in when the message arrives.
		World world = entity.field_70170_p;
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			KeyReloadOnKeyPressedProcedure.executeProcedure($_dependencies);
		}
	}
}
