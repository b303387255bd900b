// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import standin.Recorded;

public class FontRenderer {
	public FontRenderer() {
	}

	public void func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		Recorded.draws.add("text \"" + text + "\" at " + x + "," + y);
	}
}
