/*
 * Reads the projectile's current position and, only in a ServerWorld, sends five particles of one
 * type there, with offsets of 0.1 on each axis and a speed of 0.01; in any other world nothing
 * happens. If either dependency is missing, the procedure ends early.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * The puff of smoke where a bullet lands, sent from the server to the players nearby.
 */
public class SpawnparticleProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("imediatesourceentity") == null) {
			if (!dependencies.containsKey("imediatesourceentity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency imediatesourceentity for procedure Spawnparticle!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BranoFenMod.LOGGER.warn("Failed to load dependency world for procedure Spawnparticle!");
			return;
		}
		Entity imediatesourceentity = (Entity) dependencies.get("imediatesourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, imediatesourceentity.func_226277_ct_(), imediatesourceentity.func_226278_cu_(),
					imediatesourceentity.func_226281_cx_(), 5, 0.1, 0.1, 0.1, 0.01);
	}
}
