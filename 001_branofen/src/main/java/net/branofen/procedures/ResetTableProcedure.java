/*
 * Sets both ui_current_category and ui_current_recipe in the entity's player-variables capability
 * back to 0, syncing after each write. An entity without the capability is untouched. A null
 * entity dependency returns before any write and logs a warning only when the key is missing.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class ResetTableProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ResetTable!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			final double _setval = 0;
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ui_current_category = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The second field gets its own capability lookup and sync, so syncPlayerVariables
			// runs twice per call.
			final double _setval = 0;
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ui_current_recipe = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
