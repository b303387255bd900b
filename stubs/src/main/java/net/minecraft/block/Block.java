// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	public Item item;
	private final BlockState defaultState = new BlockState(this);
	private final Properties properties;

	public static class Properties {
		private boolean solid = true;

		public static Properties create() {
			return new Properties();
		}

		public Properties notSolid() {
			solid = false;
			return this;
		}

		private float hardness;
		private SoundType soundType = SoundType.field_185851_d;

		public static Properties func_200945_a(Material material) {
			Properties properties = new Properties();
			properties.solid = material.func_76220_a();
			return properties;
		}

		/** The hardness; the blast resistance is not kept, as explosions here leave the ground as it is. */
		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			return this;
		}

		public Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		private String harvestTool;
		private int harvestLevel;
		private boolean requiresTool;

		/** The kind of tool ("pickaxe", "axe", "shovel", "hoe") that breaks it fast, and the tier level it asks. */
		public Properties harvestTool(String tool, int level) {
			this.harvestTool = tool;
			this.harvestLevel = level;
			return this;
		}

		/** It drops nothing unless broken with an item that can harvest it. */
		public Properties requiresTool() {
			this.requiresTool = true;
			return this;
		}
	}

	public Block(Properties properties) {
		this.properties = properties;
	}

	public float hardness() {
		return properties.hardness;
	}

	public SoundType soundType() {
		return properties.soundType;
	}

	public String harvestTool() {
		return properties.harvestTool;
	}

	public int harvestLevel() {
		return properties.harvestLevel;
	}

	public boolean requiresTool() {
		return properties.requiresTool;
	}

	/** A player's right click on the block; a plain block does nothing with it. */
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public boolean isSolid() {
		return properties.solid;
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
