/*
 * Registers a HoeItem named flint_hoe with 0 and -1f beside its tier; the tier matches the other
 * flint tools except func_200928_b (4f) and func_200929_c (0f).
 */
package net.branofen.item;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class FlintHoeItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this with the item registered as frys_things:flint_hoe; it holds null until
	 * then.
	 */
	@ObjectHolder("frys_things:flint_hoe")
	public static final Item block = null;
	public FlintHoeItem(BranoFenModElements instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so every call creates a new hoe and a new anonymous
		// tier.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 320;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 0f;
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
		}, 0, -1f, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab)) {
		}.setRegistryName("flint_hoe"));
	}
}
