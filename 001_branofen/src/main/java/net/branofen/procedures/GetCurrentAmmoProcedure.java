/*
 * Returns the raw "ammo" double from the tag of a living entity's func_184614_ca() stack, or of
 * ItemStack.field_190927_a for any other entity, without the rounding GetAmmoProcedure applies. A
 * missing entity returns 0.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class GetCurrentAmmoProcedure {
	public static double executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure GetCurrentAmmo!");
			return 0;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
				.func_196082_o().func_74769_h("ammo")));
	}
}
