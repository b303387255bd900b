// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.network;

public interface IPacket<T> {
}
