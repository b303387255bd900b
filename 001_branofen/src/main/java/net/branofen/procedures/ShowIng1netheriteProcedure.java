/*
 * Checks whether the ui_item1 slot kept in the entity's player-variables capability holds
 * Items.field_234759_km_, answering false when the entity dependency is missing or null.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;

public class ShowIng1netheriteProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged as a failed dependency, while a null value skips the log entry.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng1netherite!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Here == compares identity, and when the capability is absent the default ui_item1 of a
		// new PlayerVariables decides the outcome.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item1.func_77973_b() == Items.field_234759_km_);
	}
}
