/*
 * Sets the zoomed flag in the entity's player-variables capability to false and calls
 * syncPlayerVariables, undoing what KeyZoomOnKeyPressedProcedure sets. An entity without the
 * capability is left unchanged, and a null entity dependency returns without writing.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class KeyZoomOnKeyReleasedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure KeyZoomOnKeyReleased!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			final boolean _setval = false;
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.zoomed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
