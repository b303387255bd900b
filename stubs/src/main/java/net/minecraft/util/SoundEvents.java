// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util;

/** The game's own sounds that the stand-in plays (registered with the game's entries). */
public class SoundEvents {
	public static final SoundEvent ITEM_ARMOR_EQUIP_LEATHER = make("item.armor.equip_leather");
	public static final SoundEvent ITEM_FIRECHARGE_USE = make("item.firecharge.use");

	private static SoundEvent make(String name) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		return new SoundEvent(id).setRegistryName(id);
	}
}
