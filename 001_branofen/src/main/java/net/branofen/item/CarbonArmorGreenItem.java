/*
 * Builds a second four-piece armor set on the same pattern, with its own holder ids, texture
 * prefix and material name, and queues each piece as a supplier in elements.items. One material
 * shared by all pieces maps the index from slot.func_188454_b() to fixed per-slot values and names
 * a carbon steel ingot stack as its ingredient. In each piece's properties chain, func_200916_a
 * receives null before Rarity.EPIC is set. Every piece adds a fixed tooltip line, returns false
 * from func_77636_d, and passes its stack to EnchantItemInInventoryProcedure on each func_77663_a
 * call.
 */
package net.branofen.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.branofen.BranoFenModElements;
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
public class CarbonArmorGreenItem extends BranoFenModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as carbon_armor_green_helmet, so it is
	 * only usable after registration.
	 */
	@ObjectHolder("frys_things:carbon_armor_green_helmet")
	public static final Item helmet = null;
	@ObjectHolder("frys_things:carbon_armor_green_chestplate")
	public static final Item body = null;
	@ObjectHolder("frys_things:carbon_armor_green_leggings")
	public static final Item legs = null;
	@ObjectHolder("frys_things:carbon_armor_green_boots")
	public static final Item boots = null;
	public CarbonArmorGreenItem(BranoFenModElements instance) {
		// The base element receives the container and the fixed number 107.
		super(instance, 107);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and shared by the four pieces through lambda capture.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The array is read at the index the slot reports, then scaled by 25. Index 0
				// gives 26 * 25 = 650, and index 2 gives 32 * 25 = 800. The index must lie in
				// 0..3.
				return new int[]{26, 30, 32, 22}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled entries from the same indexing: index 0 and index 3 both give 1.
				return new int[]{1, 2, 4, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 14;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// The ingredient wraps a single stack of the item held in
				// CarbonSteelIngotItem.block when this method runs.
				return Ingredient.func_193369_a(new ItemStack(CarbonSteelIngotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "carbon_armor_green";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0.15f;
			}
		};
		// Nothing is constructed until elements.items invokes this supplier; each invocation
		// yields a fresh ArmorItem subclass instance named carbon_armor_green_helmet.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The parent tooltip lines come first, and this single fixed line follows them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("A hard helmet useful against projectiles."));
			}

			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				// Dereferences the client player and its world before returning the constant
				// false, so a null player throws NullPointerException here.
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
					// The procedure sees only the "itemstack" entry, with no world, entity or
					// slot.
					$_dependencies.put("itemstack", itemstack);
					EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
				}
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The LEGS slot picks pattern_green__layer_2.png, and any other slot picks
				// pattern_green__layer_1.png, both under frys_things:textures/models/armor/.
				return "frys_things:textures/models/armor/pattern_green__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

		}.setRegistryName("carbon_armor_green_helmet"));
		// Chestplate supplier, identical to the helmet one apart from slot, tooltip and registry
		// name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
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
				return "frys_things:textures/models/armor/pattern_green__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_green_chestplate"));
		// Leggings supplier; requesting its texture with the LEGS slot resolves to the layer 2
		// file.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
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
				return "frys_things:textures/models/armor/pattern_green__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_green_leggings"));
		// The boots holder field above is filled through this registry name, so the two must stay
		// in step.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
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

			// Each piece has its own copy of this method, so a path change must be repeated in all
			// four.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "frys_things:textures/models/armor/pattern_green__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_green_boots"));
	}

}
