/*
 * Same pattern as GetAmmoProcedure but reads "maxAmmo". DecimalFormat("##") drops the fraction
 * digits, so 30.4 prints as "30", and a missing itemstack yields an empty string.
 */
package net.branofen.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import net.branofen.BranoFenMod;
import net.minecraft.item.ItemStack;

public class GetMaxAmmoProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BranoFenMod.LOGGER.warn("Failed to load dependency itemstack for procedure GetMaxAmmo!");
			return "";
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		return (new DecimalFormat("##").format((itemstack.func_196082_o().func_74769_h("maxAmmo"))));
	}
}
