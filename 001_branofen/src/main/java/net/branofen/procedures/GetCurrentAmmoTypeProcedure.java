/*
 * Returns the stack's "ammoType" tag as a double, which GunTick's ammoItem reads as 0 for shells
 * and anything else for slugs; no stack or no tag gives 0.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.minecraft.item.ItemStack;

public class GetCurrentAmmoTypeProcedure {
	public static double executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BranoFenMod.LOGGER.warn("Failed to load dependency itemstack for procedure GetCurrentAmmoType!");
			return 0;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		return itemstack.func_196082_o().func_74769_h("ammoType");
	}
}
