package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class NotGunCategoryProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure NotGunCategory!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// True outside the gun categories (0 iron, 1 steel, 2 carbon): Ammo and Misc, whose
		// products stack, so they can be made ten at a time.
		double category = (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_category;
		return !(category == 0 || category == 1 || category == 2);
	}
}
