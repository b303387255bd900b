/*
 * Registers the iron gun table as the element with sortid 113 and defines CustomBlock, the class
 * behind all three gun tables. A CustomBlock holds a screen title and a container factory. On use,
 * it runs ResetTableProcedure for the player and, for a server player, opens a screen whose
 * container comes from that factory, with the block position as extra data.
 */
package net.branofen.block;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.branofen.BranoFenModElements;
import net.branofen.gui.UiGunTableGui;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.ResetTableProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The iron gun table; its block, CustomBlock, is the steel and carbon tables' too. Using a table
 * opens its screen at the block's position, on its first category.
 */
@BranoFenModElements.ModElement.Tag
public class GunTableBlock extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this once the block registers as frys_things:gun_table. It is null before that,
	 * so the item supplier may run only after block registration.
	 */
	@ObjectHolder("frys_things:gun_table")
	public static final Block block = null;

	public GunTableBlock(BranoFenModElements instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		// The factory comes from UiGunTableGui, which decides the container this table opens.
		elements.blocks.add(() -> new CustomBlock("gun_table", "Gun Table", UiGunTableGui.GuiContainerMod::new));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/** A gun table under its name, with its screen's title and container. */
	public static class CustomBlock extends Block {
		private final String title;
		private final IContainerFactory<?> container;

		public CustomBlock(String name, String title, IContainerFactory<?> container) {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(3.5f, 6f));
			setRegistryName(name);
			this.title = title;
			this.container = container;
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The parent's handler runs first, but its result is ignored; this method returns
			// SUCCESS in every case.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Runs on both sides, before any screen opens, with the acting player under the
				// key "entity".
				ResetTableProcedure.executeProcedure($_dependencies);
			}
			// Only a server player opens the screen; on the client the method stops after the
			// procedure.
			if (entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent(title);
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The server-side container gets a fresh buffer passed through
						// func_179255_a(pos). The buffer sent to the client goes through the same
						// call below, so both containers receive matching extra data.
						return container.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
					}
				}, buf -> buf.func_179255_a(pos));
			}
			return ActionResultType.SUCCESS;
		}
	}
}
