// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ClientWorld extends World {
	private final List<AbstractClientPlayerEntity> players = new ArrayList<>();

	public ClientWorld() {
		super(true);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		super.func_217376_c(entity);
		if (entity instanceof AbstractClientPlayerEntity)
			players.add((AbstractClientPlayerEntity) entity);
		return true;
	}

	@Override
	public List<AbstractClientPlayerEntity> func_217369_A() {
		return players;
	}

	public Iterable<Entity> func_217416_b() {
		return new ArrayList<>(entities);
	}
}
