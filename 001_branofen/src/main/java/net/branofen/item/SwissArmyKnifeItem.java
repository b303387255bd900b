/*
 * Registers one tool item, multiknife, and defines how it behaves. initElements adds a supplier to
 * elements.items, and the static field block is filled by @ObjectHolder from the registry entry
 * frys_things:multiknife, so it stays null until registration has run. ItemToolCustom builds its
 * properties from TabBranoFenItemGroup.tab, so that tab must already be set when the supplier is
 * called.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.function.Supplier;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class SwissArmyKnifeItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:multiknife")
	public static final Item block = null;

	public SwissArmyKnifeItem(BranoFenModElements instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		// The supplier delays construction, so TabBranoFenItemGroup.tab is read when the item is
		// built, not when this element is created.
		elements.items
				.add((Supplier<Item>) () -> new ItemToolCustom() {
				}.setRegistryName("multiknife"));
	}

	/**
	 * Each overridden method returns a fixed value or applies a fixed rule, and none of them reads
	 * data stored on the stack.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// 1080 is passed to func_200918_c unchanged.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab)
					.func_200918_c(1080));
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(
				EquipmentSlotType equipmentSlot) {
			// Only the main-hand slot gets the two extra modifiers; every other slot returns the
			// parent's result unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap
						.builder();
				// The parent's modifiers are copied in first, so the two entries below are added
				// alongside them rather than replacing them.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// ADDITION applies a flat +5 to this attribute.
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 5, AttributeModifier.Operation.ADDITION));
				// ADDITION applies a flat -2.2 to this attribute.
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", -2.2, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		@Override
		public boolean func_150897_b(BlockState par1Block) {
			// The tier is fixed at 2, so a block with harvest level 0, 1 or 2 passes and a block
			// with level 3 fails.
			int tier = 2;
			return tier >= par1Block.getHarvestLevel();
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Returns 7 for every stack and every block.
			return 7f;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack,
				LivingEntity entityToAttack, LivingEntity entityAttacking) {
			// Each hit calls func_222118_a with amount 1, and the callback runs func_213361_c on
			// the attacker for the main-hand slot.
			itemstack.func_222118_a(1, entityAttacking, i -> i
					.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world,
				BlockState block, BlockPos pos, LivingEntity entityLiving) {
			// Mining uses the same call with amount 1 for every block, whatever the block is.
			itemstack.func_222118_a(1, entityLiving, i -> i
					.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 2;
		}
	}
}
