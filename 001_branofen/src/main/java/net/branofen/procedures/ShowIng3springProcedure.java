/*
 * Returns whether the entity's ui_item3 holds the same object as SpringItem.block, and false when
 * the dependency map lacks a usable entity.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.SpringItem;
import net.minecraft.entity.Entity;

public class ShowIng3springProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key is warned about, while a null mapping yields false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng3spring!");
			return false;
		}
		// The cast throws ClassCastException if the stored value is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// An entity lacking the capability falls back to a fresh PlayerVariables, whose default
		// ui_item3 is the value tested.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item3.func_77973_b() == SpringItem.block);
	}
}
