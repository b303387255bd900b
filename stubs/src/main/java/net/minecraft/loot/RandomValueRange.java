// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.loot;

import java.util.Random;

/** A whole number from min to max, both included, each as likely. */
public class RandomValueRange implements IRandomRange {
	private final float min;
	private final float max;

	private RandomValueRange(float min, float max) {
		this.min = min;
		this.max = max;
	}

	public static RandomValueRange func_215837_a(float min, float max) {
		return new RandomValueRange(min, max);
	}

	@Override
	public int roll(Random random) {
		int low = Math.round(min), high = Math.round(max);
		return high <= low ? low : low + random.nextInt(high - low + 1);
	}
}
