// Stand-in for the host (Minecraft/Forge): not the real game.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	@Override
	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	@Override
	public int read(String rest) {
		boolean whole = rest.startsWith(literal) && (rest.length() == literal.length() || rest.charAt(literal.length()) == ' ');
		return whole ? literal.length() : 0;
	}
}
