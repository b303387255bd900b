// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.loot.conditions;

import java.util.Random;

public class RandomChance implements ILootCondition {
	private final float chance;

	private RandomChance(float chance) {
		this.chance = chance;
	}

	public static RandomChance func_216004_a(float chance) {
		return new RandomChance(chance);
	}

	@Override
	public boolean test(Random random) {
		return random.nextFloat() < chance;
	}
}
