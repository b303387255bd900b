/*
 * Registers a match item built on FireChargeItem, so its use behaviour is inherited from that
 * class, placed in the mod's item group with common rarity.
 */
package net.branofen.item;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.item.FireChargeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class MatchItem extends BranoFenModElements.ModElement {
	/**
	 * Null in source; the Forge ObjectHolder annotation injects the registered item.
	 */
	@ObjectHolder("frys_things:match")
	public static final Item block = null;
	public MatchItem(BranoFenModElements instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends FireChargeItem {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200917_a(16).func_208103_a(Rarity.COMMON));
			setRegistryName("match");
		}
		/**
		 * Both int overrides return 0 and the float override returns 1 for every stack and block
		 * state, so none of the three depends on its input.
		 */
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, BlockState par2Block) {
			return 1F;
		}
	}
}
