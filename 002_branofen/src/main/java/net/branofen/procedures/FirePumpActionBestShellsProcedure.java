/*
 * Fires a twelve-pellet volley from PumpActionBestItem for a living shooter. Each pellet gets its
 * own random pitch and yaw offsets from a fixed spread of 80, so movement and zoom have no effect.
 * After the volley it plays one gunshot sound at the shooter's position. The sound's last float
 * argument, 1 / (nextFloat × 0.5 + 1) + 4, lies above about 4.67 and at most 5, since nextFloat 0
 * gives exactly 5. The world's bullet count is then raised twelve times, and the animation frame
 * and queued fire time are reset once.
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

public class FirePumpActionBestShellsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value under the key returns silently; only a missing key logs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FirePumpActionBestShells!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
			// There is no movement or zoom lookup, so this spread holds in every state.
			double ran = 80;
			// Each pellet draws its own offsets. With ran 80 they run in tenths from -8.0 to 8.0,
			// because the rounded long is divided by 10.0.
			for (int i = 0; i < 12; i++) {
				double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
				// Each pellet gets a fresh Random and the same 6f and 0.15 arguments.
				PumpActionBestItem.shoot(((LivingEntity) entity).field_70170_p, (LivingEntity) entity, new Random(), 6f, 0.15,
						0, ranpitch, ranyaw);
			}
			((Entity) entity).field_70170_p.func_184148_a((PlayerEntity) null, ((Entity) entity).func_226277_ct_(),
					((Entity) entity).func_226278_cu_(), ((Entity) entity).func_226281_cx_(),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")),
					SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1) + 4));
			// The count goes up once a pellet; the resets run once per trigger pull, after the
			// loop.
			for (int i = 0; i < 12; i++)
				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ((LivingEntity) entity).field_70170_p));
			ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
