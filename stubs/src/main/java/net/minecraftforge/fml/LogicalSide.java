// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER
}
