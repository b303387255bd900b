/*
 * Sets the zoomed flag in the entity's player-variables capability to true and calls
 * syncPlayerVariables. KeyZoomOnKeyReleasedProcedure sets the flag back to false. An entity
 * without the capability is left unchanged, and a null entity dependency returns before any write.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class KeyZoomOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure KeyZoomOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			final boolean _setval = true;
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.zoomed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
