package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.PepperboxBestItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Fires one powerful shot from the best pepperbox. It then resets the animation frame and the
 * queued fire time.
 */
public class FirePepperboxBestPowerfulProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FirePepperboxBestPowerful!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				// Base randomness
				double base = 20.0;
				double multi = 1.0;
				double zmulti = 0.75; // Multiplier while zooming
				// Add into base from multi based on mode
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (mode == 0) {
					multi = 1.0;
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
					multi = 2.0;
				}
				if (mode == 5) {
					multi = 3.0;
				}
				// Active zoom bonus based on zoom ticks
				double inZoom = GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				// The zoom factor multiplies whatever the mode chose, so it stacks with mode 5 as
				// well.
				if (inZoom >= 1) {
					multi *= zmulti;
				} // Decrease the multiplier while zooming
				// Apply all the multiplied base bonuses, make it random around 0
				double ran = base * (multi);
				// With base 20, mode 0 gives -2.0..2.0 and mode 2 (ran 15) gives -1.5..1.5. Mode 5
				// (ran 60) gives -6.0..6.0, and zoomed mode 5 (ran 45) gives -4.5..4.5.
				double ranpitch = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				PepperboxBestItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 7.5f, 1.125, 0, ranpitch, ranyaw);
				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", _ent.field_70170_p));
				ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			}
		}
	}
}
