// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client;

/** The keyboard; a held key repeats while a screen asks for repeat events. */
public class KeyboardListener {
	private boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}

	public boolean repeatEvents() {
		return repeatEvents;
	}
}
