/*
 * Reports whether ui_item3 stored on the entity yields, via func_77973_b, the GunpartsItem.block
 * instance, returning false when the entity dependency is absent or null.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.GunpartsItem;
import net.minecraft.entity.Entity;

public class ShowIng3gunpartProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// The mod logger warns only when the key is missing, not when its value is null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng3gunpart!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is absent, orElse creates a new PlayerVariables, so its default
		// ui_item3 determines the identity comparison.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item3.func_77973_b() == GunpartsItem.block);
	}
}
