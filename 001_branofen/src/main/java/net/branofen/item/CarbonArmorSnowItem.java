/*
 * Builds a second carbon armor set that matches CarbonArmorRedItem member for member: a single
 * shared material, four ArmorItem suppliers queued on elements.items, four ObjectHolder fields
 * bound to the resulting registry names, and the same tooltip, func_77636_d, func_77663_a and
 * texture overrides on each piece. The only differences are the element number 104, the material
 * string "carbon_armor_snow", the item group, the carbon_armor_snow_* registry names and the
 * texture prefix "snow_". An edit meant for both sets has to be made in both files.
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
public class CarbonArmorSnowItem extends BranoFenModElements.ModElement {
	/**
	 * Each field stays null until Forge injects the item registered under its quoted name, so the
	 * four names here must match the setRegistryName strings below within the frys_things
	 * namespace.
	 */
	@ObjectHolder("frys_things:carbon_armor_snow_helmet")
	public static final Item helmet = null;
	@ObjectHolder("frys_things:carbon_armor_snow_chestplate")
	public static final Item body = null;
	@ObjectHolder("frys_things:carbon_armor_snow_leggings")
	public static final Item legs = null;
	@ObjectHolder("frys_things:carbon_armor_snow_boots")
	public static final Item boots = null;
	/**
	 * 104 goes straight to the ModElement base, where the red set passes 107.
	 */
	public CarbonArmorSnowItem(BranoFenModElements instance) {
		super(instance, 104);
	}

	public void initElements() {
		// Created once per initElements call and captured by all four suppliers, so the per-slot
		// tables and constants below hold for every piece of this set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The index from func_188454_b selects a value, which is then multiplied by 25:
				// index 1 gives 30 * 25 = 750 and index 3 gives 22 * 25 = 550; only indices 0 to 3
				// exist in the table.
				return new int[]{26, 30, 32, 22}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled table: the largest value, 4, sits at index 2, and index 1 returns 2.
				return new int[]{1, 2, 4, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 14;
			}

			public SoundEvent func_200899_b() {
				// The string has no namespace, so ResourceLocation uses "minecraft"; the registry
				// lookup repeats on each call.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// CarbonSteelIngotItem.block is read at call time, so the ingredient reflects that
				// field's value at that moment; the red set uses the same item.
				return Ingredient.func_193369_a(new ItemStack(CarbonSteelIngotItem.block));
			}

			// Removed outside the client distribution by OnlyIn(Dist.CLIENT); the returned
			// "carbon_armor_snow" is the only material value that differs from the red set.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "carbon_armor_snow";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0.15f;
			}
		};
		// Each piece is added as a supplier, so the item and its subclass are built only when the
		// supplier is called. Every piece of this set goes into TabBranoFenItemGroup.tab, where
		// the red set passes null.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_208103_a(Rarity.EPIC)) {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						// Tooltip lines come after the entries super added; the helmet, vest,
						// pants and boots texts in this set are the same as in the red set.
						list.add(new StringTextComponent("A hard helmet useful against projectiles."));
					}

					// Returns false for every stack.
					@OnlyIn(Dist.CLIENT)
					public boolean func_77636_d(ItemStack itemstack) {
						PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
						World world = entity.field_70170_p;
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						return false;
					}

					// The base behaviour runs before EnchantItemInInventoryProcedure receives the
					// stack, and the procedure runs on every invocation with no check of slot or
					// selected.
					@Override
					public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
						super.func_77663_a(itemstack, world, entity, slot, selected);
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						{
							// A new map is made per call and holds only the stack under
							// "itemstack"; world and entity are not passed on.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("itemstack", itemstack);
							EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
						}
					}

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only the slot matters here: LEGS maps to
						// "frys_things:textures/models/armor/snow__layer_2.png" and every other
						// slot to the same name ending in "_layer_1.png". The double underscore
						// comes from joining "snow_" and "_layer_".
						return "frys_things:textures/models/armor/" + "snow_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
					}.setRegistryName("carbon_armor_snow_helmet"));
					// The chest piece differs from the helmet only in slot, tooltip and registry
					// name; it keeps the same group, EPIC rarity and overrides.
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
						return "frys_things:textures/models/armor/" + "snow_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
					}.setRegistryName("carbon_armor_snow_chestplate"));
					// This piece's slot is LEGS, the one value for which getArmorTexture returns
					// the layer 2 path.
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
						return "frys_things:textures/models/armor/" + "snow_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
					}.setRegistryName("carbon_armor_snow_leggings"));
					// The four suppliers are added in head, chest, legs, feet order, so the boots
					// supplier is the last one this method queues.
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

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Same slot rule as above, so for FEET the result ends in
						// "snow__layer_1.png".
						return "frys_things:textures/models/armor/" + "snow_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
					}.setRegistryName("carbon_armor_snow_boots"));
				 }
				}
