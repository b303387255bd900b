/*
 * Fires a single slug from PumpActionBestItem for a living shooter, with random pitch and yaw
 * offsets from a fixed spread of 20. It then plays the gunshot sound at the shooter's position,
 * raises the world's bullet count once, and resets the shooter's animation frame and queued fire
 * time. Unlike the shell volley, it shoots one projectile and passes 7.5f and 0.45 to shoot
 * instead of 6f and 0.15.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.PumpActionBestItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class FirePumpActionBestSlugsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning; a key mapped to null returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FirePumpActionBestSlugs!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
			// No movement or zoom lookup is made here, so the spread is the same in every state.
			double ran = 20;
			// Random lies in [-20, 20) and is rounded to a long, then division by 10.0
			// leaves offsets in tenths from -2.0 to 2.0.
			double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
			PumpActionBestItem.shoot(((LivingEntity) entity).field_70170_p, (LivingEntity) entity, new Random(), 7.5f, 0.45, 0,
					ranpitch, ranyaw);
			((Entity) entity).field_70170_p.func_184148_a((PlayerEntity) null, ((Entity) entity).func_226277_ct_(),
					((Entity) entity).func_226278_cu_(), ((Entity) entity).func_226281_cx_(),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")),
					SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1) + 4));
			// The count rises once because a single slug is fired.
			IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ((LivingEntity) entity).field_70170_p));
			ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
