// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.tags;

@FunctionalInterface
public interface ITag<T> {
	boolean func_230235_a_(T value);
}
