/*
 * Defines a heavy pistol item and the bullet entity it fires, and registers both as suppliers for
 * the mod to add later. Holding use starts the item's use action. On the server, onUsingTick then
 * picks a random spread from the player's movement mode, spawns a bullet through shoot, wears the
 * gun and runs the recover and increment-bullets procedures, then ends the use. Each bullet ticks
 * on its own, spawns particles, and runs DecrementBulletsProcedure when it removes itself after
 * landing, timing out or dying. A second shoot overload aims a bullet at a given target instead of
 * along the shooter's view.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.HeavyPistolRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.CanFireWeaponProcedure;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.GetAmmoProcedure;
import net.branofen.procedures.GetMaxAmmoNumProcedure;
import net.branofen.procedures.GetMaxAmmoProcedure;
import net.branofen.procedures.GetMovementModeProcedure;
import net.branofen.procedures.IncrementBulletsProcedure;
import net.branofen.procedures.RecoverGunProcedure;
import net.branofen.procedures.SpawnparticleProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class HeavyPistolItem extends BranoFenModElements.ModElement {

	/**
	 * Forge fills this with the registered item that has this id, so it stays null until
	 * registration has run.
	 */
	@ObjectHolder("frys_things:heavy_pistol")
	public static final Item block = null;
	/**
	 * Built once when the class loads and shared by every bullet; it receives velocity updates
	 * every tick, is tracked within 64 blocks, is 0.5 by 0.5 in size, and is created on the client
	 * through the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5F, 0.5F)).func_206830_a("entitybulletheavy_pistol").setRegistryName("entitybulletheavy_pistol");

	public HeavyPistolItem(BranoFenModElements instance) {
		super(instance, 45);
		// The renderer's model handler goes on the mod event bus here, so it is in place before
		// the mod's registry events are posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new HeavyPistolRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers delay building the item and entity until the element registry asks for them.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {

		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("heavy_pistol");
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the two extra additive modifiers (+4.0 and -2.4), stacked on
			// whatever the base item supplies; every other slot returns the base map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 4.0, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Changes to a stack that stays the same item in the same slot, such as the wear added
			// on each shot, do not replay the equip animation.
			if (slotChanged) {
				return true;
			} else {
				return !oldStack.func_77973_b().equals(newStack.func_77973_b());
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting the use action is what makes onUsingTick run; PASS is returned either way.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent((TextFormatting.GOLD + "A huge pistol that was used to kill Guardians long ago. They buried it in a chest of treasure, hoping it would never be used again." + TextFormatting.RESET)));
			list.add(new StringTextComponent((TextFormatting.GRAY + "Slow, and high damage, with okay accuracy." + TextFormatting.RESET)));
			list.add(new StringTextComponent("Damage: 16"));
			list.add(new StringTextComponent("Firerate: 1.3/s"));
			list.add(new StringTextComponent("DPS: 20/s"));
			list.add(new StringTextComponent("Accuracy: Medium"));
			// Shows current ammo over maximum ammo; when GetMaxAmmoNumProcedure gives 0 or less,
			// the literal "7" is shown in place of the maximum.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "7")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing happens only on the server and only for server players, so other living
			// entities that use the item never shoot.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
					entity.func_226277_ct_();
					entity.func_226278_cu_();
					entity.func_226281_cx_();
					// spread multiplier depends on the current movement mode
					double multi = 1;
					// Modes 0 to 7 each set their own factor; any other value, including a
					// fractional one, keeps the default of 1.
					double mode = (double) (GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
					if (mode == 0) {
						multi = 1;
					}
					if (mode == 1) {
						multi = 1.5;
					}
					if (mode == 2) {
						multi = 0.75;
					}
					if (mode == 3) {
						multi = 1.25;
					}
					if (mode == 4) {
						multi = 2;
					}
					if (mode == 5) {
						multi = 3;
					}
					if (mode == 6) {
						multi = 0.9;
					}
					if (mode == 7) {
						multi = 0.7;
					}
					// Math.round returns a long, so dividing by 10 is integer division and the
					// spread comes out in whole degrees. With multi 1, ran is 24, a draw of 17.4
					// rounds to 17 and gives 1. The range is -2 to 2 degrees, and -7 to 7 in mode
					// 5, where ran is 72.
					double ran = 24 * multi;
					double ranpitch = Math.round(Math.random() * 2 * (ran) - (ran)) / 10;
					double ranyaw = Math.round(Math.random() * 2 * (ran) - (ran)) / 10;
					// No bullet is fired and the use is not ended unless CanFireWeaponProcedure
					// allows it for this stack.
					if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
						ItemStack stack = ShootableItem.func_220005_a(entity, r -> r.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b());
						if (stack == ItemStack.field_190927_a) {
							for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
								ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
								if (teststack != null && teststack.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b()) {
									stack = teststack;
									break;
								}
							}
						}
						// Fires at power 5.5 (speed 11 after shoot doubles it) with damage 1.4, no
						// knockback, and the spread worked out above.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5.5f, 1.4, 0, ranpitch, ranyaw);
						// Each shot costs the gun one point of durability; the callback runs if
						// the stack breaks.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						// Bullets fired in creative mode can only be picked up by creative
						// players.
						if (entity.field_71075_bZ.field_75098_d) {
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						}
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("itemstack", itemstack);
							RecoverGunProcedure.executeProcedure($_dependencies);
						}
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("world", world);
							IncrementBulletsProcedure.executeProcedure($_dependencies);
						}
						// Ending the use here means each use fires at most one bullet.
						entity.func_184597_cx();
					}
			}
		}
	}
	/**
	 * The IRendersAsItem interface is kept only on the client, so the server class does not depend
	 * on client rendering code.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		/**
		 * The spawn packet is not read; the shared static entity type is used, which lets the
		 * client factory build bullets.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// A bullet that is picked up gives back one musketball.
			return new ItemStack(MusketballItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Clearing the hit entity's damage cooldown lets the next bullet land right away.
			// Lowering its stuck-arrow count by one keeps the bullet from showing as an arrow in
			// the body.
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The position is read after the parent tick, so the particle below appears where the
			// bullet has just moved to.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// The trail particle appears only on the client, once per tick at the bullet's
			// position.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// When the bullet is stuck in the ground it spawns its impact particles, removes
			// itself and decrements the bullet count in the same tick.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("imediatesourceentity", imediatesourceentity);
					$_dependencies.put("world", world);
					SpawnparticleProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
			// A projectile that never sets the flag is removed after 100 ticks, or has already
			// been removed by a hit during this tick, so the bullet count is still decremented.
			else if (this.field_70173_aa > 100 || this.field_70128_L) {
				this.func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
		}

	}

	/**
	 * The direction is the shooter's look vector plus a 0.79-scaled vector built from yaw plus
	 * ranyaw and pitch plus ranpitch, so the spread moves only the added part and is diluted. At
	 * yaw 0 and pitch 0 with no spread, the look vector is (0,0,1) and the added part is
	 * (0,0,0.79), which gives (0,0,1.79) in the same direction. The speed is power times 2 and
	 * there is no built-in inaccuracy. The sound pitch is 1/(rand*0.5+1) plus power/2, so at power
	 * 5.5 it lies between about 3.42 and 3.75.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity((EntityType<? extends ArrowCustomEntity>) arrow, entity, world);
		entityarrow.func_70186_c((entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians((90 + (entity.field_70177_z + ranyaw)))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))), (entity.func_70040_Z().field_72448_b + 0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))))), (entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians((90 + (entity.field_70177_z + ranyaw)))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5F + 1.0F)) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at the target instead of along the view, so it needs no spread values.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity((EntityType<? extends ArrowCustomEntity>) arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// dy holds the absolute height of a point 1.1 below the target's eye level; the bullet's
		// own height is subtracted in the call below.
		double dy = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Lifts the aim by 0.2 times the horizontal distance to arc toward far targets; at 20
		// blocks that adds 4. The bullet flies at speed 10 with inaccuracy 12.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 10.0f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// There is no power term here, so the pitch stays between about 0.67 and 1.
		entity.field_70170_p.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5F + 1.0F)));
		return entityarrow;
	}
}
