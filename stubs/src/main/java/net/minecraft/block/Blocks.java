// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = make("air", Block.Properties.create().notSolid());
	public static final Block field_150348_b = make("stone", Block.Properties.create());
	public static final Block field_150339_S = make("iron_block", Block.Properties.create());
	public static final Block field_150343_Z = make("obsidian", Block.Properties.create());
	public static final Block field_150359_w = make("glass", Block.Properties.create());
	public static final Block field_150462_ai = make("crafting_table", Block.Properties.create());
	public static final Block field_196617_K = make("oak_log", Block.Properties.create());

	private static Block make(String name, Block.Properties properties) {
		return new Block(properties).setRegistryName("minecraft", name);
	}
}
