/*
 * Creates the creative tab that other elements, such as SwissArmyKnifeItem, read through the
 * static field tab. The field is null until initElements has run.
 */
package net.branofen.itemgroup;

import net.branofen.BranoFenModElements;
import net.branofen.item.RevolverItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BranoFenModElements.ModElement.Tag
public class TabBranoFenItemGroup extends BranoFenModElements.ModElement {
	public static ItemGroup tab;

	public TabBranoFenItemGroup(BranoFenModElements instance) {
		super(instance, 225);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtab_frys_things") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon is built from RevolverItem.block, a registry-filled field.
				return new ItemStack(RevolverItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
