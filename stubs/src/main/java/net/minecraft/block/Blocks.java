// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.block;

/**
 * Unlike the game, none of these blocks sets a sound type, so each plays the stone place sound,
 * iron_block and glass included.
 */
public class Blocks {
	public static final Block field_150350_a = make("air", Block.Properties.create().notSolid());
	public static final Block field_150348_b = make("stone", Block.Properties.create().func_200948_a(1.5f, 6).harvestTool("pickaxe", 0).requiresTool());
	public static final Block field_150339_S = make("iron_block", Block.Properties.create().func_200948_a(5, 6).harvestTool("pickaxe", 1).requiresTool());
	public static final Block field_150343_Z = make("obsidian", Block.Properties.create().func_200948_a(50, 1200).harvestTool("pickaxe", 3).requiresTool());
	public static final Block field_150359_w = make("glass", Block.Properties.create().func_200948_a(0.3f, 0.3f));
	public static final Block field_150462_ai = make("crafting_table", Block.Properties.create().func_200948_a(2.5f, 2.5f).harvestTool("axe", 0));
	public static final Block field_196617_K = make("oak_log", Block.Properties.create().func_200948_a(2, 2).harvestTool("axe", 0));
	public static final Block field_150480_ab = make("fire", Block.Properties.create().notSolid());

	private static Block make(String name, Block.Properties properties) {
		return new Block(properties).setRegistryName("minecraft", name);
	}
}
