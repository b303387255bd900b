// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
