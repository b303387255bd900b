/*
 * Looks up the entity in the dependency map and tests one string of its player-variables
 * capability, returning whether the fifth recipe slot is filled; without an entity it returns
 * false.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class ShowRecipe5Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key mapped to null returns false silently; only a key that is absent is logged as
			// a warning.
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowRecipe5!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// True whenever ui_recipe5 holds any text; a missing capability reads a fresh
		// PlayerVariables.
		return (!(((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe5.equals("")));
	}
}
