/*
 * Reports whether the entity's ui_item2 resolves through func_77973_b to Items.field_151042_j, and
 * answers false if no entity is supplied.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;

public class ShowIng2ironProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// The warning fires only for an absent key; a null value returns false without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng2iron!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With no capability attached, a freshly built PlayerVariables substitutes, and its
		// default ui_item2 is compared by identity.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item2.func_77973_b() == Items.field_151042_j);
	}
}
