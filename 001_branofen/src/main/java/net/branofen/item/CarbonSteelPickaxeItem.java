/*
 * Registers a carbon steel pickaxe in TabBranoFenItemGroup and exposes the registered item through
 * the block holder field. The pickaxe is backed by an inline tier whose repair ingredient is built
 * from CarbonSteelIngotItem.block.
 */
package net.branofen.item;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class CarbonSteelPickaxeItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:carbon_steel_pickaxe")
	public static final Item block = null;
	public CarbonSteelPickaxeItem(BranoFenModElements instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		// The tier's fixed values (1280, 9f, 3f, 3 and 8) belong to this pickaxe alone. The
		// constructor passes 1 and -2.8f as its attack damage and attack speed arguments, and the
		// item is built only when the supplier runs.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1280;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 8;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(CarbonSteelIngotItem.block));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab)) {
		}.setRegistryName("carbon_steel_pickaxe"));
	}
}
