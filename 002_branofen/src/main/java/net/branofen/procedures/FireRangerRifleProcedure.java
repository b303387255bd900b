package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.RangerRifleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

/**
 * Fires one Ranger Rifle shot. Its multipliers climb steeper than the other guns, up to 5 in mode
 * 5, and zoom cuts spread to 0.6.
 */
public class FireRangerRifleProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireRangerRifle!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
			double base = 26;
			double multi = 1;
			double zmulti = .6;
			// spread grows with the movement mode and shrinks while zoomed
			double mode = (double) GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			if (mode == 0)
				multi = 1f;
			if (mode == 1)
				multi = 2f;
			if (mode == 2)
				multi = 0.75f;
			if (mode == 3)
				multi = 1.5f;
			if (mode == 4)
				multi = 3f;
			if (mode == 5)
				multi = 5f;

			// In mode 5 unzoomed, ran is 130 and offsets span -13.0 to 13.0. Zoomed, ran is 78 and
			// offsets span -7.8 to 7.8.
			double ran = (base * multi) * (GetCurrentZoomTicksProcedure
					.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1.0f);
			// The division is by the double 10.0, so the offset keeps tenths of a degree.
			double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			RangerRifleItem.shoot(((LivingEntity) entity).field_70170_p, (LivingEntity) entity, new Random(), 8f, 0.25, 0,
					ranpitch, ranyaw);
			IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ((LivingEntity) entity).field_70170_p));
			ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
