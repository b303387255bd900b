/*
 * Answers whether the entity's ui_item1 yields, via func_77973_b, the same object that
 * Blocks.field_150343_Z.func_199767_j() returns, or false when no entity is supplied.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;

public class ShowIng1obsidianProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key missing from the map produces a warning; a key explicitly set to null returns
		// false without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng1obsidian!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, orElse substitutes a new PlayerVariables, so that object's
		// default ui_item1 is what gets compared by identity.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item1.func_77973_b() == Blocks.field_150343_Z.func_199767_j());
	}
}
