// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util;

public enum HandSide {
	LEFT, RIGHT
}
