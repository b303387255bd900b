package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.LeverActionRifleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Fires one lever action rifle shot. The spread scales with movement mode and is reduced while
 * zooming.
 */
public class FireLeverActionRifleProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireLeverActionRifle!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				// Base randomness
				double base = 6.0 * 3.0;
				double multi = 1.0;
				double zmulti = 0.75; // Multiplier while zooming
				// Add into base from multi based on mode
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (mode == 0) {
					multi = 1.0;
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
					multi = 2.0;
				}
				// Active zoom bonus based on zoom ticks
				double inZoom = GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (inZoom >= 1) {
					multi *= zmulti;
				} // Decrease the multiplier while zooming
				// Apply all the multiplied base bonuses, make it random around 0
				double ran = base * (multi);
				// With base 18, mode 0 gives -1.8..1.8 and mode 5 (ran 36) gives -3.6..3.6. Zoomed
				// mode 5 (ran 27) gives -2.7..2.7. Pitch and yaw are rolled independently.
				double ranpitch = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				LeverActionRifleItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 8.5f, 0.7, 0, ranpitch, ranyaw);
				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", _ent.field_70170_p));
				ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			}
		}
	}
}
