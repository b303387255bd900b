// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233820_c_ = new Attribute("generic.knockback_resistance", 0);
	/**
	 * Default 1 here; the game's attack damage defaults to 2.
	 */
	public static final Attribute field_233823_f_ = new Attribute("generic.attack_damage", 1);
	public static final Attribute field_233825_h_ = new Attribute("generic.attack_speed", 4);
	public static final Attribute field_233826_i_ = new Attribute("generic.armor", 0);
	public static final Attribute field_233827_j_ = new Attribute("generic.armor_toughness", 0);
}
