/*
 * Decides whether a weapon stack may fire, using five values in its func_196082_o() tag. It
 * returns true only when firetime and reloading are at most 0, main is true, switching is false
 * and ammo is above 0.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.minecraft.item.ItemStack;

public class CanFireWeaponProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BranoFenMod.LOGGER.warn("Failed to load dependency itemstack for procedure CanFireWeapon!");
			// With no stack, the answer is false.
			return false;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// For example, ammo 0 gives false even when every other check passes; && stops at the
		// first check that fails.
		return ((itemstack.func_196082_o().func_74769_h("firetime") <= 0)
				&& (itemstack.func_196082_o().func_74767_n("main") == true)
				&& (itemstack.func_196082_o().func_74767_n("switching") == false)
				&& (itemstack.func_196082_o().func_74769_h("reloading") <= 0)
				&& (itemstack.func_196082_o().func_74769_h("ammo") > 0));
	}
}
