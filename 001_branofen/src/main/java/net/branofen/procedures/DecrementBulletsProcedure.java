/*
 * Lowers the world-wide numBullets counter by one, never going below zero, and then syncs the
 * world variables.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.world.IWorld;

public class DecrementBulletsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BranoFenMod.LOGGER.warn("Failed to load dependency world for procedure DecrementBullets!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// For example, 1 becomes 0, and 0 stays 0 because max(0, -1) is 0.
		BranoFenModVariables.WorldVariables.get(world).numBullets = Math
				.max(0, (BranoFenModVariables.WorldVariables.get(world).numBullets - 1));
		BranoFenModVariables.WorldVariables.get(world).syncData(world);
	}
}
