// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.server;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private ServerWorld world;

	public void setWorld(ServerWorld world) {
		this.world = world;
	}

	public ServerWorld func_241755_D_() {
		return world;
	}

	public List<ServerPlayerEntity> players() {
		return world.func_217369_A();
	}
}
