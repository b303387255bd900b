package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.CombatShotgunItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Fires one shell as eight pellets. The bullet count goes up once a pellet; the sound and the
 * resets run once for the whole volley.
 */
public class FireCombatShotgunShellsProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning. A key that is present but mapped to null returns without
		// logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireCombatShotgunShells!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		
		if(entity instanceof LivingEntity) {
			Entity ent = (Entity) entity;
			if(!ent.field_70170_p.func_201670_d()) {
				{	
					double ran = 85;
					for(int i = 0; i < 8; i++)
					{
						// Math.round returns a long, but dividing by 10.0 keeps tenths of a
						// degree. With ran 85 each offset is in -8.5..8.5.
						double ranpitch = Math.round((Math.random()*2.0*ran)-ran) / 10.0;
						double ranyaw = Math.round((Math.random()*2.0*ran)-ran) / 10.0;
						CombatShotgunItem.shoot(ent.field_70170_p, (LivingEntity) entity, new Random(), 6f, 0.15D, 0, ranpitch, ranyaw);
					}
					
					// The pitch is 1/(1 to 1.5)+4, so it falls between about 4.67 and 5.
					ent.field_70170_p.func_184148_a((PlayerEntity) null, ent.func_226277_ct_(), ent.func_226278_cu_(), ent.func_226281_cx_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5F + 1.0F) + 4));
					
					for (int i = 0; i < 8; i++)
						IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", ent.field_70170_p));
				
					ResetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
					ResetQueFireTimeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			}
		}
	}
}
