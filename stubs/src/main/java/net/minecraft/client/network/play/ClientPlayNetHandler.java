// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.network.play;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The client's side of the connection: the player list as the server last told it. */
public class ClientPlayNetHandler {
	public final Map<UUID, NetworkPlayerInfo> players = new HashMap<>();

	public NetworkPlayerInfo func_175102_a(UUID id) {
		return players.get(id);
	}
}
