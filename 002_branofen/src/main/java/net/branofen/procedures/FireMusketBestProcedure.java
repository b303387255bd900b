package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.MusketBestItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Fires one best musket shot, with the animation reset as the last step.
 */
public class FireMusketBestProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireMusketBest!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				// Base randomness
				double base = 3.0 * 2.0;
				double multi = 1.0;
				// The zoom multiplier here is 0.65. The other muskets use 0.75.
				double zmulti = 0.65;
				// Add into base from multi based on mode
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (mode == 0) {
					multi = 1.0;
				}
				if (mode == 1) {
					multi = 1.2;
				}
				if (mode == 2) {
					multi = 0.75;
				}
				if (mode == 3) {
					multi = 1.1;
				}
				if (mode == 4) {
					multi = 1.5;
				}
				if (mode == 5) {
					multi = 2.0;
				}
				// Active zoom bonus based on zoom ticks
				double inZoom = GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (inZoom >= 1) {
					multi *= zmulti;
				}
				// Apply all the multiplied base bonuses, make it random around 0
				double ran = base * (multi);
				// With base 6, every rounded roll survives the division by 10.0 as tenths of a
				// degree. Unzoomed mode 5 (ran 12) gives -1.2..1.2. Every other case fires with a
				// narrower spread.
				double ranpitch = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				MusketBestItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 10f, 1.65, 0, ranpitch, ranyaw);
				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", _ent.field_70170_p));
				ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			}
		}
	}
}
