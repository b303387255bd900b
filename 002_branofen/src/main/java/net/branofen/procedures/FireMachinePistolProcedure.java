package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.MachinePistolItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Fires one machine pistol shot. It ends after the animation reset and leaves the queued fire time
 * as it is.
 */
public class FireMachinePistolProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireMachinePistol!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			// Nothing below runs when func_201670_d() on field_70170_p is true. The shot and its
			// follow-up calls happen together or not at all.
			if (!_ent.field_70170_p.func_201670_d()) {
				// Base randomness
				double base = 70.0;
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
				if (inZoom >= 1) {
					multi *= zmulti;
				} // Decrease the multiplier while zooming
				// Apply all the multiplied base bonuses, make it random around 0
				double ran = base * (multi);
				// Base 70 gives the widest spread here. Mode 0 gives -7.0..7.0 and mode 5 (ran 210)
				// gives -21.0..21.0. Zoomed mode 5 (ran 157.5) gives -15.7..15.7.
				double ranpitch = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				MachinePistolItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 6.5f, 0.225, 0, ranpitch, ranyaw);
				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", _ent.field_70170_p));
				ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			}
		}
	}
}
