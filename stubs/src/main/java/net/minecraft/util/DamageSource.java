// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource("generic");
	private final String type;
	private final Entity source;
	private final Entity trueSource;

	public DamageSource(String type) {
		this(type, null, null);
	}

	DamageSource(String type, Entity source, Entity trueSource) {
		this.type = type;
		this.source = source;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
		return new DamageSource("arrow", arrow, shooter);
	}

	/** A player's hit. */
	public static DamageSource func_76365_a(net.minecraft.entity.player.PlayerEntity player) {
		return new DamageSource("player", player, player);
	}

	public static DamageSource func_94539_a(Entity cause) {
		return new DamageSource("explosion", cause, cause);
	}

	public String func_76355_l() {
		return type;
	}

	public Entity func_76364_f() {
		return source;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
