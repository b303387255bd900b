/*
 * Fires a semi-auto pistol shot from a living entity, only when its world is not client-side. It
 * uses the same spread scheme as the revolver but with a wider base of 38. The movement mode
 * scales the spread, and a zoom tick count of at least 1 halves it. The shot is followed by the
 * bullet increment and by resets of the animation frame and queued fire time. A missing entity key
 * logs a warning, and a null value returns quietly.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.SemiAutoPistolItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireSemiAutoPistolProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireSemiAutoPistol!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		if (entity instanceof LivingEntity) {
			Entity shooter = entity;
			if (!shooter.field_70170_p.func_201670_d()) {

				final double base = 38;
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
				// Example: airborne (mode 5) and unzoomed gives 38 × 3 = 114, so offsets span
				// -11.4 to 11.4. Crouching still gives 38 × 0.75 = 28.5.
				double ran = base * multi
						* (GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1);
				// Round-then-divide by 10.0 keeps tenths, so ran 38 gives offsets from -3.8 to 3.8,
				// and zoomed (19) only -1.9 to 1.9.
				double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				// Pitch and yaw are drawn separately, so one can be near zero while the other sits
				// at its extreme.
				double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;

				SemiAutoPistolItem.shoot(shooter.field_70170_p, (LivingEntity) entity, new Random(), 6.5f, 0.45, 0, ranpitch, ranyaw);

				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", shooter.field_70170_p));

				ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));

				ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			}
		}
	}
}
