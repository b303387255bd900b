package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;

public class NotGunCategoryProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure NotGunCategory!");
			return false;
		}
		// True outside the gun categories (those ShowIngredientLabels shows headings for): Ammo and
		// Misc, whose products stack, so they can be made ten at a time.
		return !ShowIngredientLabelsProcedure.executeProcedure(dependencies);
	}
}
