// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

/** Where a look or a click met a block: the face and the block. */
public class BlockRayTraceResult {
	private final Direction face;
	private final BlockPos pos;

	public BlockRayTraceResult(Direction face, BlockPos pos) {
		this.face = face;
		this.pos = pos;
	}

	public Direction func_216354_b() {
		return face;
	}

	public BlockPos func_216350_a() {
		return pos;
	}
}
