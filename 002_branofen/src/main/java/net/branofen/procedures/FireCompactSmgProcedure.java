/*
 * Fires one CompactSmgItem bullet from a living entity with a spread set by movement mode and
 * zoom, then raises the bullet count and resets the animation frame. GetMovementModeProcedure
 * picks the multiplier on base 56, and GetCurrentZoomTicksProcedure decides whether zmulti
 * applies. The two random offsets then feed the shoot call. No sound is played here and the queued
 * fire time is left as it is.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.CompactSmgItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireCompactSmgProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns for a null or absent entity; only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireCompactSmg!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		
		if(entity instanceof LivingEntity) {
			Entity ent = (Entity) entity;
			if(!ent.field_70170_p.func_201670_d()) {
				{
					double base = 56;
					// A mode outside 0..5 matches none of the tests below and keeps this starting
					// multiplier of 1. Because mode is a double compared with ==, a value such as
					// 1.5 does the same.
					double multi = 1;
					double zmulti = 0.65;
					double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
					if(mode == 0) multi = 1;
					if(mode == 1) multi = 1.5;
					if(mode == 2) multi = 0.75;
					if(mode == 3) multi = 1.25;
					if(mode == 4) multi = 2;
					if(mode == 5) multi = 3;
					// One or more zoom ticks scales the spread by 0.65. Mode 4 while zoomed gives
					// 56*2*0.65=72.8, so offsets fall in -7.3..7.3.
					double ran = base * multi * (GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1);
					double ranpitch = Math.round((Math.random()*2.0*ran)-ran) / 10.0;
					double ranyaw = Math.round((Math.random()*2.0*ran)-ran) / 10.0;
					CompactSmgItem.shoot(ent.field_70170_p, (LivingEntity) entity, new Random(), 7f, 0.2D, 0, ranpitch, ranyaw);
										
					IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ent.field_70170_p));
				
					ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
					}
			}
		}
	}
}
