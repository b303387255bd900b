// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.item.crafting.Ingredient;

/** The game's own tool tiers (iron only here). */
public enum ItemTier implements IItemTier {
	IRON(2, 250, 6.0f, 2.0f, 14, () -> Ingredient.func_193369_a(new ItemStack(Items.field_151042_j)));

	private final int harvestLevel, maxUses, enchantability;
	private final float efficiency, attackDamage;
	private final Supplier<Ingredient> repair;

	ItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, Supplier<Ingredient> repair) {
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.attackDamage = attackDamage;
		this.enchantability = enchantability;
		this.repair = repair;
	}

	public int func_200926_a() {
		return maxUses;
	}

	public float func_200928_b() {
		return efficiency;
	}

	public float func_200929_c() {
		return attackDamage;
	}

	public int func_200925_d() {
		return harvestLevel;
	}

	public int func_200927_e() {
		return enchantability;
	}

	public Ingredient func_200924_f() {
		// This builds a new Ingredient on each call, whereas the game caches the first one.
		return repair.get();
	}
}
