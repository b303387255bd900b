// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No overlay (no damage flash). */
	public static final int field_229196_a_ = 0;
}
