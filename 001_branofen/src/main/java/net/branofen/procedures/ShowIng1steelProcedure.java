/*
 * Reports whether ui_item1 in the entity's player variables is identical to
 * SteelBlockBlock.block.func_199767_j(), returning false if the "entity" dependency is missing or
 * null.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.block.SteelBlockBlock;
import net.minecraft.entity.Entity;

public class ShowIng1steelProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only the case where the key is absent triggers the warning; a stored null returns false
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng1steel!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The comparison uses == on object references. Entities without the capability are checked
		// against a fresh PlayerVariables' default ui_item1 instead.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item1.func_77973_b() == SteelBlockBlock.block.func_199767_j());
	}
}
