/*
 * Registers the musket ball as a plain ammunition item. Its construction is deferred to the
 * supplier, and other code reaches it through the holder.
 */
package net.branofen.item;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class MusketballItem extends BranoFenModElements.ModElement {
	/**
	 * The null here is replaced by Forge once an item with this id is registered.
	 */
	@ObjectHolder("frys_things:musketball")
	public static final Item block = null;

	public MusketballItem(BranoFenModElements instance) {
		super(instance, 117);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("musketball");
		}
	}
}
