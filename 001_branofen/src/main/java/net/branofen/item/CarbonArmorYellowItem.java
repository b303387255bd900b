/*
 * Registers a four-piece armor set for the head, chest, legs and feet, and exposes the registered
 * items through four static holder fields. initElements builds one shared material, then queues a
 * lazily built ArmorItem supplier for each slot into elements.items. Each piece appends its own
 * tooltip line, returns false from its client-only stack check, and hands its stack to
 * EnchantItemInInventoryProcedure on every inventory update. Each piece also picks a texture layer
 * by slot. The holder fields are null until Forge injects the registered items, so they must not
 * be read before registration.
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
public class CarbonArmorYellowItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills each of these fields with the registered item whose id matches the annotation
	 * and leaves it null until then. The path part of each id must match the name passed to
	 * setRegistryName in initElements.
	 */
	@ObjectHolder("frys_things:carbon_armor_yellow_helmet")
	public static final Item helmet = null;
	@ObjectHolder("frys_things:carbon_armor_yellow_chestplate")
	public static final Item body = null;
	@ObjectHolder("frys_things:carbon_armor_yellow_leggings")
	public static final Item legs = null;
	@ObjectHolder("frys_things:carbon_armor_yellow_boots")
	public static final Item boots = null;
	public CarbonArmorYellowItem(BranoFenModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces, so changing a value here changes
		// every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table by the slot's index and scales the entry by 25. Index
				// 0 gives 26 × 25 = 650 and index 3 gives 22 × 25 = 550. A slot whose index falls
				// outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return (new int[]{26, 30, 32, 22}[slot.func_188454_b()]) * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing without scaling, so index 2 gives 4 and indices 0
				// and 3 give 1.
				return new int[]{1, 2, 4, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 14;
			}

			public SoundEvent func_200899_b() {
				// Looks up the equip sound by its id in Forge's sound registry each time it is
				// called.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// Reads CarbonSteelIngotItem.block when called, not when the material is built, so
				// the ingredient reflects whatever that field holds at that moment.
				return Ingredient.func_193369_a(new ItemStack(CarbonSteelIngotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "carbon_armor_yellow";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0.15f;
			}
		};
		// Each add stores a supplier, so this ArmorItem subclass is only constructed when the
		// supplier runs. The properties pass null to func_200916_a and apply Rarity.EPIC.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The base lines are added first, so the description appended here comes after
				// them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("A hard helmet useful against projectiles."));
			}

			// Returns false for every stack and exists only on the client side.
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				return false;
			}

			// After the base behaviour runs, only the stack is handed to the procedure, through a
			// fresh map under the key "itemstack". The procedure therefore receives no world,
			// entity or slot.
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

			// LEGS yields ".../pattern_yellow__layer_2.png", while HEAD, CHEST and FEET all yield
			// ".../pattern_yellow__layer_1.png".
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "frys_things:textures/models/armor/pattern_yellow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_yellow_helmet"));
		// The chest piece behaves like the head piece and differs only in its slot, tooltip text
		// and registry name.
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
				return "frys_things:textures/models/armor/pattern_yellow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_yellow_chestplate"));
		// The leggings piece differs from the others only in its slot, tooltip text and registry
		// name.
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

			// When the renderer asks with the LEGS slot, this expression selects layer 2, while
			// every other slot falls to layer 1.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "frys_things:textures/models/armor/pattern_yellow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_yellow_leggings"));
		// The boots piece differs from the others only in its slot, tooltip text and registry
		// name.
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

			// The FEET slot is not LEGS, so the boots resolve to layer 1 like the helmet and
			// chestplate.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "frys_things:textures/models/armor/pattern_yellow__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_yellow_boots"));
	}
}
