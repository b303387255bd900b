/*
 * Returns the capability's ReleasedLeftClick flag. A player without the capability reads a fresh
 * PlayerVariables, and a missing entity gives false, with a warning only for an absent key.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class GetReleasedLeftClickProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure GetReleasedLeftClick!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ReleasedLeftClick;
	}
}
