/*
 * Registers a pickaxe item named diamond_tipped_carbon_steel_pickaxe. initElements queues a
 * supplier that builds a PickaxeItem from an anonymous tier of fixed numbers, with a repair
 * ingredient and the mod's creative tab. Forge fills the static holder once the item is
 * registered.
 */
package net.branofen.item;

import java.util.function.Supplier;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class DiamondTippedCarbonSteelPickaxeItem extends BranoFenModElements.ModElement {
	/**
	 * Forge injects the registered item here after registration. Until then it is null, so read it
	 * only after registry events.
	 */
	@ObjectHolder("frys_things:diamond_tipped_carbon_steel_pickaxe")
	public static final Item block = null;

	public DiamondTippedCarbonSteelPickaxeItem(BranoFenModElements instance) {
		super(instance, 92);
	}

	@Override
	public void initElements() {
		// The supplier puts off construction until registration runs. The tier, the
		// Item.Properties and the item are all made at that point, not when this element is made.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1692;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 8;
			}

			// Wraps CarbonSteelIngotItem.block, so that holder has to be filled by the time this
			// method is first called.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(CarbonSteelIngotItem.block));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab)) {
		}.setRegistryName("diamond_tipped_carbon_steel_pickaxe"));
	}
}
