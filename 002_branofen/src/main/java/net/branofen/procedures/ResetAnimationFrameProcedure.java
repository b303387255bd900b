/*
 * Sets the entity's AnimationFrame in the player-variables capability to 1 and syncs it. All three
 * fire procedures call this right after each shot. An entity lacking the capability is skipped
 * without error.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class ResetAnimationFrameProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ResetAnimationFrame!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		{
			double _setval = (double) 1;
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AnimationFrame = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
