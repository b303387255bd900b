/*
 * Fires one slug from PumpActionItem for a living shooter, with random pitch and yaw offsets from
 * a fixed spread of 20 that movement and zoom do not change. It then plays the gunshot sound at
 * the shooter's position, raises the world's bullet count by one, and resets the shooter's
 * animation frame and queued fire time. The arguments 7.5f and 0.45 match the best slug procedure;
 * only the item class differs.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.PumpActionItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class FirePumpActionSlugsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// With no entity key a warning is logged; a null value under the key skips the log, and
		// both return.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FirePumpActionSlugs!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities, and worlds returning true from func_201670_d(), end here without
		// effect.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
			double ran = 20;
			// Offsets run in tenths from -2.0 to 2.0: random in [-20, 20) is rounded to a long,
			// then divided by 10.0, which keeps the tenths.
			double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			PumpActionItem.shoot(((LivingEntity) entity).field_70170_p, (LivingEntity) entity, new Random(), 7.5f, 0.45, 0,
					ranpitch, ranyaw);
			((Entity) entity).field_70170_p.func_184148_a((PlayerEntity) null, ((Entity) entity).func_226277_ct_(),
					((Entity) entity).func_226278_cu_(), ((Entity) entity).func_226281_cx_(),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")),
					SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1) + 4));
			// This runs after the sound call. Its last float argument, 1 / (nextFloat × 0.5 + 1) +
			// 4, lands above about 4.67 and at most 5.
			IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ((LivingEntity) entity).field_70170_p));
			ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
