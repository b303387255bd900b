/*
 * Returns whether ui_item1 in the entity's player variables matches
 * Blocks.field_150339_S.func_199767_j() by identity, or false when no entity is present in the
 * dependencies.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;

public class ShowIng1ironProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A warning is logged only if the key is absent; a null entry returns false quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng1iron!");
			return false;
		}
		// The cast throws ClassCastException if the map holds a non-Entity value under "entity".
		Entity entity = (Entity) dependencies.get("entity");
		// An entity lacking the capability falls back to a freshly constructed PlayerVariables, so
		// its default slot is compared.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item1.func_77973_b() == Blocks.field_150339_S.func_199767_j());
	}
}
