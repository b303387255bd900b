/*
 * Reports whether ui_item4 on the entity matches Blocks.field_150359_w.func_199767_j() by
 * reference, answering false when the map has no entity.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;

public class ShowIng4glassProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// The warning appears only for a missing key; a null value exits quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng4glass!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity lacking the capability is compared through a freshly built PlayerVariables,
		// whose default ui_item4 decides the result.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item4.func_77973_b() == Blocks.field_150359_w.func_199767_j());
	}
}
