// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/** A list tag; its entries here are compounds (as an item's enchantment list holds). */
public class ListNBT extends ArrayList<INBT> implements INBT {
	public CompoundNBT func_150305_b(int index) {
		return index >= 0 && index < size() && get(index) instanceof CompoundNBT ? (CompoundNBT) get(index) : new CompoundNBT();
	}

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (INBT e : this)
			copy.add(e.func_74737_b());
		return copy;
	}

	public void write(DataOutput out) throws IOException {
		out.writeInt(size());
		for (INBT e : this)
			((CompoundNBT) e).write(out);
	}

	public static ListNBT read(DataInput in) throws IOException {
		ListNBT list = new ListNBT();
		int n = in.readInt();
		for (int i = 0; i < n; i++)
			list.add(CompoundNBT.read(in));
		return list;
	}
}
