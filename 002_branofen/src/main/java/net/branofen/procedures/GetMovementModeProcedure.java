/*
 * Classifies an entity's movement into one of six numeric modes, used by the fire procedures to
 * scale spread. When on the ground, an unchanged position counts as still and any change counts as
 * moving. Crouch and sprint state then pick the exact mode, and any entity not on the ground is
 * mode 5.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class GetMovementModeProcedure {

	// Modes: 0 standing, 1 walking, 2 crouching still, 3 crouch-walking, 4 sprinting, 5 airborne
	public static double executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure GetMovementMode!");
			// A missing or null entity yields mode 0, so callers fall back to the standing
			// multiplier.
			return 0;
		}
		Entity entity = (Entity) dependencies.get("entity");

		double tempMoveMode = 0;

		if (entity.func_233570_aj_()) {
			// All three coordinates must equal the stored lastX, lastY and lastZ exactly. A
			// difference on any one axis counts as moving. If the capability is absent, a fresh
			// PlayerVariables supplies the compared values.
			if ((entity.func_226277_ct_() == entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables()).lastX)
					&& (entity.func_226278_cu_() == entity
							.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables()).lastY)
					&& (entity.func_226281_cx_() == entity
							.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables()).lastZ)) {
				if (entity.func_225608_bj_()) {
					tempMoveMode = 2;
				} else {
					tempMoveMode = 0;
				}
			} else {
				// Sprinting is tested before crouching, so an entity reporting both gets mode 4.
				if (entity.func_70051_ag()) {
					tempMoveMode = 4;
				} else if (entity.func_225608_bj_()) {
					tempMoveMode = 3;
				} else {
					tempMoveMode = 1;
				}
			}
		} else {
			tempMoveMode = 5;
		}

		return tempMoveMode;
	}
}
