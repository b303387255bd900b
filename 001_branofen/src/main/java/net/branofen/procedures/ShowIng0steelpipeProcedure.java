/*
 * Returns true when func_77973_b of ui_item0 in the entity's player-variables capability equals
 * SteelPipeItem.block. A null entity dependency gives false. An entity without the capability is
 * checked against the default ui_item0 of a new PlayerVariables.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.SteelPipeItem;
import net.minecraft.entity.Entity;

public class ShowIng0steelpipeProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng0steelpipe!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item0.func_77973_b() == SteelPipeItem.block;
	}
}
