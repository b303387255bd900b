/*
 * Tests whether the entity's ui_item4 slot holds the SpringItem.block instance, returning false
 * when the entity dependency is absent or null.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.SpringItem;
import net.minecraft.entity.Entity;

public class ShowIng4springProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged as a failed dependency, but a null entry is not.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng4spring!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only that exact instance satisfies ==; without the capability, a new PlayerVariables'
		// default ui_item4 is checked instead.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item4.func_77973_b() == SpringItem.block);
	}
}
