/*
 * Fires one shot from RevolverBestItem for a living shooter, with random pitch and yaw offsets.
 * The spread starts at a base of 30 and is scaled by the movement-mode multiplier. Zooming halves
 * it, a stronger cut than the pepperboxes' 0.75. After the shot, the world's bullet count rises by
 * one and the shooter's animation frame and queued fire time are reset.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.RevolverBestItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireRevolverBestProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a null value under the key returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireRevolverBest!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a LivingEntity whose world returns false from func_201670_d() fires.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
			double base = 30;
			double multi = 1;
			double zmulti = .5f;
			// spread grows with the movement mode and shrinks while zoomed
			double mode = (double) GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			// Modes outside 0 to 5 match no check, so multi stays 1.
			if (mode == 0)
				multi = 1.0f;
			if (mode == 1)
				multi = 1.5f;
			if (mode == 2)
				multi = 0.75f;
			if (mode == 3)
				multi = 1.25f;
			if (mode == 4)
				multi = 2.0f;
			if (mode == 5)
				multi = 3.0f;

			double ran = (base * multi) * (GetCurrentZoomTicksProcedure
					.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1.0f);
			// The rounded long divided by 10.0 keeps tenths. In mode 4 while zoomed, ran is 30
			// × 2 × 0.5 = 30, so offsets span -3.0 to 3.0.
			double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			// The call passes 7f and 0.625, and a fresh Random each time.
			RevolverBestItem.shoot(((LivingEntity) entity).field_70170_p, (LivingEntity) entity, new Random(), 7f, 0.625, 0,
					ranpitch, ranyaw);
			IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ((LivingEntity) entity).field_70170_p));
			ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
