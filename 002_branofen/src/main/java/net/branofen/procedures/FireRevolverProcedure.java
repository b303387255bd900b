/*
 * Fires a revolver shot from a living entity, only when its world is not client-side. The pitch
 * and yaw offsets are random, and their range grows with the movement mode from
 * GetMovementModeProcedure. The range is halved when the zoom tick count is 1 or more. After the
 * shot it increments bullets using the world, then resets the entity's animation frame and queued
 * fire time, in that order. A missing entity key logs a warning, while a key present but mapped to
 * null returns without a warning.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.RevolverItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireRevolverProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireRevolver!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		if (entity instanceof LivingEntity) {
			Entity shooter = entity;
			if (!shooter.field_70170_p.func_201670_d()) {
				final double base = 32;
				double multi = 1;
				final double zmulti = 0.5;

				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));

				// Spread multiplier per movement mode
				if (mode == 0) {
					multi = 1;
				}

				if (mode == 1) {
					multi = 1.5;
				}

				if (mode == 2) {
					multi = 0.75;
				}

				if (mode == 3) {
					multi = 1.25;
				}

				if (mode == 4) {
					multi = 2;
				}

				if (mode == 5) {
					multi = 3;
				}
				// Example: walking (multiplier 1.5) while zoomed gives 32 × 1.5 × 0.5 = 24, so
				// offsets span -2.4 to 2.4. A mode outside 0–5 keeps multiplier 1.
				double ran = base * multi
						* (GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1);
				// Math.round returns a long, but dividing by 10.0 keeps the tenths: ran 32
				// yields offsets from -3.2 to 3.2.
				double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;

				// A new Random is created for every shot. The fixed arguments 7f, 0.5 and 0 are
				// passed together with the two offsets.
				RevolverItem.shoot(shooter.field_70170_p, (LivingEntity) entity, new Random(), 7f, 0.5, 0, ranpitch, ranyaw);

				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", shooter.field_70170_p));

				ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));

				ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			}
		}
	}
}
