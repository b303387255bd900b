/*
 * Tests the third slot, ui_item3, of the entity's player variables for the GearItem.block
 * instance, or returns false when no entity is given.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.GearItem;
import net.minecraft.entity.Entity;

public class ShowIng3gearProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only a missing key causes the warning; a key mapped to null returns false directly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ShowIng3gear!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The == test is an identity check. Without the capability, a fresh PlayerVariables'
		// default ui_item3 is what gets compared.
		return (((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_item3.func_77973_b() == GearItem.block);
	}
}
