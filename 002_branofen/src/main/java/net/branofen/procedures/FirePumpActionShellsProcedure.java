/*
 * Fires a twelve-pellet volley from PumpActionItem for a living shooter. Each pellet draws its own
 * random pitch and yaw offsets from a fixed spread of 90, wider than the best shells' 80. The
 * gunshot sound then plays once at the shooter's position, with its last float argument between
 * about 4.67 and 5. The world's bullet count is raised twelve times, and the shooter's animation
 * frame and queued fire time are reset.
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

public class FirePumpActionShellsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FirePumpActionShells!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a LivingEntity whose world returns false from func_201670_d() fires; otherwise
		// nothing happens.
		if (entity instanceof LivingEntity && !((LivingEntity) entity).field_70170_p.func_201670_d()) {
			double ran = 90;
			// Every pellet rolls fresh offsets, which come out in tenths from -9.0 to 9.0 after
			// the division by 10.0.
			for (int i = 0; i < 12; i++) {
				double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
				// Each pellet passes a fresh Random with 6.5f and 0.075, and all 12 are fired
				// before the sound plays.
				PumpActionItem.shoot(((LivingEntity) entity).field_70170_p, (LivingEntity) entity, new Random(), 6.5f, 0.075,
						0, ranpitch, ranyaw);
			}
			((Entity) entity).field_70170_p.func_184148_a((PlayerEntity) null, ((Entity) entity).func_226277_ct_(),
					((Entity) entity).func_226278_cu_(), ((Entity) entity).func_226281_cx_(),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")),
					SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1) + 4));
			// The count goes up once for each of the 12 pellets; the resets run once after the
			// volley and the sound.
			for (int i = 0; i < 12; i++)
				IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ((LivingEntity) entity).field_70170_p));
			ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
