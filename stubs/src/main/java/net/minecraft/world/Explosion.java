// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.world;

public class Explosion {
	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
