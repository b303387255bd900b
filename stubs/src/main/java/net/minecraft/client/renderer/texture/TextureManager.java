// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import standin.Recorded;

public class TextureManager {
	public TextureManager() {
	}

	public void func_110577_a(ResourceLocation texture) {
		Recorded.draws.add("bind " + texture);
	}
}
