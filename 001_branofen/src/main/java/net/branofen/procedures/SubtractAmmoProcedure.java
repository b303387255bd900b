/*
 * Works on the stack's tag, which is created if the stack has none.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.minecraft.item.ItemStack;

/**
 * Takes one shot from the stack's "ammo".
 */
public class SubtractAmmoProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BranoFenMod.LOGGER.warn("Failed to load dependency itemstack for procedure SubtractAmmo!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The count is not clamped: 1 becomes 0, 0 becomes -1, and a stack with no ammo tag reads
		// 0 and is left at -1.
		itemstack.func_196082_o().func_74780_a("ammo", itemstack.func_196082_o().func_74769_h("ammo") - 1);
	}
}
