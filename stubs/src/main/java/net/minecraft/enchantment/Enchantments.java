// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.enchantment;

public class Enchantments {
	public static final Enchantment field_180308_g = new Enchantment().setRegistryName("minecraft:projectile_protection");
	public static final Enchantment field_185307_s = new Enchantment().setRegistryName("minecraft:unbreaking");
}
