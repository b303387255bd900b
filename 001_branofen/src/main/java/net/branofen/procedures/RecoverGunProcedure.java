/*
 * Runs SubtractAmmoProcedure on the given stack through a new dependency map, then copies the
 * stack's "firerate" tag value into "firetime". The ammo subtraction always comes first. A null
 * itemstack ends the call before either step.
 */
package net.branofen.procedures;

import java.util.HashMap;
import java.util.Map;

import net.branofen.BranoFenMod;
import net.minecraft.item.ItemStack;

public class RecoverGunProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BranoFenMod.LOGGER.warn("Failed to load dependency itemstack for procedure RecoverGun!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("itemstack", itemstack);
			SubtractAmmoProcedure.executeProcedure($_dependencies);
		}
		// The value is copied as it is, so firerate 8 sets firetime to 8.
		itemstack.func_196082_o().func_74780_a("firetime", itemstack.func_196082_o().func_74769_h("firerate"));
	}
}
