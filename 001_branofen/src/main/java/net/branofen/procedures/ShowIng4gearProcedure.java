/*
 * Returns true when the entity's ui_item4, passed through func_77973_b, is the GearItem.block
 * object, and false when the entity dependency is missing.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.GearItem;
import net.minecraft.entity.Entity;

public class ShowIng4gearProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key absent from the map is logged; a key holding null returns false without a log
		// entry.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng4gear!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, orElse supplies a new PlayerVariables, so the identity test then
		// sees only its default ui_item4.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item4.func_77973_b() == GearItem.block);
	}
}
