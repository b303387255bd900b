/*
 * Fires a sniper rifle shot from a living entity, only when its world is not client-side. The
 * random pitch and yaw offsets have a small base of 8. The per-mode multipliers are milder than
 * the pistols' (at most 2), and zooming scales the spread by 0.75 rather than halving it. After
 * the shot it increments bullets and resets the animation frame and queued fire time. A missing
 * entity key logs a warning, and a null value returns quietly.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.SniperRifleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireSniperRifleProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireSniperRifle!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		if (entity instanceof LivingEntity) {
			{
				Entity shooter = entity;
				if (!shooter.field_70170_p.func_201670_d()) {
					final double base = 8;
					double multi = 1;
					final double zmulti = 0.75;

					double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));

					// Spread multiplier per movement mode
					if (mode == 0) {
						multi = 1;
					}

					if (mode == 1) {
						multi = 1.2;
					}

					if (mode == 2) {
						multi = 0.75;
					}

					if (mode == 3) {
						multi = 1.1;
					}

					if (mode == 4) {
						multi = 1.5;
					}

					if (mode == 5) {
						multi = 2;
					}

					// Example: sprinting (multiplier 1.5) while zoomed gives 8 × 1.5 × 0.75 = 9,
					// so offsets span -0.9 to 0.9.
					double ran = base * multi
							* (GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1);
					// Any nonzero rounded value gives a nonzero offset. Standing (ran 8) gives -0.8
					// to 0.8, crouched (6) gives -0.6 to 0.6, and airborne (16) gives -1.6 to 1.6.
					double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
					double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;

					SniperRifleItem.shoot(shooter.field_70170_p, (LivingEntity) entity, new Random(), 9.5f, 1.3, 0, ranpitch, ranyaw);

					IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", shooter.field_70170_p));

					ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));

					ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			}
		}
	}
}
