/*
 * Registers the steel gun table with sortid 114, between the iron (113) and carbon (115) tables.
 * Its block item goes in the mod's tab, and its screen comes from UiGunTableSteelGui.
 */
package net.branofen.block;

import net.branofen.BranoFenModElements;
import net.branofen.gui.UiGunTableSteelGui;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The steel gun table: the iron table's block (GunTableBlock.CustomBlock) with its own name, title
 * and screen.
 */
@BranoFenModElements.ModElement.Tag
public class GunTableSteelBlock extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:gun_table_steel")
	public static final Block block = null;

	public GunTableSteelBlock(BranoFenModElements instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new GunTableBlock.CustomBlock("gun_table_steel", "Steel Gun Table", UiGunTableSteelGui.GuiContainerMod::new));
		// Reads the @ObjectHolder field, so this supplier works only after the block itself is
		// registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
