// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	public Item item;
	private final BlockState defaultState = new BlockState(this);
	private final boolean solid;

	public static class Properties {
		private boolean solid = true;

		public static Properties create() {
			return new Properties();
		}

		public Properties notSolid() {
			solid = false;
			return this;
		}
	}

	public Block(Properties properties) {
		this.solid = properties.solid;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public boolean isSolid() {
		return solid;
	}

	@Override
	public Item func_199767_j() {
		return item != null ? item : Items.field_190931_a;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
