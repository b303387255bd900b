// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Used on a block, lights a fire in the place next to the clicked face when that place is air over
 * solid ground: the fire is placed, its sound plays and one item is used up. Otherwise nothing.
 */
public class FireChargeItem extends Item {
	public FireChargeItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a || !world.func_180495_p(pos.func_177977_b()).func_177230_c().isSolid())
			return ActionResultType.FAIL;
		world.func_184133_a(null, pos, SoundEvents.ITEM_FIRECHARGE_USE, SoundCategory.BLOCKS, 1.0f, (field_77697_d.nextFloat() - field_77697_d.nextFloat()) * 0.2f + 1.0f);
		world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
		context.func_195996_i().func_190918_g(1);
		return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
	}
}
