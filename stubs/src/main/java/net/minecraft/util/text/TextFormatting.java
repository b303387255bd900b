// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util.text;

public enum TextFormatting {
	BLACK('0'), DARK_GRAY('8'), GRAY('7'), GOLD('6'), RED('c'), WHITE('f'), RESET('r');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
