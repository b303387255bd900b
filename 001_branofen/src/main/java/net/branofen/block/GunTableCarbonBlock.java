/*
 * Registers the carbon gun table with sortid 115, after the iron (113) and steel (114) tables. Its
 * block item goes in the mod's tab, and its screen comes from UiGunTableCarbonGui.
 */
package net.branofen.block;

import net.branofen.BranoFenModElements;
import net.branofen.gui.UiGunTableCarbonGui;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The carbon gun table: the iron table's block (GunTableBlock.CustomBlock) with its own name, title
 * and screen.
 */
@BranoFenModElements.ModElement.Tag
public class GunTableCarbonBlock extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:gun_table_carbon")
	public static final Block block = null;

	public GunTableCarbonBlock(BranoFenModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new GunTableBlock.CustomBlock("gun_table_carbon", "Carbon Gun Table", UiGunTableCarbonGui.GuiContainerMod::new));
		// Reads the @ObjectHolder field, so this supplier works only after the block itself is
		// registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
