// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;

/**
 * A pool: if all its conditions pass, it rolls its number of rolls; each roll picks one entry by
 * weight, makes its stack and applies the pool's functions.
 */
public class LootPool {
	private final String name;
	private final IRandomRange rolls;
	private final List<ILootCondition> conditions;
	private final List<ILootFunction> functions;
	private final List<ItemLootEntry> entries;

	private LootPool(Builder b) {
		this.name = b.name;
		this.rolls = b.rolls;
		this.conditions = new ArrayList<>(b.conditions);
		this.functions = new ArrayList<>(b.functions);
		this.entries = new ArrayList<>(b.entries);
	}

	public static Builder func_216096_a() {
		return new Builder();
	}

	public String getName() {
		return name;
	}

	public void roll(Random random, List<ItemStack> into) {
		for (ILootCondition c : conditions)
			if (!c.test(random))
				return;
		// Rolls here take no bonus rolls or luck, and each entry counts at its bare weight,
		// whereas the game adds luck-scaled bonus rolls and weighs an entry by its quality times
		// luck.
		int total = 0;
		for (ItemLootEntry e : entries)
			total += e.weight();
		if (total <= 0)
			return;
		for (int n = rolls.roll(random); n > 0; n--) {
			int pick = random.nextInt(total);
			for (ItemLootEntry e : entries) {
				pick -= e.weight();
				if (pick < 0) {
					ItemStack stack = e.make();
					for (ILootFunction f : functions)
						stack = f.apply(stack, random);
					if (!stack.func_190926_b())
						into.add(stack);
					break;
				}
			}
		}
	}

	public static class Builder {
		private String name;
		private IRandomRange rolls = ConstantRange.func_215835_a(1);
		private final List<ILootCondition> conditions = new ArrayList<>();
		private final List<ILootFunction> functions = new ArrayList<>();
		private final List<ItemLootEntry> entries = new ArrayList<>();

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder func_216046_a(IRandomRange rolls) {
			this.rolls = rolls;
			return this;
		}

		public Builder func_212840_b_(ILootCondition condition) {
			conditions.add(condition);
			return this;
		}

		public Builder func_212841_b_(ILootFunction function) {
			functions.add(function);
			return this;
		}

		public Builder func_216045_a(ItemLootEntry entry) {
			entries.add(entry);
			return this;
		}

		public LootPool func_216044_b() {
			return new LootPool(this);
		}
	}
}
