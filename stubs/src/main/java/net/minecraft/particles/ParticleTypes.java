// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197601_L = new BasicParticleType("minecraft:smoke");
}
