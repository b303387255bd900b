// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client;

/** The game window, in scaled screen units. */
public class MainWindow {
	public int func_198107_o() {
		return Minecraft.SCALED_WIDTH;
	}

	public int func_198087_p() {
		return Minecraft.SCALED_HEIGHT;
	}
}
