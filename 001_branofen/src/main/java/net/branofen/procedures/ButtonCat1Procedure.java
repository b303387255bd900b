/*
 * Stores gun-table category 1 and resets the chosen recipe to 0 in the player's variables
 * capability, which the open table's tick reads to fill the screen.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class ButtonCat1Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key mapped to null returns silently; either way
		// nothing is written.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ButtonCat1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Picking the steel category resets the recipe to 0. Each field is written and synced
			// separately, so two syncs go out.
			double _setval = 1;
			// An entity without the capability is skipped, with no write and no sync.
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((BranoFenModVariables.PlayerVariables) capability).ui_current_category = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((BranoFenModVariables.PlayerVariables) capability).ui_current_recipe = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
