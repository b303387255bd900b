// Stand-in for the host (Minecraft/Forge): not the real game.
package com.mojang.brigadier.exceptions;

/** An input that matches no registered command. */
public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
