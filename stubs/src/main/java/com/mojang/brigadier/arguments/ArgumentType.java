// Stand-in for the host (Minecraft/Forge): not the real game.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	/** How many characters of the rest of the input, from where the argument starts, it takes; 0 if it can't take any. */
	int read(String rest);
}
