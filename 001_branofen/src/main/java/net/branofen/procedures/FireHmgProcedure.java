package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.HmgItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireHmgProcedure {
	/**
	 * Fires one shot only for a LivingEntity whose world fails func_201670_d, then passes just the
	 * world to IncrementBulletsProcedure.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireHmg!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof LivingEntity) && !((entity).field_70170_p.func_201670_d())) {
			{
				Entity _ent = (Entity) entity;
				// Mode values outside 0–7 match none of the checks, leaving multi at 1, the same
				// as mode 0.
				double multi = 1;
				double mode = (double) GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if ((mode == 0)) {
					multi = (double) 1;
				}
				if ((mode == 1)) {
					multi = (double) 1.5;
				}
				if ((mode == 2)) {
					multi = (double) 0.75;
				}
				if ((mode == 3)) {
					multi = (double) 1.3;
				}
				if ((mode == 4)) {
					multi = (double) 2.25;
				}
				if ((mode == 5)) {
					multi = (double) 3.5;
				}
				if ((mode == 6)) {
					multi = (double) 0.9;
				}
				if ((mode == 7)) {
					multi = (double) 0.7;
				}
				// Math.round yields a long, and dividing by 10.0 keeps tenths of a degree. The
				// offsets therefore have one decimal place. For example, base 60 in mode 0 gives
				// ran 60 and offsets in [-6.0, 6.0], while mode 5 gives ran 210 and [-21.0, 21.0].
				double ran = 60 * multi;
				// random spread in [-ran, ran], rounded and scaled down by 10
				double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				HmgItem.shoot(_ent.field_70170_p, ((LivingEntity) entity), new Random(), (float) 6, 0.2, 0,
						ranpitch, ranyaw);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", _ent.field_70170_p);
					IncrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
