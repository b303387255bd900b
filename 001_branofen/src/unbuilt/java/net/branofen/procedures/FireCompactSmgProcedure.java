/*
 * Fires one compact SMG shot for a living entity whose world's func_201670_d() is false. The mode
 * from GetMovementModeProcedure picks a spread multiplier, from which random pitch and yaw offsets
 * are drawn. CompactSmgItem.shoot receives those offsets, and IncrementBulletsProcedure is then
 * called with only the world.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.CompactSmgItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireCompactSmgProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireCompactSmg!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity instanceof LivingEntity) && !((entity).field_70170_p.func_201670_d())) {
			{
				Entity _ent = (Entity) entity;
				double multi = 1;
				// Modes 0 to 7 each set multi; any other value keeps the starting 1.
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
					multi = (double) 1.25;
				}
				if ((mode == 4)) {
					multi = (double) 2;
				}
				if ((mode == 5)) {
					multi = (double) 3;
				}
				if ((mode == 6)) {
					multi = (double) 0.9;
				}
				if ((mode == 7)) {
					multi = (double) 0.7;
				}
				// Math.round gives a long and 2L * 5L is a long, so the division below truncates
				// toward zero and the offsets are whole numbers. A rounded 47 gives 4 and -47
				// gives -4, so ran 52 (mode 0) yields [-5, 5] and ran 156 (mode 5) yields [-15,
				// 15].
				double ran = 52 * multi;
				// random spread in [-ran, ran], rounded and scaled down by 10
				double ranpitch = (double) ((Math.round(Math.random() * ((double) (ran) - ((double) (-1) * (double) (ran))) + (double) (-1) * (double) (ran))) / (2L * 5L));
				double ranyaw = (double) ((Math.round(Math.random() * ((double) (ran) - ((double) (-1) * (double) (ran))) + (double) (-1) * (double) (ran))) / (2L * 5L));
				CompactSmgItem.shoot(_ent.field_70170_p, ((LivingEntity) entity), new Random(), (float) 5.5, 0.15, 0,
						(double) ranpitch, (double) ranyaw);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", _ent.field_70170_p);
					IncrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
