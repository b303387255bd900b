package net.branofen.keybind;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * What the key bindings' messages share: the kind of key event (0 pressed, 1 released), carried to
 * the server, where the sending player's action runs on the game's thread.
 */
class KeyPressMessage {
	final int type;

	KeyPressMessage(int type) {
		this.type = type;
	}

	KeyPressMessage(PacketBuffer buffer) {
		this.type = buffer.readInt();
	}

	public static void buffer(KeyPressMessage message, PacketBuffer buffer) {
		buffer.writeInt(message.type);
	}

	void handle(Supplier<NetworkEvent.Context> contextSupplier, BiConsumer<PlayerEntity, Integer> action) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> action.accept(context.getSender(), type));
		context.setPacketHandled(true);
	}
}
