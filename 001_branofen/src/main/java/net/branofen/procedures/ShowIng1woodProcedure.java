/*
 * Returns true only when the entity's ui_item1, passed through func_77973_b, is the same object as
 * Blocks.field_196617_K.func_199767_j(), and false for a missing entity.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;

public class ShowIng1woodProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning false, whereas a key mapped to null does
		// not.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng1wood!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability cannot be resolved, a newly created PlayerVariables stands in, so its
		// default ui_item1 determines the answer.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item1.func_77973_b() == Blocks.field_196617_K.func_199767_j());
	}
}
