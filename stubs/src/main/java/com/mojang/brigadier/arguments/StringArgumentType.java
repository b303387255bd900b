// Stand-in for the host (Minecraft/Forge): not the real game.
package com.mojang.brigadier.arguments;

public class StringArgumentType implements ArgumentType<String> {
	private StringArgumentType() {
	}

	/** A string that takes all the rest of the input, spaces included. */
	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	@Override
	public int read(String rest) {
		return rest.length();
	}
}
