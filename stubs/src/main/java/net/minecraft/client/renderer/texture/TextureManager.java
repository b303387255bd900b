// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import standin.Recorded;

public class TextureManager {
	public TextureManager() {
	}

	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		bound = texture;
		Recorded.draws.add("bind " + texture);
	}

	/** The texture bound last, which the next image draw uses. */
	public ResourceLocation bound() {
		return bound;
	}
}
