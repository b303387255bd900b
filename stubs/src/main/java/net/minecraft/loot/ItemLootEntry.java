// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.loot;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/** One item a pool may give, with its weight among the pool's entries. */
public class ItemLootEntry {
	private final Item item;
	private int weight = 1;

	private ItemLootEntry(Item item) {
		this.item = item;
	}

	public static ItemLootEntry func_216168_a(IItemProvider item) {
		return new ItemLootEntry(item.func_199767_j());
	}

	public ItemLootEntry func_216086_a(int weight) {
		this.weight = weight;
		return this;
	}

	public int weight() {
		return weight;
	}

	public ItemStack make() {
		return new ItemStack(item);
	}
}
