/*
 * Maps the entity's state to a number from 0 to 7. When func_233570_aj_ is false the result is 5.
 * Otherwise an Effects.field_76421_d effect whose func_76458_c is at least 250 gives 7 or 6,
 * depending on func_225608_bj_. Failing that, an unchanged position gives 2 or 0, and a changed
 * position gives 4, 3 or 1. A null entity dependency returns 0.
 */
package net.branofen.procedures;

import java.util.Collection;
import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class GetMovementModeProcedure {
	public static double executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure GetMovementMode!");
			return 0;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double tempMoveMode = 0;
		if (entity.func_233570_aj_()) {
			if (new Object() {
				// Returns the func_76458_c of the first effect whose func_188419_a matches. An
				// entity that is not a LivingEntity, or one with no matching effect, gives 0.
				int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76421_d)
								return effect.func_76458_c();
						}
					}
					return 0;
				}
			}.check(entity) >= 250) {
				if (entity.func_225608_bj_()) {
					tempMoveMode = 7;
				} else {
					tempMoveMode = 6;
				}
			} else {
				// All three coordinates must exactly equal the stored lastX, lastY and lastZ, so
				// even a move from 10.0 to 10.01 counts as moved. Without the capability, a new
				// PlayerVariables supplies the values compared.
				if (entity.func_226277_ct_() == (entity
						.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).lastX
						&& entity.func_226278_cu_() == (entity
								.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BranoFenModVariables.PlayerVariables())).lastY
						&& entity.func_226281_cx_() == (entity
								.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BranoFenModVariables.PlayerVariables())).lastZ) {
					if (entity.func_225608_bj_()) {
						tempMoveMode = 2;
					} else {
						tempMoveMode = 0;
					}
				} else if (entity.func_70051_ag()) {
					tempMoveMode = 4;
				} else if (entity.func_225608_bj_()) {
					tempMoveMode = 3;
				} else {
					tempMoveMode = 1;
				}
			}
		} else {
			tempMoveMode = 5;
		}
		return tempMoveMode;
	}
}
