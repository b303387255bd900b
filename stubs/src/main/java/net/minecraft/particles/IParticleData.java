// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.particles;

public interface IParticleData {
}
