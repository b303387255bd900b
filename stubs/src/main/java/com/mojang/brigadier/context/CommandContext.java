// Stand-in for the host (Minecraft/Forge): not the real game.
package com.mojang.brigadier.context;

/** What a running command knows: who runs it and the whole input (without the slash). */
public class CommandContext<S> {
	private final S source;
	private final String input;

	public CommandContext(S source, String input) {
		this.source = source;
		this.input = input;
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}
}
