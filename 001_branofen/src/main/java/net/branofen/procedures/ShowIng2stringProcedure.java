/*
 * Returns true when the entity's ui_item2 yields exactly the Items.field_151007_F object, and
 * false if the dependency map provides no entity.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;

public class ShowIng2stringProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A warning is written only if the key is missing; a null entry returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng2string!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is checked against a newly constructed PlayerVariables,
		// so that object's default ui_item2 applies.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item2.func_77973_b() == Items.field_151007_F);
	}
}
