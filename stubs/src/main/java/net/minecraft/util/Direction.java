// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	/** One step this way along x (east is +x). */
	public int func_82601_c() {
		return this == EAST ? 1 : this == WEST ? -1 : 0;
	}

	/** One step this way along y (up is +y). */
	public int func_96559_d() {
		return this == UP ? 1 : this == DOWN ? -1 : 0;
	}

	/** One step this way along z (south is +z). */
	public int func_82599_e() {
		return this == SOUTH ? 1 : this == NORTH ? -1 : 0;
	}
}
