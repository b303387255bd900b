// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> all = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	public int func_70302_i_() {
		return 41;
	}

	public ItemStack func_70301_a(int index) {
		for (NonNullList<ItemStack> list : all) {
			if (index < list.size())
				return list.get(index);
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}

	public void func_70299_a(int index, ItemStack stack) {
		for (NonNullList<ItemStack> list : all) {
			if (index < list.size()) {
				list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}

	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b())
				return i;
		return -1;
	}

	/**
	 * Puts the stack into the main inventory, on stacks of the same item first, then into empty
	 * places; the stack keeps what did not fit.
	 */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		int before = stack.func_190916_E();
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
			ItemStack here = field_70462_a.get(i);
			if (!here.func_190926_b() && here.func_77969_a(stack) && ItemStack.func_77970_a(here, stack)) {
				int moved = Math.min(stack.func_190916_E(), here.func_77976_d() - here.func_190916_E());
				if (moved > 0) {
					here.func_190917_f(moved);
					stack.func_190918_g(moved);
				}
			}
		}
		while (!stack.func_190926_b()) {
			int slot = func_70447_i();
			if (slot < 0)
				break;
			ItemStack put = stack.func_77946_l();
			int moved = Math.min(stack.func_190916_E(), stack.func_77976_d());
			put.func_190920_e(moved);
			field_70462_a.set(slot, put);
			stack.func_190918_g(moved);
		}
		return stack.func_190916_E() < before;
	}

	public boolean func_70431_c(ItemStack stack) {
		for (NonNullList<ItemStack> list : all)
			for (ItemStack here : list)
				if (!here.func_190926_b() && here.func_77969_a(stack))
					return true;
		return false;
	}

	/**
	 * Takes up to count items that match out of the inventory, then out of the crafting grid, and
	 * answers how many it took; a negative count takes every match, a count of 0 only counts them.
	 */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftMatrix) {
		int found = 0;
		List<IInventory> places = Arrays.asList(this, craftMatrix);
		for (IInventory inv : places) {
			if (inv == null)
				continue;
			for (int i = 0; i < inv.func_70302_i_(); i++) {
				ItemStack here = inv.func_70301_a(i);
				if (here.func_190926_b() || !matches.test(here))
					continue;
				int take = count > 0 ? Math.min(count - found, here.func_190916_E()) : here.func_190916_E();
				if (count != 0)
					here.func_190918_g(take);
				found += take;
				if (count > 0 && found >= count)
					break;
			}
			if (count > 0 && found >= count)
				break;
		}
		return found;
	}

	/** Nothing to do: the client hears the whole inventory every tick. */
	public void func_70296_d() {
	}

	/** Every stack the player carries hears the tick, with its place and whether it is the selected one. */
	public void func_70429_k() {
		for (NonNullList<ItemStack> list : all)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b())
					list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
	}

	/** Takes the contents of another inventory, stack by stack (copies). */
	public void copyFrom(PlayerInventory other) {
		for (int i = 0; i < all.size(); i++)
			for (int j = 0; j < all.get(i).size(); j++)
				all.get(i).set(j, other.all.get(i).get(j).func_77946_l());
		field_70461_c = other.field_70461_c;
	}
}
