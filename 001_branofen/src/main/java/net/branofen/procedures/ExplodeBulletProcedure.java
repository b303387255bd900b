/*
 * Checks that the projectile, a position and a world are supplied, reads the position as doubles,
 * and has a World that is not client-side make an explosion of strength 2 at that point, with the
 * projectile passed as its source; Explosion.Mode.NONE leaves the blocks in place.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * An explosion where a cannon ball, a launched grenade or a thrown one lands.
 */
public class ExplodeBulletProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Any missing dependency ends the procedure before anything happens. Only a key that is
		// absent logs a warning; a key mapped to null returns without one.
		if (dependencies.get("imediatesourceentity") == null) {
			if (!dependencies.containsKey("imediatesourceentity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency imediatesourceentity for procedure ExplodeBullet!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BranoFenMod.LOGGER.warn("Failed to load dependency x for procedure ExplodeBullet!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BranoFenMod.LOGGER.warn("Failed to load dependency y for procedure ExplodeBullet!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BranoFenMod.LOGGER.warn("Failed to load dependency z for procedure ExplodeBullet!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BranoFenMod.LOGGER.warn("Failed to load dependency world for procedure ExplodeBullet!");
			return;
		}
		Entity imediatesourceentity = (Entity) dependencies.get("imediatesourceentity");
		// Coordinates may arrive as Integer or Double. An Integer 3 is widened to 3.0, and any
		// other number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// func_201670_d is true for a client-side world, so the explosion is made only on the
		// server side.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(imediatesourceentity, x, y, z, (float) 2, Explosion.Mode.NONE);
	}
}
