/*
 * Fires one DoublebarrelBestItem slug from a living entity with a narrow random spread. It then
 * plays the gunshot sound at the entity's position, adds one to the bullet count, and resets the
 * animation frame and the queued fire time, in that order. A non-living entity or a true
 * func_201670_d() result skips all of it.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.DoublebarrelBestItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class FireDoublebarrelBestSlugsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns early when the entity is null or absent, and warns only for the absent key.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireDoublebarrelBestSlugs!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		
		if(entity instanceof LivingEntity){ 
			Entity ent = (Entity) entity;
			if(!ent.field_70170_p.func_201670_d()) {
				{
					double ran = 16;
					// With ran 16 the rounded value is in -16..16. Division by 10.0 gives
					// -1.6..1.6.
					double ranpitch = Math.round((Math.random()*2.0*ran)-ran) / 10.0;
					double ranyaw = Math.round((Math.random()*2.0*ran)-ran) / 10.0;
	
					DoublebarrelBestItem.shoot(ent.field_70170_p, (LivingEntity) entity, new Random(), 7.5f, 1.125D, 0, ranpitch, ranyaw);

					// The final float is 1 / (x * 0.5 + 1) + 4 with x from nextFloat; x = 0.2
					// gives 1 / 1.1 + 4 ≈ 4.91, and the whole range is (4.67, 5].
					ent.field_70170_p.func_184148_a((PlayerEntity) null, ent.func_226277_ct_(), ent.func_226278_cu_(), ent.func_226281_cx_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5F + 1.0F) + 4));
					
					// The map carries only the world, so the count call is given no shooter.
					IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ent.field_70170_p));
				
					ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
					ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			}
		}
	}
}
