/*
 * Returns whether ui_item2 in the entity's player variables matches
 * Blocks.field_150462_ai.func_199767_j() by reference, and false when no entity is available.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;

public class ShowIng2craftingProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// The warning appears only when the key is missing entirely; a null mapping returns false
		// quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng2crafting!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, orElse provides a fresh PlayerVariables, so the
		// comparison then sees only its default ui_item2.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item2.func_77973_b() == Blocks.field_150462_ai.func_199767_j());
	}
}
