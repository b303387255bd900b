/*
 * Builds a four-piece armor set (helmet, chestplate, leggings, boots) and queues each piece for
 * registration through the mod's element list. initElements first creates one anonymous
 * IArmorMaterial, then adds four suppliers to elements.items, each building an ArmorItem subclass
 * for one slot. Each subclass adds a fixed tooltip line, returns false from func_77636_d, passes
 * its stack to EnchantItemInInventoryProcedure from func_77663_a, and returns a texture path
 * chosen by slot. The static Item fields stay null until Forge injects the registered items named
 * in their annotations, so reading them before registration finishes gives null.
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
public class CarbonArmorCyanItem extends BranoFenModElements.ModElement {
	/**
	 * Each id here matches a setRegistryName value below under the "frys_things" namespace, e.g.
	 * "carbon_armor_cyan_helmet". If one side is renamed and not the other, Forge finds nothing to
	 * inject and the field stays null.
	 */
	@ObjectHolder("frys_things:carbon_armor_cyan_helmet")
	public static final Item helmet = null;
	@ObjectHolder("frys_things:carbon_armor_cyan_chestplate")
	public static final Item body = null;
	@ObjectHolder("frys_things:carbon_armor_cyan_leggings")
	public static final Item legs = null;
	@ObjectHolder("frys_things:carbon_armor_cyan_boots")
	public static final Item boots = null;
	public CarbonArmorCyanItem(BranoFenModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		// All four pieces share this one material instance, so changing a value here changes every
		// slot at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks a base value, which is then multiplied by 25: index 0
				// gives 26 * 25 = 650 and index 2 gives 32 * 25 = 800. The array has four entries,
				// so only indices 0 to 3 are in range.
				return new int[]{26, 30, 32, 22}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as above but without scaling: index 2 returns 4, and
				// indices 0 and 3 each return 1.
				return new int[]{1, 2, 4, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 14;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by name in the Forge registry on every call rather than
				// stored.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// The ingredient is rebuilt on every call, so it uses whatever
				// CarbonSteelIngotItem.block holds at that moment. It matches stacks of that item.
				return Ingredient.func_193369_a(new ItemStack(CarbonSteelIngotItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "carbon_armor_cyan";
			}

			// Returns the constant 0, and the method below returns the constant 0.15f, for every
			// piece alike.
			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0.15f;
			}
		};
		// Passes null as the group argument, where the desert set passes TabBranoFenItemGroup.tab.
		// Rarity is EPIC for all four pieces. The supplier defers building the item until the list
		// is read.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The fixed line is added after super has filled the list, so it comes after
				// anything super adds.
				list.add(new StringTextComponent("A hard helmet useful against projectiles."));
			}
			@Override
			@OnlyIn(Dist.CLIENT)
			public boolean func_77636_d(ItemStack itemstack) {
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Returns false for every stack, whatever the player's position.
				return false;
			}
			@Override
			public void func_77663_a(ItemStack itemstack, World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
				// super runs first. Then only the stack is placed in a fresh map under the key
				// "itemstack". The world, entity, slot, selected flag and the x, y, z values are
				// not passed on, so the procedure receives only the stack.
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
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			   // The slot argument picks the layer. LEGS gives
			   // "frys_things:textures/models/armor/pattern_cyan__layer_2.png", and any other
			   // slot, e.g. HEAD, gives "..._layer_1.png". The type argument is not read, so every
			   // type gets the same path.
			   return "frys_things:textures/models/armor/pattern_cyan__layer_" + (slot==EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_cyan_helmet"));
		// The chestplate, leggings and boots repeat the helmet's overrides exactly. Only the slot,
		// the tooltip text and the registry name differ.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("A hard vest useful against projectiles."));
			}
			@Override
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
			public void func_77663_a(ItemStack itemstack, World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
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
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			   return "frys_things:textures/models/armor/pattern_cyan__layer_" + (slot==EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_cyan_chestplate"));
		// Called with its own slot, this is the only piece for which getArmorTexture returns the
		// layer_2 path.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Pants useful against projectiles."));
			}
			@Override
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
			public void func_77663_a(ItemStack itemstack, World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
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
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			   return "frys_things:textures/models/armor/pattern_cyan__layer_" + (slot==EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_cyan_leggings"));
		// This is the last add, so elements.items receives the suppliers in the order helmet,
		// chestplate, leggings, boots.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Boots useful against projectiles."));
			}
			@Override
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
			public void func_77663_a(ItemStack itemstack, World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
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
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
			   // For this piece's own slot, FEET, the condition is false and the path ends in
			   // layer_1.png.
			   return "frys_things:textures/models/armor/pattern_cyan__layer_" + (slot==EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("carbon_armor_cyan_boots"));
	}
}
