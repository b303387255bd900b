package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.LeverActionBestItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Fires one best lever action shot. It uses the same mode and zoom factors as the lever action
 * rifle, with a smaller base.
 */
public class FireLeverActionBestProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireLeverActionBest!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				// Base randomness
				double base = 6.0 * 2.0;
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
				// The zoom factor is applied once, after the mode factor, no matter how far the
				// tick count is above 1.
				if (inZoom >= 1) {
					multi *= zmulti;
				} // Decrease the multiplier while zooming
				// Apply all the multiplied base bonuses, make it random around 0
				double ran = base * (multi);
				// In mode 0 ran is 12, giving offsets of -1.2..1.2. Zoomed mode 0 (ran 9) never
				// rounds past 9, so it yields -0.9..0.9.
				double ranpitch = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				LeverActionBestItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 9, 1.1, 0, ranpitch, ranyaw);
				// IncrementBullets receives only the world, not the shooting entity.
				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", _ent.field_70170_p));
				ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			}
		}
	}
}
