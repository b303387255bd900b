// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** One place of an inventory as a container shows it, at a point of its screen. */
public class Slot {
	public final IInventory inventory;
	private final int index;
	public final int x, y;
	/** The slot's place in its container. */
	public int number;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public ItemStack func_75211_c() {
		return inventory.func_70301_a(index);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	/** Puts the stack (the very stack, not a copy) into the place. */
	public void func_75215_d(ItemStack stack) {
		inventory.func_70299_a(index, stack);
		inventory.func_70296_d();
	}

	/** Whether the player may put the stack into this place. */
	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	/** Whether the player may take the stack out of this place. */
	public boolean func_82869_a(PlayerEntity player) {
		return true;
	}
}
