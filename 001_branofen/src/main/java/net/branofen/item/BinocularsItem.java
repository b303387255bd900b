/*
 * Registers the binoculars item, which stacks to 1, and routes its use action to
 * BinocularsRightClickedInAirProcedure through a dependency map that holds only the player.
 */
package net.branofen.item;

import java.util.HashMap;
import java.util.Map;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.BinocularsRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Binoculars: a right click in the air zooms in or out.
 */
@BranoFenModElements.ModElement.Tag
public class BinocularsItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this with the registered item once an item with this id exists; it is null
	 * before that.
	 */
	@ObjectHolder("frys_things:binoculars")
	public static final Item block = null;

	public BinocularsItem(BranoFenModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("binoculars");
		}

		/**
		 * Takes the base Item result first and returns it untouched, so the procedure never
		 * changes what the click reports. There is no side check, so the procedure runs on
		 * whichever side calls this.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			BinocularsRightClickedInAirProcedure.executeProcedure($_dependencies);
			return ar;
		}
	}
}
