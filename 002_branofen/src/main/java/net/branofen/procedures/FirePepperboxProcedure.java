/*
 * Fires one shot from PepperboxItem for a living shooter, with random pitch and yaw offsets. Its
 * base spread of 48 is the widest of the three pepperbox procedures here. The movement mode scales
 * the base, and a zoom of at least one tick cuts it to three quarters. After the shot, the world's
 * bullet count rises by one and the shooter's animation frame and queued fire time are reset.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.PepperboxItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FirePepperboxProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key holding null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FirePepperbox!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a LivingEntity whose world returns false from func_201670_d() fires; anything else
		// ends without effect.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
			double base = 48;
			double multi = 1;
			double zmulti = .75f;
			// spread grows with the movement mode and shrinks while zoomed
			double mode = (double) GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			// Each mode check stands alone, so an unknown mode keeps multi at 1.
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
			// Division of the rounded long by 10.0 keeps tenths. Mode 5 while zoomed gives
			// ran 144 × 0.75 = 108, so offsets span -10.8 to 10.8.
			double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			// The best pepperbox passes 0.825 as the fifth argument, and this call passes 0.375.
			PepperboxItem.shoot(((LivingEntity) entity).field_70170_p, (LivingEntity) entity, new Random(), 6.5f, 0.375, 0,
					ranpitch, ranyaw);
			IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ((LivingEntity) entity).field_70170_p));
			ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
