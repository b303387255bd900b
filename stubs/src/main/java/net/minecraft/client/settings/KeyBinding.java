// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.settings;

/** A key the player presses: its name and default key code, and whether it is held (the category is not kept). */
public class KeyBinding {
	private final String description;
	private final int keyCode;
	private boolean pressed;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
	}

	public String func_151464_g() {
		return description;
	}

	public net.minecraft.client.util.InputMappings.Input getKey() {
		return new net.minecraft.client.util.InputMappings.Input(keyCode);
	}

	public boolean func_151470_d() {
		return pressed;
	}

	public void func_225593_a_(boolean pressed) {
		this.pressed = pressed;
	}
}
