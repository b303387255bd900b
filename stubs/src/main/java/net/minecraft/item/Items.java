// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class Items {
	public static final Item field_190931_a = block(Blocks.field_150350_a);
	public static final Item field_221585_m = block(Blocks.field_150348_b);
	public static final Item field_221728_cB = block(Blocks.field_150339_S);
	public static final Item field_221655_bP = block(Blocks.field_150343_Z);
	public static final Item field_221650_am = block(Blocks.field_150359_w);
	public static final Item field_221734_cc = block(Blocks.field_150462_ai);
	public static final Item field_221582_j = block(Blocks.field_196617_K);
	public static final Item field_151042_j = item("iron_ingot");
	public static final Item field_151043_k = item("gold_ingot");
	public static final Item field_151045_i = item("diamond");
	public static final Item field_234759_km_ = item("netherite_ingot");
	public static final Item field_151016_H = item("gunpowder");
	public static final Item field_151145_ak = item("flint");
	public static final Item field_191525_da = item("iron_nugget");
	public static final Item field_151007_F = item("string");
	/**
	 * This is a plain Item here, so using it on a block does nothing, unlike the game's flint and
	 * steel, which lights fire.
	 */
	public static final Item field_151033_d = new Item(new Item.Properties().func_200918_c(64)).setRegistryName("minecraft", "flint_and_steel");
	public static final Item field_151055_y = item("stick");
	public static final Item field_151040_l = new SwordItem(ItemTier.IRON, 3, -2.4f, new Item.Properties()).setRegistryName("minecraft", "iron_sword");

	private static Item item(String name) {
		return new Item(new Item.Properties()).setRegistryName("minecraft", name);
	}

	private static Item block(Block block) {
		return new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
	}
}
