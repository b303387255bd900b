/*
 * Fires one FlintlockBestItem shot from a living entity with a spread set by movement mode and
 * zoom. It then raises the bullet count and resets the animation frame and the queued fire time.
 * GetMovementModeProcedure supplies the mode that picks a multiplier on base 22, and
 * GetCurrentZoomTicksProcedure decides whether zmulti narrows it. No sound is played here.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.FlintlockBestItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireFlintlockBestProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns for a null or absent entity, and logs a warning only for the absent key.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireFlintlockBest!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		
		if(entity instanceof LivingEntity){ 
			Entity ent = (Entity) entity;
			if(!ent.field_70170_p.func_201670_d()) {
				{
					
					double base = 22;
					// Modes outside 0..5 keep this multiplier of 1, the same as mode 0, and so
					// does a fractional mode, since the tests use ==.
					double multi = 1;
					double zmulti = 0.75;
					double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
					if(mode == 0) multi = 1;
					if(mode == 1) multi = 1.2;
					if(mode == 2) multi = 0.75;
					if(mode == 3) multi = 1.1;
					if(mode == 4) multi = 1.5;
					if(mode == 5) multi = 2;
					// One or more zoom ticks scales the spread by 0.75. Mode 5 while zoomed gives
					// 22*2*0.75=33, so offsets fall in -3.3..3.3. Mode 2 unzoomed gives 16.5, so
					// offsets fall in -1.6..1.6.
					double ran = base * multi * (GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1);
					double ranpitch = Math.round((Math.random()*2.0*ran)-ran) / 10.0;
					double ranyaw = Math.round((Math.random()*2.0*ran)-ran) / 10.0;
					
					
					// A new Random is built for each call, and the two offsets drawn just above
					// are passed in.
					FlintlockBestItem.shoot(ent.field_70170_p, (LivingEntity) entity, new Random(), 8f, 1.25D, 0, ranpitch, ranyaw);
					
					
					IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ent.field_70170_p));
				
					ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
					ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			}
		}
	}
}
