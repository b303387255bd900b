// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.loot.conditions;

import java.util.Random;

public interface ILootCondition {
	boolean test(Random random);
}
