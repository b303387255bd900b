// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import standin.Game;

/**
 * Messages by index: each one sent is encoded into bytes, carried to the other side's queue, and
 * there decoded and handed to its handler.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Integer> indexOf = new HashMap<>();

	private static class Codec<M> {
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Codec(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Message index " + index + " used twice on " + name);
		byIndex.put(index, new Codec<>(encoder, decoder, handler));
		indexOf.put(type, index);
	}

	@SuppressWarnings("unchecked")
	private <M> byte[] encode(M message) {
		Integer index = indexOf.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		// The index is written as a whole int, where Forge writes it as one byte.
		buf.writeInt(index);
		((Codec<M>) byIndex.get(index)).encoder.accept(message, buf);
		byte[] bytes = new byte[buf.unwrap().readableBytes()];
		buf.unwrap().readBytes(bytes);
		return bytes;
	}

	/** Decodes the bytes on the receiving side and runs the handler, then the work it queued. */
	@SuppressWarnings("unchecked")
	private <M> void receive(byte[] bytes, NetworkDirection direction, ServerPlayerEntity sender) {
		PacketBuffer buf = new PacketBuffer(Unpooled.wrappedBuffer(bytes));
		Codec<M> codec = (Codec<M>) byIndex.get(buf.readInt());
		M message = codec.decoder.apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		codec.handler.accept(message, () -> context);
		// Queued work runs at once on the calling thread, where Forge passes it to the main
		// thread.
		context.runQueuedWork();
	}

	public <M> void sendToServer(M message) {
		byte[] bytes = encode(message);
		ServerPlayerEntity sender = Game.serverPlayer();
		Game.toServer.add(() -> receive(bytes, NetworkDirection.PLAY_TO_SERVER, sender));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		byte[] bytes = encode(message);
		// Only the local player gets the message; any other target player is passed by, unlike
		// Forge, which sends to each.
		for (ServerPlayerEntity player : target.players)
			if (player == Game.serverPlayer())
				Game.toClient.add(() -> receive(bytes, NetworkDirection.PLAY_TO_CLIENT, null));
	}
}
