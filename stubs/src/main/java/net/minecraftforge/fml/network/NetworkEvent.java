// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;
		private final List<Runnable> work = new ArrayList<>();

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The player who sent a message to the server; null on the client. */
		public ServerPlayerEntity getSender() {
			return sender;
		}

		/** Work for the game's main thread, run once the handler returns. */
		public void enqueueWork(Runnable runnable) {
			work.add(runnable);
		}

		/** Nothing to do: every message that arrives has its handler run. */
		public void setPacketHandled(boolean handled) {
		}

		public void runQueuedWork() {
			work.forEach(Runnable::run);
			work.clear();
		}
	}
}
