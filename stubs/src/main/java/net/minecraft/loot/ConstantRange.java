// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.loot;

import java.util.Random;

public class ConstantRange implements IRandomRange {
	private final int value;

	private ConstantRange(int value) {
		this.value = value;
	}

	public static ConstantRange func_215835_a(int value) {
		return new ConstantRange(value);
	}

	@Override
	public int roll(Random random) {
		return value;
	}
}
