/*
 * Registers a ShovelItem named flint_shovel with 1f and -3f beside an anonymous IItemTier whose
 * func_200929_c is 2f, its other numbers shared with the axe's tier.
 */
package net.branofen.item;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class FlintShovelItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this with the item registered as frys_things:flint_shovel; it holds null until
	 * then.
	 */
	@ObjectHolder("frys_things:flint_shovel")
	public static final Item block = null;
	public FlintShovelItem(BranoFenModElements instance) {
		super(instance, 84);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored, so each call builds a fresh shovel and tier.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 320;
			}

			public float func_200928_b() {
				return 5f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 7;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151145_ak));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab)) {
		}.setRegistryName("flint_shovel"));
	}
}
