/*
 * Returns whether ui_item4 in the entity's player variables yields exactly Items.field_151007_F,
 * or false when no entity is supplied.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;

public class ShowIng4stringProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// The warning fires only if the key is absent; a null mapping returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng4string!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is missing, a fresh PlayerVariables substitutes, and its default
		// ui_item4 is compared by identity.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item4.func_77973_b() == Items.field_151007_F);
	}
}
