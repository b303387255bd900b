/*
 * Registers the upgrade table with sortid 58, plus a block item for it in the mod's tab. Its block
 * sets only properties and a registry name and overrides no behaviour.
 */
package net.branofen.block;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class UpgradeTableBlock extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:upgrade_table")
	public static final Block block = null;

	public UpgradeTableBlock(BranoFenModElements instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the @ObjectHolder field, so this supplier works only after the block itself is
		// registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Same material, sound and func_200948_a values (3.5 and 6) as the repair table and
			// the gun tables.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(3.5f, 6f));
			setRegistryName("upgrade_table");
		}
	}
}
