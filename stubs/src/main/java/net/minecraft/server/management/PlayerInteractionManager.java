// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class PlayerInteractionManager {
	public ServerPlayerEntity field_73090_b;
	private GameType gameType = GameType.SURVIVAL;

	public GameType func_73081_b() {
		return gameType;
	}

	public void func_73076_a(GameType type) {
		this.gameType = type;
		type.func_77147_a(field_73090_b.field_71075_bZ);
	}

	/**
	 * The player broke the block. In creative it is just removed. Otherwise the held stack hears of
	 * it (a tool wears), the block is removed, and if the player could harvest it, it drops its item
	 * into the world.
	 */
	public boolean func_180237_b(BlockPos pos) {
		ServerWorld world = field_73090_b.func_71121_q();
		BlockState state = world.func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a || state.hardness() < 0)
			return false;
		if (gameType == GameType.CREATIVE) {
			world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			return true;
		}
		boolean canHarvest = field_73090_b.func_234569_d_(state);
		field_73090_b.func_184614_ca().func_179548_a(world, state, pos, field_73090_b);
		world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		Item drop = state.func_177230_c().func_199767_j();
		if (canHarvest && drop != Items.field_190931_a)
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, new ItemStack(drop)));
		return true;
	}
}
