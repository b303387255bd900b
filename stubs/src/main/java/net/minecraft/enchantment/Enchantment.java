// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
	private final int maxLevel;

	public Enchantment(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public int func_77325_b() {
		return maxLevel;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
