// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** What hurt an entity, by its kind; the stand-in's damage does not depend on it, nor on who dealt it. */
public class DamageSource {
	private final String type;

	public DamageSource(String type) {
		this.type = type;
	}

	public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
		return new DamageSource("arrow");
	}

	/** A player's hit. */
	public static DamageSource func_76365_a(net.minecraft.entity.player.PlayerEntity player) {
		return new DamageSource("player");
	}

	public static DamageSource func_94539_a(Entity cause) {
		return new DamageSource("explosion");
	}

	@Override
	public String toString() {
		return type;
	}
}
