/*
 * Fires one shot from PepperboxUpgradedItem for a living shooter, tilted by random pitch and yaw
 * offsets. The spread starts at 42 and is scaled by the movement-mode multiplier, which runs from
 * 0.75 to 3. Once zoom ticks reach 1, it is scaled again by 0.75. The shot is then fired, and the
 * bullet count, animation frame and queued fire time are updated.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.PepperboxUpgradedItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FirePepperboxUpgradedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// With no entity key a warning is logged; a null value under the key skips the log, and
		// both cases return.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FirePepperboxUpgraded!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a LivingEntity whose world returns false from func_201670_d() goes on to fire.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
			double base = 42;
			double multi = 1;
			double zmulti = .75f;
			// spread grows with the movement mode and shrinks while zoomed
			double mode = (double) GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			// Mode 2 is the only multiplier below 1, so it narrows spread; modes outside 0 to 5
			// stay at 1.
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
			// Offsets keep tenths after the division by 10.0. Mode 1 while zoomed gives 42 ×
			// 1.5 × 0.75 = 47.25, which rounds to at most 47, so offsets fall in -4.7 to 4.7.
			double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			PepperboxUpgradedItem.shoot(((LivingEntity) entity).field_70170_p, (LivingEntity) entity, new Random(), 6.5f, 0.6, 0,
					ranpitch, ranyaw);
			IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ((LivingEntity) entity).field_70170_p));
			ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
