// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;

public interface ILootFunction {
	ItemStack apply(ItemStack stack, Random random);
}
