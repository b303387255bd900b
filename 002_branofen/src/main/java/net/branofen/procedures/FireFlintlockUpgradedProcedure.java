/*
 * Fires one FlintlockUpgradedItem shot from a living entity with a spread built from base 22, a
 * movement-mode multiplier and a zoom factor of 0.75. It then raises the bullet count and resets
 * only the animation frame. The queued fire time is not reset and no sound is played here.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.FlintlockUpgradedItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireFlintlockUpgradedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns when the entity is null or absent; only the absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireFlintlockUpgraded!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		
		if(entity instanceof LivingEntity){ 
			Entity ent = (Entity) entity;
			if(!ent.field_70170_p.func_201670_d()) {
				{
					
					double base = 22;
					// Modes outside 0..5 keep multi at 1, as mode 0 does. Because mode is a double
					// compared with ==, a fractional value also falls through to 1.
					double multi = 1;
					double zmulti = 0.75;
					double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
					if(mode == 0) multi = 1;
					if(mode == 1) multi = 1.2;
					if(mode == 2) multi = 0.75;
					if(mode == 3) multi = 1.1;
					if(mode == 4) multi = 1.5;
					if(mode == 5) multi = 2;
					// Mode 1 unzoomed gives 22*1.2=26.4. After rounding and division by 10.0,
					// offsets fall in -2.6..2.6.
					double ran = base * multi * (GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1);
					double ranpitch = Math.round((Math.random()*2.0*ran)-ran) / 10.0;
					double ranyaw = Math.round((Math.random()*2.0*ran)-ran) / 10.0;
					
					
					FlintlockUpgradedItem.shoot(ent.field_70170_p, (LivingEntity) entity, new Random(), 8f, 1.175D, 0, ranpitch, ranyaw);
					
					
					IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ent.field_70170_p));
				
					ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			}
		}
	}
}
