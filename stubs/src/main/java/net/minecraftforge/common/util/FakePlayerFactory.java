// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.common.util;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	private static final String NAME = "[Minecraft]";
	private static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes(NAME.getBytes(StandardCharsets.UTF_8)), NAME);
	private static final Map<ServerWorld, FakePlayer> PLAYERS = new WeakHashMap<>();

	/** The one fake player of the world, made the first time it is asked for. */
	public static FakePlayer getMinecraft(ServerWorld world) {
		return PLAYERS.computeIfAbsent(world, w -> new FakePlayer(w, PROFILE));
	}
}
