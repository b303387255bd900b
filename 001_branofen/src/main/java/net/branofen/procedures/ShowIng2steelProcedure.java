/*
 * Checks whether ui_item2 in the entity's player variables holds the SteelIngotItem.block
 * instance, returning false when the entity dependency is missing or null.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.SteelIngotItem;
import net.minecraft.entity.Entity;

public class ShowIng2steelProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Absent keys are logged as failed dependencies; null values are not.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng2steel!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Reference equality is used here. If the capability is missing, the default ui_item2 of a
		// new PlayerVariables decides the result.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item2.func_77973_b() == SteelIngotItem.block);
	}
}
