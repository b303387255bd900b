/*
 * Registers a second four-piece armor set whose material numbers, tooltips and per-piece overrides
 * are the same as in CarbonArmorItem. Only the ids (carbon_armor_multi_*), the material name and
 * the texture prefix differ. As before, each piece enters elements.items as a supplier and is
 * built lazily. Forge fills the static holders once the items are registered.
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
public class CarbonArmorMultiItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:carbon_armor_multi_helmet")
	public static final Item helmet = null;
	@ObjectHolder("frys_things:carbon_armor_multi_chestplate")
	public static final Item body = null;
	@ObjectHolder("frys_things:carbon_armor_multi_leggings")
	public static final Item legs = null;
	@ObjectHolder("frys_things:carbon_armor_multi_boots")
	public static final Item boots = null;
	public CarbonArmorMultiItem(BranoFenModElements instance) {
		// The number 101 in CarbonArmorItem versus 105 here is the only constructor difference
		// between the two elements.
		super(instance, 105);
	}

	@Override
	public void initElements() {
		// This material is a separate instance from the one in CarbonArmorItem, so changing its
		// tables does not affect that set, though the values are currently identical.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Durability per slot: index 1 gives 30 * 25 = 750, and index 0 gives 26 * 25 = 650.
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// base durability per armor slot, scaled by 25
				return new int[]{26, 30, 32, 22}[slot.func_188454_b()] * 25;
			}

			// The four entries follow slot.func_188454_b() order; the largest, 4, sits at index 2.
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
				// The equip sound is looked up by id at call time, the same as in the plain carbon
				// set.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient func_200898_c() {
				// The Ingredient is created from CarbonSteelIngotItem.block on each call, so both
				// sets share that same item.
				return Ingredient.func_193369_a(new ItemStack(CarbonSteelIngotItem.block));
			}

			// Client-only; the returned name carbon_armor_multi separates this material from the
			// plain carbon_armor one.
			@Override
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "carbon_armor_multi";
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
		// Each supplier captures the shared armormaterial, and the ArmorItem subclass and its
		// registry name are created only when the supplier runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The base tooltip entries come first, and this fixed text is appended after them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("A hard helmet useful against projectiles."));
			}

			// Client-only, and false for every stack.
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
				// Passes only the stack to EnchantItemInInventoryProcedure, using a new
				// single-entry map keyed "itemstack" on each call.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", itemstack);
				EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
			}

			// The texture prefix is multi__layer_ rather than carbon__layer_; LEGS picks layer 2
			// and every other slot picks layer 1.
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "frys_things:textures/models/armor/multi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_multi_helmet"));
		// The chest piece matches the head piece except for slot, tooltip and the registry name
		// carbon_armor_multi_chestplate.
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
				// Called with CHEST, this yields
				// frys_things:textures/models/armor/multi__layer_1.png.
				return "frys_things:textures/models/armor/multi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_multi_chestplate"));
		// The leg piece uses EquipmentSlotType.LEGS, the only slot that selects texture layer 2.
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
				return "frys_things:textures/models/armor/multi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_multi_leggings"));
		// The foot piece closes the set, registered as carbon_armor_multi_boots to match the boots
		// holder.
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
				// For FEET the ternary yields "1", giving multi__layer_1.png.
				return "frys_things:textures/models/armor/multi__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_multi_boots"));
	}
}
