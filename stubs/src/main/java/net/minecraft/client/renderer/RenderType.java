// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

/**
 * How a model is drawn; the stand-in keeps only its texture.
 */
public class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	@Override
	public String toString() {
		return texture.toString();
	}
}
