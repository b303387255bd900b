// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A named tag: numbers, booleans (as bytes), strings, lists and nested compounds. A missing key reads as
 * 0, false, "" or an empty compound.
 */
public class CompoundNBT implements INBT {
	/**
	 * Keys stay sorted, so writing and toString go in key order; the game's compound keeps a hash
	 * map with no set order.
	 */
	private final Map<String, Object> tags = new TreeMap<>();

	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public void func_82580_o(String key) {
		tags.remove(key);
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public double func_74769_h(String key) {
		Object v = tags.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public int func_74762_e(String key) {
		Object v = tags.get(key);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Object v = tags.get(key);
		return v instanceof Number && ((Number) v).byteValue() != 0;
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		Object v = tags.get(key);
		return v instanceof String ? (String) v : "";
	}

	/**
	 * Returns the value just stored, unlike the game, which returns the value the key held before,
	 * or null.
	 */
	public INBT func_218657_a(String key, INBT value) {
		tags.put(key, value);
		return value;
	}

	public CompoundNBT func_74775_l(String key) {
		Object v = tags.get(key);
		return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
	}

	/** The list under the key, or an empty one (the element type is not checked here). */
	public ListNBT func_150295_c(String key, int type) {
		Object v = tags.get(key);
		return v instanceof ListNBT ? (ListNBT) v : new ListNBT();
	}

	public Object func_74781_a(String key) {
		return tags.get(key);
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		tags.forEach((k, v) -> copy.tags.put(k, v instanceof INBT ? ((INBT) v).func_74737_b() : v));
		return copy;
	}

	/**
	 * Writes an entry count, then key and type per entry; the game's format puts the type first
	 * and ends with an end tag.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(tags.size());
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			out.writeUTF(e.getKey());
			Object v = e.getValue();
			if (v instanceof Double) {
				out.writeByte(6);
				out.writeDouble((Double) v);
			} else if (v instanceof Integer) {
				out.writeByte(3);
				out.writeInt((Integer) v);
			} else if (v instanceof Byte) {
				out.writeByte(1);
				out.writeByte((Byte) v);
			} else if (v instanceof String) {
				out.writeByte(8);
				out.writeUTF((String) v);
			} else if (v instanceof ListNBT) {
				out.writeByte(9);
				((ListNBT) v).write(out);
			} else {
				out.writeByte(10);
				((CompoundNBT) v).write(out);
			}
		}
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT tag = new CompoundNBT();
		int n = in.readInt();
		for (int i = 0; i < n; i++) {
			String key = in.readUTF();
			byte type = in.readByte();
			switch (type) {
				case 6 : tag.tags.put(key, in.readDouble()); break;
				case 3 : tag.tags.put(key, in.readInt()); break;
				case 1 : tag.tags.put(key, in.readByte()); break;
				case 8 : tag.tags.put(key, in.readUTF()); break;
				case 9 : tag.tags.put(key, ListNBT.read(in)); break;
				default : tag.tags.put(key, read(in));
			}
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		tags.forEach((k, v) -> sb.append(sb.length() > 1 ? ", " : "").append(k).append(':').append(v instanceof String ? "\"" + v + "\"" : v));
		return sb.append('}').toString();
	}
}
