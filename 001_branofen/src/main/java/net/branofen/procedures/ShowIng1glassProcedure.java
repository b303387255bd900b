/*
 * Returns true when ui_item1 in the entity's player variables gives, through func_77973_b, the
 * same object as Blocks.field_150359_w.func_199767_j(), and false when there is no entity.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;

public class ShowIng1glassProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key is logged before returning false, but a key mapped to null
		// returns false with no warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng1glass!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The == test compares object identity. An entity without the capability gets a fresh
		// PlayerVariables, so its default ui_item1 is what gets checked.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item1.func_77973_b() == Blocks.field_150359_w.func_199767_j());
	}
}
