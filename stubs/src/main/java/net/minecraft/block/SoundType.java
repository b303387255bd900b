// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** The sounds of a block; the stand-in plays only the one made when the block is placed. */
public class SoundType {
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185852_e = new SoundType("metal");
	private final SoundEvent placeSound;

	public SoundType(String name) {
		this.placeSound = new SoundEvent(new ResourceLocation("minecraft", "block." + name + ".place"));
	}

	public SoundEvent func_185841_e() {
		return placeSound;
	}
}
