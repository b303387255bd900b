// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
