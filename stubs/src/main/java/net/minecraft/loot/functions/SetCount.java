// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.loot.functions;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.IRandomRange;

public class SetCount implements ILootFunction {
	private final IRandomRange count;

	private SetCount(IRandomRange count) {
		this.count = count;
	}

	public static SetCount func_215932_a(IRandomRange count) {
		return new SetCount(count);
	}

	@Override
	public ItemStack apply(ItemStack stack, Random random) {
		stack.func_190920_e(count.roll(random));
		return stack;
	}
}
