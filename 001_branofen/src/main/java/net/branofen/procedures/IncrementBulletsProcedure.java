/*
 * Raises the world-level numBullets counter by one and resets ticksSinceLastBullet to 0, calling
 * syncData after each of the two writes. A null "world" dependency ends the call before either
 * write, and a warning is logged only when the key is missing altogether.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.world.IWorld;

public class IncrementBulletsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BranoFenMod.LOGGER.warn("Failed to load dependency world for procedure IncrementBullets!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		{
			BranoFenModVariables.WorldVariables _vars = (BranoFenModVariables.WorldVariables) BranoFenModVariables.WorldVariables
					.get(world);
			// The old count is read again through WorldVariables.get instead of from _vars, so a
			// stored 4 becomes 5.
			_vars.numBullets = BranoFenModVariables.WorldVariables.get(world).numBullets + 1;
			_vars.syncData(world);
		}
		{
			BranoFenModVariables.WorldVariables _vars = (BranoFenModVariables.WorldVariables) BranoFenModVariables.WorldVariables
					.get(world);
			_vars.ticksSinceLastBullet = 0;
			_vars.syncData(world);
		}
	}
}
