/*
 * Fires a grenade launcher shot from a living entity, with pitch and yaw offsets rolled in a fixed
 * range of -5.0 to 5.0. Once the shot is made, three follow-up procedures run in turn: the world
 * goes to the bullet increment, and the entity goes to the animation-frame and fire-queue resets.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.GrenadeLauncherItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireGrenadeLauncherProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; the warning is logged only when the key is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireGrenadeLauncher!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			Entity _ent = entity;
			// All the work runs only when func_201670_d() on the entity's world returns false.
			if (!_ent.field_70170_p.func_201670_d()) {
				// Randomness
				double base = 5.0 * 10;
				double ran = base;
				// Math.round returns a long, but dividing by 10.0 keeps tenths. A roll in
				// [-50, 50) gives offsets from -5.0 to 5.0, and rounded rolls from -9 to 9
				// become -0.9 to 0.9.
				double ranpitch = Math.round(Math.random() * 2.0 * ran - base) / 10.0;
				// Yaw is rolled separately from pitch, over the same range.
				double ranyaw = Math.round(Math.random() * 2.0 * ran - base) / 10.0;

				GrenadeLauncherItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 2, 3, 0, ranpitch, ranyaw);
				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", _ent.field_70170_p));
				ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			}
		}
	}
}
