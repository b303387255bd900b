/*
 * Fires one shot from RevolverHeavyItem for a living shooter, with random pitch and yaw offsets.
 * Its base spread of 22 is the narrowest of the mode-scaled weapons here. The movement mode scales
 * the base, and zoom ticks of 1 or more halve it. After the shot, the world's bullet count rises
 * by one and the shooter's animation frame and queued fire time are reset.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.RevolverHeavyItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireRevolverHeavyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning; a key holding null returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireRevolverHeavy!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Anything but a LivingEntity whose world returns false from func_201670_d() does nothing.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
			double base = 22;
			double multi = 1;
			double zmulti = .5f;
			// spread grows with the movement mode and shrinks while zoomed
			double mode = (double) GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			// Unlisted modes keep multi at 1, like mode 0.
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

			// In mode 2 unzoomed, ran is 22 × 0.75 = 16.5. Random lies in [-16.5, 16.5) and rounds
			// to -16 through 16, and division by 10.0 then leaves offsets of -1.6 to 1.6.
			double ran = (base * multi) * (GetCurrentZoomTicksProcedure
					.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1.0f);
			// Pitch and yaw each draw their own random number, so the two offsets vary
			// independently.
			double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			// The call passes 7.5f and 1.05, and a fresh Random each time.
			RevolverHeavyItem.shoot(((LivingEntity) entity).field_70170_p, (LivingEntity) entity, new Random(), 7.5f, 1.05, 0,
					ranpitch, ranyaw);
			IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ((LivingEntity) entity).field_70170_p));
			ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
