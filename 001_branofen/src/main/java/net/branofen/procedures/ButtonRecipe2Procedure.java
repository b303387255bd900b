/*
 * Sets the player's ui_current_recipe to 2 and syncs it, leaving ui_current_category unchanged.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class ButtonRecipe2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ButtonRecipe2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 2;
			// An entity without the capability is left unchanged.
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((BranoFenModVariables.PlayerVariables) capability).ui_current_recipe = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
