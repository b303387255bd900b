package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.OldWorldRevolverItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Fires one old world revolver shot. Base, mode factors and zoom factor match the heavy pistol,
 * and only the shoot arguments differ.
 */
public class FireOldWorldRevolverProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value under an existing key exits quietly. The warning is logged only when the
		// key is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireOldWorldRevolver!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {

				// Base randomness
				double base = 28.0;
				double multi = 1.0;
				double zmulti = 0.5; // Multiplier while zooming

				// Add into base from multi based on mode
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (mode == 0) {multi = 1.0;}
				if (mode == 1) {multi = 1.5;}
				if (mode == 2) {multi = 0.75;}
				if (mode == 3) {multi = 1.25;}
				if (mode == 4) {multi = 2.0;}
				if (mode == 5) {multi = 3.0;}

				// Active zoom bonus based on zoom ticks
				double inZoom = GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (inZoom >= 1) {multi *= zmulti;} // Decrease the multiplier while zooming

				// Apply all the multiplied base bonuses, make it random around 0
				double ran = base * (multi);
				// Offsets keep tenths of a degree. Unzoomed mode 0 gives -2.8..2.8 and mode 5 (ran
				// 84) gives -8.4..8.4. Zoomed mode 0 (ran 14) gives -1.4..1.4.
				double ranpitch = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;

				OldWorldRevolverItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 7f, 0.85, 0, ranpitch, ranyaw);
				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", _ent.field_70170_p));
				ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			}
		}
	}
}
