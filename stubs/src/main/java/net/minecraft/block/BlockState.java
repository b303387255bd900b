// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public float hardness() {
		return block.hardness();
	}

	/** The tier level a tool needs to harvest the block (Forge's). */
	public int getHarvestLevel() {
		return block.harvestLevel();
	}

	public String harvestTool() {
		return block.harvestTool();
	}

	public boolean requiresTool() {
		return block.requiresTool();
	}

	@Override
	public String toString() {
		return String.valueOf(block);
	}
}
