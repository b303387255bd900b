/*
 * Marks the left mouse button as released for an entity. It sets ReleasedLeftClick to true and
 * leftClickDown to false in the player-variables capability, syncing after each of the two writes.
 * An entity without the capability is left unchanged, and a missing entity key logs a warning.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class ReleaseLeftClickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ReleaseLeftClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		boolean releasedLeftClick = true;
		{
			boolean _value = releasedLeftClick;
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ReleasedLeftClick = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		boolean leftClickDown = false;
		{
			boolean _value = leftClickDown;
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.leftClickDown = _value;capability.syncPlayerVariables(entity);
			});
		}
	}
}
