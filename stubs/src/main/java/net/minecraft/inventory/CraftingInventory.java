// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.inventory;

import net.minecraft.inventory.container.Container;

/** The crafting grid of a container, width by height places. */
public class CraftingInventory extends Inventory {
	public CraftingInventory(Container container, int width, int height) {
		super(width * height);
	}
}
