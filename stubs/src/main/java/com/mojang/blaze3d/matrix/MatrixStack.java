// Stand-in for the host (Minecraft/Forge): not the real game.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.util.math.vector.Quaternion;

/**
 * A stack of poses. A pose is kept as the rotations applied to it, in order, so that a draw can
 * say how it was turned.
 */
public class MatrixStack {
	private final Deque<List<Quaternion>> poses = new ArrayDeque<>();

	public MatrixStack() {
		poses.push(new ArrayList<>());
	}

	public void func_227860_a_() {
		poses.push(new ArrayList<>(poses.peek()));
	}

	public void func_227865_b_() {
		if (poses.size() == 1)
			throw new IllegalStateException("Pop without a push");
		poses.pop();
	}

	public void func_227863_a_(Quaternion rotation) {
		poses.peek().add(rotation);
	}

	/** Stand-in: the rotations of the current pose. */
	public List<Quaternion> rotations() {
		return poses.peek();
	}
}
