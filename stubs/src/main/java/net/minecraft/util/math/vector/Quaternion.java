// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util.math.vector;

/**
 * A rotation, kept as its axis and angle so that a recorded draw can be read.
 */
public class Quaternion {
	private final Vector3f axis;
	private final float degrees;

	public Quaternion(Vector3f axis, float degrees) {
		this.axis = axis;
		this.degrees = degrees;
	}

	@Override
	public String toString() {
		return degrees + " about " + axis;
	}
}
