// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client;

/** The keyboard. The stand-in's keys do not repeat, so a screen's asking for repeat events changes nothing. */
public class KeyboardListener {
	public void func_197967_a(boolean repeatEvents) {
	}
}
