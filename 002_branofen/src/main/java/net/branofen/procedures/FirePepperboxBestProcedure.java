/*
 * Fires one shot from PepperboxBestItem for a living shooter, tilted by random pitch and yaw
 * offsets whose spread depends on the shooter's movement mode and zoom. The spread starts from a
 * base of 36 and is scaled by the mode multiplier and the zoom factor. The shot is then fired, the
 * world's bullet count is raised once, and the shooter's animation frame and queued fire time are
 * reset, in that order.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.PepperboxBestItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FirePepperboxBestProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key mapped to null returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FirePepperboxBest!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Nothing happens for an entity that is not a LivingEntity or whose world returns true
		// from func_201670_d().
		if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
			double base = 36;
			double multi = 1;
			double zmulti = .75f;
			// spread grows with the movement mode and shrinks while zoomed
			double mode = (double) GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			// Modes other than 0 to 5 leave multi at 1, the same as mode 0.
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

			// Zoom ticks of 1 or more apply zmulti, so mode 5 while zoomed gives 36 × 3 × 0.75 =
			// 81.
			double ran = (base * multi) * (GetCurrentZoomTicksProcedure
					.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1.0f);
			// Math.round returns a long, and dividing by 10.0 keeps the tenths. With ran 36 each
			// offset lands in -3.6 to 3.6, and every tenth in between is about equally likely.
			double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			PepperboxBestItem.shoot(((LivingEntity) entity).field_70170_p, (LivingEntity) entity, new Random(), 6.5f, 0.825, 0,
					ranpitch, ranyaw);
			IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ((LivingEntity) entity).field_70170_p));
			ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
