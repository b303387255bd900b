// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * A loot table: its pools, each rolled in turn. The stand-in's vanilla chest tables start empty
 * (the game's own loot is not rebuilt) and hold only the pools mods add when they load.
 */
public class LootTable {
	/** The vanilla chest tables the stand-in knows: those the mod adds to, and one it leaves alone. */
	public static final List<ResourceLocation> VANILLA_CHESTS = Arrays.asList(new ResourceLocation("chests/woodland_mansion"),
			new ResourceLocation("chests/bastion_treasure"), new ResourceLocation("chests/end_city_treasure"), new ResourceLocation("chests/jungle_temple"),
			new ResourceLocation("chests/pillager_outpost"), new ResourceLocation("chests/nether_bridge"), new ResourceLocation("chests/buried_treasure"),
			new ResourceLocation("chests/abandoned_mineshaft"), new ResourceLocation("chests/simple_dungeon"));
	private final List<LootPool> pools = new ArrayList<>();

	public void addPool(LootPool pool) {
		for (LootPool p : pools)
			if (p.getName() != null && p.getName().equals(pool.getName()))
				throw new IllegalStateException("Attempted to add a duplicate pool to loot table: " + pool.getName());
		pools.add(pool);
	}

	public List<ItemStack> roll(Random random) {
		List<ItemStack> items = new ArrayList<>();
		for (LootPool p : pools)
			p.roll(random, items);
		return items;
	}
}
