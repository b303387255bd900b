/*
 * Tests whether the ui_item2 slot stored on the entity yields the Items.field_151045_i instance,
 * and returns false when the dependency map lacks an entity.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;

public class ShowIng2diamondProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, while a present-but-null entry is not.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng2diamond!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only that exact instance passes the == check; an entity lacking the capability is
		// evaluated against a new default PlayerVariables.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item2.func_77973_b() == Items.field_151045_i);
	}
}
