// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.loot;

import java.util.Random;

/** A whole number drawn for each use: a count or a number of rolls. */
public interface IRandomRange {
	int roll(Random random);
}
