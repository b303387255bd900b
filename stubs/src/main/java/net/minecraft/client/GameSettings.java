// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

/**
 * Unlike the game's settings, only the attack and use keys exist here.
 */
public class GameSettings {
	public final KeyBinding field_74312_F = new KeyBinding("key.attack", 0, "key.categories.gameplay");
	public final KeyBinding field_74313_G = new KeyBinding("key.use", 1, "key.categories.gameplay");
	public final List<KeyBinding> keyBindings = new ArrayList<>(List.of(field_74312_F, field_74313_G));
}
