// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** An amount an item adds to an attribute; its id is not kept, as nothing looks a modifier up by it. */
public class AttributeModifier {
	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}

	private final String name;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public double func_111164_d() {
		return amount;
	}

	public Operation func_220375_c() {
		return operation;
	}

	@Override
	public String toString() {
		return name + " " + operation + " " + amount;
	}
}
