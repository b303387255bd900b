// Stand-in for the host (Minecraft/Forge): not the real game.
package com.mojang.blaze3d.systems;

import standin.Recorded;

/**
 * The draw state. Only a change of colour or blending is recorded.
 */
public class RenderSystem {
	private static String color = "1.0,1.0,1.0,1.0";
	private static boolean blend;

	public static void color4f(float red, float green, float blue, float alpha) {
		String c = red + "," + green + "," + blue + "," + alpha;
		if (!c.equals(color))
			Recorded.draws.add("color " + c);
		color = c;
	}

	public static void enableBlend() {
		if (!blend)
			Recorded.draws.add("blend on");
		blend = true;
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
		if (blend)
			Recorded.draws.add("blend off");
		blend = false;
	}
}
