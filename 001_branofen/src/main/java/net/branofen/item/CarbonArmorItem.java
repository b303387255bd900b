/*
 * Registers four armor pieces (head, chest, legs and feet) that share one armor material built in
 * initElements. Each piece goes into elements.items as a supplier, so the anonymous ArmorItem
 * subclasses are only built when that supplier is called. Forge then fills the four static holders
 * with the registered items. Every piece adds a fixed tooltip line, returns false from
 * func_77636_d, hands its stack to EnchantItemInInventoryProcedure from func_77663_a, and picks
 * its texture layer by slot.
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
public class CarbonArmorItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:carbon_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("frys_things:carbon_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("frys_things:carbon_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("frys_things:carbon_armor_boots")
	public static final Item boots = null;
	public CarbonArmorItem(BranoFenModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		// All four pieces share this one material instance, so a change here alters every piece;
		// each per-slot method indexes a four-entry array with slot.func_188454_b(), so each array
		// must keep exactly four entries.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Worked value: a slot whose index is 2 gets 32 * 25 = 800, and the smallest result,
			// at index 3, is 22 * 25 = 550.
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// base durability per armor slot, scaled by 25
				return new int[]{26, 30, 32, 22}[slot.func_188454_b()] * 25;
			}

			// Uses the same slot indexing as the durability table: index 2 yields 4, index 1
			// yields 2, and indexes 0 and 3 yield 1.
			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{1, 2, 4, 1}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 14;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The sound is looked up by id in Forge's sound registry on each call and cast to
				// SoundEvent.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient func_200898_c() {
				// CarbonSteelIngotItem.block is read at each call rather than when the material is
				// created, so the Ingredient reflects whatever that holder holds at call time.
				return Ingredient.func_193369_a(new ItemStack(CarbonSteelIngotItem.block));
			}

			@Override
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "carbon_armor";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0.15f;
			}
		};
		// add receives a lambda, so the ArmorItem below is created only when the supplier runs,
		// and setRegistryName names that new instance; the properties place it in
		// TabBranoFenItemGroup.tab with Rarity.EPIC.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// super runs first, so this line is appended after any tooltip lines the base
				// class adds.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("A hard helmet useful against projectiles."));
			}

			// @OnlyIn(Dist.CLIENT) keeps this method off the server; whatever stack is passed, the
			// result is false.
			@OnlyIn(Dist.CLIENT)
			@Override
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
				// After the base behaviour, a fresh map is built on each call whose only entry is
				// the stack under the key "itemstack", and that map goes to
				// EnchantItemInInventoryProcedure; the world, entity, slot and selected flag are
				// not passed on.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", itemstack);
				EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
			}

			// Only LEGS selects layer 2 and every other slot selects layer 1, so for the helmet
			// this returns frys_things:textures/models/armor/carbon__layer_1.png.
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "frys_things:textures/models/armor/carbon__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_helmet"));
		// The chest piece repeats the head piece's overrides and differs only in slot, tooltip
		// text and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("A hard vest useful against projectiles."));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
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
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", itemstack);
				EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "frys_things:textures/models/armor/carbon__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_chestplate"));
		// The leg piece repeats the same overrides with slot LEGS, its own tooltip and the
		// registry name carbon_armor_leggings.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Pants useful against projectiles."));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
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
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", itemstack);
				EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Because this piece's own slot is LEGS, its texture resolves to
				// carbon__layer_2.png when called with that slot.
				return "frys_things:textures/models/armor/carbon__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_leggings"));
		// The foot piece completes the set; its registry name carbon_armor_boots matches the path
		// of the boots holder.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Boots useful against projectiles."));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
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
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", itemstack);
				EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For FEET the condition is false, so the boots use the same carbon__layer_1.png
				// as the helmet and chest.
				return "frys_things:textures/models/armor/carbon__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_boots"));
	}
}
