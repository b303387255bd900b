/*
 * Checks the fourth slot, ui_item4, in the entity's player variables for the Items.field_151033_d
 * instance, returning false if no entity is supplied.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;

public class ShowIng4flintsteelProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key produces the warning; a stored null simply returns false.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng4flintsteel!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Identity is compared with ==. When the capability is missing, a newly created
		// PlayerVariables' default ui_item4 is checked.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item4.func_77973_b() == Items.field_151033_d);
	}
}
