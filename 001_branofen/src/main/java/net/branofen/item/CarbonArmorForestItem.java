/*
 * Defines a four-piece armor set (helmet, chestplate, leggings, boots) whose items are queued as
 * suppliers in elements.items when initElements runs. All four share one anonymous material, which
 * maps each equipment slot to an entry in fixed four-value arrays and names a carbon steel ingot
 * stack as its ingredient. Each piece adds a one-line tooltip, returns false from func_77636_d,
 * hands its stack to EnchantItemInInventoryProcedure whenever func_77663_a is invoked, and chooses
 * a texture file by slot. The static holder fields stay null until Forge injects the registered
 * items.
 */
package net.branofen.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.EnchantItemInInventoryProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class CarbonArmorForestItem extends BranoFenModElements.ModElement {
	/**
	 * Forge writes the registered item with this id into the field; before that it reads null
	 * despite being final, so nothing should read it during construction.
	 */
	@ObjectHolder("frys_things:carbon_armor_forest_helmet")
	public static final Item helmet = null;
	@ObjectHolder("frys_things:carbon_armor_forest_chestplate")
	public static final Item body = null;
	@ObjectHolder("frys_things:carbon_armor_forest_leggings")
	public static final Item legs = null;
	@ObjectHolder("frys_things:carbon_armor_forest_boots")
	public static final Item boots = null;
	/**
	 * Hands the elements container and the fixed number 103 to the base element unchanged.
	 */
	public CarbonArmorForestItem(BranoFenModElements instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		// One material instance is captured by all four suppliers below, so changing any value
		// here changes every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Picks an entry by the index slot.func_188454_b() returns and multiplies it by 25.
			// Index 1 gives 30 * 25 = 750, and index 3 gives 22 * 25 = 550. An index outside 0..3
			// throws ArrayIndexOutOfBoundsException.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{26, 30, 32, 22}[slot.func_188454_b()] * 25;
			}

			// Uses the same indexing with no multiplier, so results run from 1 to 4; index 2
			// yields 4.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{1, 2, 4, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 14;
			}

			public SoundEvent func_200899_b() {
				// The id has no namespace prefix, so ResourceLocation places it under minecraft
				// before the Forge sound registry lookup.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// Reads CarbonSteelIngotItem.block at call time, so the ingredient uses whatever
				// that holder field contains by then.
				return Ingredient.func_193369_a(new ItemStack(CarbonSteelIngotItem.block));
			}

			// Client-only, so this override is absent from the server distribution and must not be
			// called from server-side code.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "carbon_armor_forest";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0.15f;
			}
		};
		// The lambda is a supplier, so the ArmorItem subclass is built and its registry name set
		// only when the supplier is invoked, not when it is added. The properties put the item in
		// TabBranoFenItemGroup.tab with Rarity.EPIC.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("A hard helmet useful against projectiles."));
			}

			// Returns false for every stack, but the lookups before the return need a non-null
			// field_71439_g on the Minecraft instance.
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				return false;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// Procedures take a string-keyed map; only the stack goes in, under
					// "itemstack", and the world, entity and slot are not passed on.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
				}
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings use layer 2 and every other slot uses layer 1. For example, CHEST gives
				// frys_things:textures/models/armor/forest__layer_1.png. The choice follows the
				// slot argument, not the piece's own slot.
				return "frys_things:textures/models/armor/forest__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("carbon_armor_forest_helmet"));
		// Same as the helmet supplier except for the slot, the tooltip text and the registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("A hard vest useful against projectiles."));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				return false;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
				}
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "frys_things:textures/models/armor/forest__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_forest_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Pants useful against projectiles."));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				return false;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
				}
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "frys_things:textures/models/armor/forest__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_forest_leggings"));
		// This registry name must match the suffix of the boots holder id above, or that field is
		// never filled.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Boots useful against projectiles."));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				return false;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
				}
			}

			// The same texture method appears in all four pieces, so a path change has to be made
			// in each copy.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "frys_things:textures/models/armor/forest__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_forest_boots"));
	}

}
