/*
 * Reports whether the ui_item1 slot in the given entity's player variables yields
 * Items.field_151043_k, and answers false whenever no entity is supplied.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;

public class ShowIng1goldProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key produces the warning. A present key holding null falls straight
		// through to false.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng1gold!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is missing, orElse builds a new PlayerVariables, so the result then
		// depends only on that object's default ui_item1.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item1.func_77973_b() == Items.field_151043_k);
	}
}
