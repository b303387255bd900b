/*
 * Reports whether the ui_recipe4 string kept in the entity's player variables is non-empty,
 * returning false if the entity dependency is absent or null.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class ShowRecipe4Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// The warning appears only when the key is missing entirely, not when its value is
			// null.
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowRecipe4!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Content equality is negated here. If the capability is absent, the default ui_recipe4 of
		// a new PlayerVariables determines the answer.
		return (!(((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe4.equals("")));
	}
}
