// Stand-in for the host (Minecraft/Forge): not the real game.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** The registered commands: the input is matched node by node, words parted by one space, and the command of the node it ends on is run. */
public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	/** Runs the input (no leading slash) as the source. */
	public int execute(String input, S source) throws CommandSyntaxException {
		Command<S> command = find(roots, input, 0);
		if (command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return command.run(new CommandContext<>(source, input));
	}

	private Command<S> find(List<ArgumentBuilder<S, ?>> nodes, String input, int at) {
		for (ArgumentBuilder<S, ?> node : nodes) {
			int length = node.read(input.substring(at));
			if (length == 0)
				continue;
			int end = at + length;
			Command<S> found = null;
			if (end == input.length())
				found = node.getCommand();
			else if (input.charAt(end) == ' ')
				found = find(node.getChildren(), input, end + 1);
			if (found != null)
				return found;
		}
		return null;
	}
}
