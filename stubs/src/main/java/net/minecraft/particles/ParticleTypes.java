// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197601_L = new BasicParticleType("minecraft:smoke");
	public static final BasicParticleType field_197614_g = new BasicParticleType("minecraft:crit");
	public static final BasicParticleType field_197627_t = new BasicParticleType("minecraft:explosion");
	public static final BasicParticleType field_197613_f = new BasicParticleType("minecraft:cloud");
}
