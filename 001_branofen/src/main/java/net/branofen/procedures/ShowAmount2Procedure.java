/*
 * Gets its answer from the player capability's ui_ing2, read through getCapability. With no entity
 * it returns false, and it logs a warning only when the key itself is absent.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class ShowAmount2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowAmount2!");
			return false;
		}
		// A player without the capability reads a freshly made PlayerVariables, so that object's
		// default decides the result.
		Entity entity = (Entity) dependencies.get("entity");
		// True while ingredient 2 of the chosen recipe asks for at least one item.
		return (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_ing2 > 0;
	}
}
