// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.world;

public interface IWorld {
	boolean func_201670_d();
}
