/*
 * Run after each shot, it sets the entity's QueFireTime from the held item's fire rate and clears
 * the QuedShot flag. The capability is synced after each of the two writes. An entity without the
 * capability is left unchanged.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class ResetQueFireTimeProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ResetQueFireTime!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		// Takes 75% of the main-hand item's firerate tag value, rounded up. A firerate of 10 gives
		// 7.5, stored as 8. An item with no firerate entry reads as 0 and gives 0.
		double queFireTime = Math.ceil((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_196082_o().func_74769_h("firerate")) * 0.75);
		{
			double _setval = queFireTime;
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QueFireTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		boolean quedShot = false;
		{
			boolean _value = quedShot;
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuedShot = _value;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
