/*
 * Defines four armor items for the head, chest, legs and feet slots that share one anonymous
 * IArmorMaterial built in initElements. Each item is queued in elements.items as a supplier, so it
 * is only constructed when that supplier is invoked. Forge's ObjectHolder injection then fills the
 * four static fields from the registry names set here. Every piece appends a fixed text line in
 * func_77624_a, returns false from func_77636_d, hands its stack to
 * EnchantItemInInventoryProcedure from func_77663_a, and chooses an orange texture layer by slot.
 */
package net.branofen.item;

import java.util.List;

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
public class CarbonArmorOrangeItem extends BranoFenModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection fills these static holders with the registered items whose
	 * names match. They read null until item registration has run, so code must not use them
	 * earlier.
	 */
	@ObjectHolder("frys_things:carbon_armor_orange_helmet")
	public static final Item helmet = null;
	@ObjectHolder("frys_things:carbon_armor_orange_chestplate")
	public static final Item body = null;
	@ObjectHolder("frys_things:carbon_armor_orange_leggings")
	public static final Item legs = null;
	@ObjectHolder("frys_things:carbon_armor_orange_boots")
	public static final Item boots = null;
	public CarbonArmorOrangeItem(BranoFenModElements instance) {
		super(instance, 107);
 }

	@Override
  public void initElements() {
		// One material instance is created here and captured by all four item lambdas below, so
		// any value changed in it applies to every piece of the set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b result indexes the array, and the entry is scaled by
				// 25; index 2, for example, gives 32 * 25 = 800. Only slots whose index lies in
				// 0..3 may reach this, because any other index throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{26, 30, 32, 22}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same indexing as above but without scaling: index 2 gives 4, while
				// index 0 and index 3 both give 1.
				return new int[]{1, 2, 4, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 14;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up in the Forge registry on every call. The ResourceLocation
				// has no namespace, so it resolves under the default minecraft namespace.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// CarbonSteelIngotItem.block is read at call time rather than when the material is
				// built, so the ingredient wraps whatever that holder contains when asked.
				return Ingredient.func_193369_a(new ItemStack(CarbonSteelIngotItem.block));
			}

			// @OnlyIn(Dist.CLIENT) strips this method from the dedicated server, so only
			// client-side code may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "carbon_armor_orange";
			}

			public float func_200901_e() {
				return 0;
			}
			
		   public float func_230304_f_() {
		      return 0.15F;
		   }
		};
		// The supplier delays building the helmet until it is invoked. The registry name set at
		// the end must keep the same path as the helmet ObjectHolder string, or that field stays
		// null.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
				@Override
				public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
					// super runs first, so any lines the base class adds come before the fixed
					// description.
					super.func_77624_a(itemstack, world, list, flag);
					list.add(new StringTextComponent("A hard helmet useful against projectiles."));
					}
				@OnlyIn(Dist.CLIENT)
				@Override
				public boolean func_77636_d(ItemStack itemstack) {
					// This reads the client player through Minecraft.func_71410_x(), which is
					// acceptable only because the method is marked client-only; whatever that
					// player's position, the result is false.
					PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
						World world = entity.field_70170_p;
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						return false;
						}
					@Override
					public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
						// After the base behavior, the stack is put in a fresh map under the
						// single key "itemstack" and passed to the procedure. The world, entity
						// and slot arguments are not forwarded to it.
						super.func_77663_a(itemstack, world, entity, slot, selected);
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
							{
								java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
							}
					}
				
					
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Layer 2 is chosen only when the slot argument is LEGS, and layer 1
						// otherwise. For example, LEGS yields
						// frys_things:textures/models/armor/pattern_orange__layer_2.png, while
						// HEAD yields the _layer_1.png file.
						return "frys_things:textures/models/armor/pattern_orange__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
			}.setRegistryName("carbon_armor_orange_helmet"));
		// The chest piece has the same overrides as the helmet and differs only in its slot, its
		// text line and its registry name, which must match the body holder.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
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
							{
								java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
							}
					}
				
					
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// The texture rule is identical for every piece, so all four share the two
						// orange layer files.
						return "frys_things:textures/models/armor/pattern_orange__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
			}.setRegistryName("carbon_armor_orange_chestplate"));
		// The leggings use the same overrides, and their registry name must match the legs holder.
		// When the texture method is called with LEGS, it picks layer 2.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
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
							{
								java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
							}
					}
				
					
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "frys_things:textures/models/armor/pattern_orange__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
			}.setRegistryName("carbon_armor_orange_leggings"));
		// The boots use the same overrides, and their registry name must match the boots holder.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null).func_208103_a(Rarity.EPIC)) {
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
							{
								java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								EnchantItemInInventoryProcedure.executeProcedure($_dependencies);
							}
					}
				
					
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "frys_things:textures/models/armor/pattern_orange__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
			}.setRegistryName("carbon_armor_orange_boots"));
		}
}
