/*
 * Checks the entity's second slot, ui_item2, for the CarbonSteelIngotItem.block instance,
 * returning false if the map has no usable entity.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.CarbonSteelIngotItem;
import net.minecraft.entity.Entity;

public class ShowIng2carbonProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent key is reported through the mod logger, but a null value silently yields
		// false.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng2carbon!");
			return false;
		}
		// Casting fails with ClassCastException if the "entity" value is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Identity is compared with ==. Without the capability, a new PlayerVariables' default
		// ui_item2 is the value that gets tested.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item2.func_77973_b() == CarbonSteelIngotItem.block);
	}
}
