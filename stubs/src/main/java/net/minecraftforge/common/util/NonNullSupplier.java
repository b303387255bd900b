// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
