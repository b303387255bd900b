/*
 * Tests whether the entity's stored ui_item1 resolves, through func_77973_b, to exactly the
 * Items.field_151016_H instance, and returns false if the dependency map lacks an entity.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;

public class ShowIng1gunpowderProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// This check distinguishes a missing key, which is warned about, from a null value, which
		// returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng1gunpowder!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Reference equality is used, so only that exact registered instance matches; without the
		// capability, a new default PlayerVariables is inspected.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item1.func_77973_b() == Items.field_151016_H);
	}
}
