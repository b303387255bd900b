package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.MusketUpgradedItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Fires one upgraded musket shot. The mode factors match the musket, and the base is 12 instead of
 * 16.
 */
public class FireMusketUpgradedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireMusketUpgraded!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			if (!_ent.field_70170_p.func_201670_d()) {
				// Base randomness
				double base = 3.0 * 4.0;
				double multi = 1.0;
				double zmulti = 0.75; // Multiplier while zooming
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
				// Any zoom tick count of 1 or more applies the same single factor.
				if (inZoom >= 1) {
					multi *= zmulti;
				} // Decrease the multiplier while zooming
				// Apply all the multiplied base bonuses, make it random around 0
				double ran = base * (multi);
				// Mode 0 gives -1.2..1.2 and mode 5 (ran 24) gives -2.4..2.4. Zoomed mode 0 (ran 9)
				// gives -0.9..0.9, and zoomed mode 2 (ran 6.75) gives -0.7..0.7.
				double ranpitch = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2.0 * ran - ran) / 10.0;
				MusketUpgradedItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 10f, 1.2, 0, ranpitch, ranyaw);
				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", _ent.field_70170_p));
				ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			}
		}
	}
}
