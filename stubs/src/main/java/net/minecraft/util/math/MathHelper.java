// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static float func_219799_g(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}
}
