/*
 * Marks a shot as queued for an entity when it has none pending. It takes the entity from the
 * dependency map and checks two capability values: QueFireTime must be 0 and ReleasedLeftClick
 * must be set. When both hold, it sets QuedShot to true and QueFireTime to -1, syncing after each
 * write.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class TryQueFireProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only a missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure TryQueFire!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability the check reads a fresh PlayerVariables, but the ifPresent writes
		// below then change nothing.
		if (((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).QueFireTime == 0.0) && ((entity
						.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).ReleasedLeftClick)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuedShot = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (-1);
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QueFireTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
