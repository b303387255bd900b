// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
