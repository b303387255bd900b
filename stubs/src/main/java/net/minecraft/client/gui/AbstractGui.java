// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import standin.Recorded;

public abstract class AbstractGui {
	/** Draws a part of the texture bound last: recorded with that texture, the place and the size. */
	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Recorded.draws.add("image " + Minecraft.func_71410_x().func_110434_K().bound() + " at " + x + "," + y + " size " + width + "x" + height);
	}
}
