// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	private final String name;

	public WorldSavedData(String name) {
		this.name = name;
	}

	public abstract void func_76184_a(CompoundNBT nbt);

	public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

	/** Nothing to do: the data lives as long as the game and is never written out. */
	public void func_76185_a() {
	}

	public String getName() {
		return name;
	}
}
