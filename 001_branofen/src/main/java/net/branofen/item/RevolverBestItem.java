/*
 * Registers a gun item and its bullet entity type with the mod's element lists, and fires bullets
 * while the item is in use. Using the item starts a one-tick use. On the server, onUsingTick
 * checks CanFireWeaponProcedure, then fires through the first shoot method with a random spread
 * scaled by the player's movement mode, damages the gun, runs RecoverGunProcedure and
 * IncrementBulletsProcedure, and ends the use. The bullet entity removes itself when it lands,
 * ages past 100 ticks or is removed, and runs DecrementBulletsProcedure each time. A second shoot
 * method aims a bullet from one living entity at a target.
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
import net.branofen.entity.renderer.RevolverBestRenderer;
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
import net.minecraft.util.SoundEvent;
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
public class RevolverBestItem extends BranoFenModElements.ModElement {
	/**
	 * Forge's object holder injection fills this field once the item registered as
	 * frys_things:revolver_best exists; until then it reads null.
	 */
	@ObjectHolder("frys_things:revolver_best")
	public static final Item block = null;
	/**
	 * The bullet type is shared by both shoot methods and by the packet constructor. It sends
	 * velocity updates at interval 1 within tracking range 64, has a 0.5 by 0.5 size, and uses a
	 * custom client factory that builds the entity from the spawn packet.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletrevolver_best").setRegistryName("entitybulletrevolver_best"));
	public RevolverBestItem(BranoFenModElements instance) {
		super(instance, 21);
		FMLJavaModLoadingContext.get().getModEventBus().register(new RevolverBestRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer creating the item and handing over the entity type until the element
		// lists are consumed; the raw arrow type is cast to fit the list's generic type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> (EntityType<? extends net.minecraft.entity.Entity>) arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// A max damage of 720 is paired with the one point of damage each shot deals in
			// onUsingTick.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("revolver_best");
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// In the main hand only, two additive modifiers (+4 and -2.4) are added on top of the
			// base item's set for that slot. Every other slot gets the base set unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Ranged item modifier", (double) 4, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Ranged item modifier", (double) -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// The re-equip animation plays only on a slot change or a change of item. The damage
			// and tag changes that firing makes to the same gun stack do not replay it.
			if (slotChanged) {
				return true;
			} else {
				return !oldStack.func_77973_b().equals(newStack.func_77973_b());
			}
		}

		/**
		 * Starting to use the hand is what makes onUsingTick run. CONSUME is returned with the
		 * stack currently in that hand.
		 */
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.CONSUME, entity.func_184586_b(hand));
		}

		/**
		 * The use action follows CanFireWeaponProcedure: EAT while the gun can fire, NONE
		 * otherwise.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))
				return UseAction.EAT;
			return UseAction.NONE;
		}

		/**
		 * A use lasts one tick; the firing path in onUsingTick also ends the use explicitly.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(
					TextFormatting.GRAY + "A premium revolver specializing in shooting faster." + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 9"));
			list.add(new StringTextComponent("Firerate: 2.5/s"));
			list.add(new StringTextComponent("DPS: 23/s"));
			list.add(new StringTextComponent("Accuracy: Medium"));
			list.add(new StringTextComponent("Ammo: "
					+ (GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure
							.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "6"))));
		}

		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing happens only on the logical server and only for server players, so clients
			// never spawn bullets themselves.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();

				// Modes outside 0..7 keep the multiplier at 1. Mode 5 gives ran = 78, so the
				// spread is up to ±7.8 degrees.
				double multi = 1;
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				// Each mode is tested separately against a double, so at most one branch matches.
				// A fractional mode such as 1.5 matches none and keeps the multiplier at 1.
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
				// spread in tenths of a degree, scaled by the movement mode
				double ran = 26 * multi;
				// Math.round yields a long, and dividing by 10.0 keeps the spread in tenths of a
				// degree. With ran = 26 the rounded value is -26..26, giving -2.6..2.6 degrees.
				double ranpitch = Math.round(Math.random() * (2 * ran) - (ran)) / 10.0;
				// Yaw is drawn independently of pitch. For mode 2, multi is 0.75 and ran is 19.5,
				// so the raw value lies in [-19.5, 19.5). Math.round maps this to -19..19, giving
				// up to ±1.9 degrees on each axis.
				double ranyaw = Math.round(Math.random() * (2 * ran) - (ran)) / 10.0;

				// The fire check runs again each using tick, so a gun that can no longer fire
				// spawns nothing even while it is in use.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					// Bullet ammo is first sought through the ShootableItem helper with a
					// predicate matching the bullet item. If the helper returns the shared empty
					// stack, the main inventory list is scanned in slot order, and the first
					// non-null bullet stack is taken.
					ItemStack stack = ShootableItem.func_220005_a(((PlayerEntity) entity),
							(e) -> e.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b());
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < ((PlayerEntity) entity).field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = ((PlayerEntity) entity).field_71071_by.field_70462_a.get(i);
							if (teststack != null
									&& teststack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Power 5.5, damage 0.8, knockback 0, with the tenth-degree spread computed
					// above.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5.5f, 0.8, 0, (ranpitch), (ranyaw));
					// Each shot costs the gun one point of durability. The break callback is tied
					// to the player's active hand.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// For a creative-mode player, the bullet's pickup status is set to
					// CREATIVE_ONLY.
					if (((PlayerEntity) entity).field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					{
						// RecoverGunProcedure gets only the gun stack; IncrementBulletsProcedure
						// below gets only the world. The increment here pairs with the
						// DecrementBulletsProcedure calls in the bullet's tick.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					((PlayerEntity) entity).func_184597_cx();
				}

			}
		}
	}
	/**
	 * The _interface argument limits only IRendersAsItem to the client; the class itself also
	 * exists on the server, where it is spawned.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The client factory uses this constructor. It reads nothing from the packet and always
		 * uses the shared arrow type.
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

		/**
		 * The Forge spawn packet lets the client build the entity through the custom client
		 * factory rather than a vanilla spawn path.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		/**
		 * Picking up a stuck bullet yields one bullet item.
		 */
		protected ItemStack func_184550_j() {
			return new ItemStack(BulletItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The base tick runs first, so the position and the flags read below reflect this
			// tick's movement and collisions.
			super.func_70071_h_();
			double x = (func_226277_ct_());
			double y = (func_226278_cu_());
			double z = (func_226281_cx_());

			World world = this.field_70170_p;
			func_234616_v_();
			Entity imediatesourceentity = this;
			{
				// A particle with upward speed 0.01 is added at the bullet's position on each tick
				// that this world check passes.
				if (field_70170_p.func_201670_d()) {
					field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
				}
			}
			// On landing, SpawnparticleProcedure receives the bullet and the world before the
			// bullet is removed, and the decrement runs after the removal.
			if (field_70254_i == true) {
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
			// Bullets older than 100 ticks, and a bullet the base class removed on a hit, are
			// removed the same way, so a bullet that never sets field_70254_i still runs
			// DecrementBulletsProcedure.
			else if (((this.field_70173_aa) > 100) || this.field_70128_L) {
				// A bullet reaches this branch at field_70173_aa 101, or on any later tick while
				// that count stays above 100.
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
	 * The aim vector is the look vector plus 0.79 times a direction built from yaw and pitch with
	 * the spread added. At yaw 0, pitch 0 and no spread, the added term is (0, 0, 0.79). Math.abs
	 * makes the horizontal factor the same for equal up and down pitches.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback,
			double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The speed argument is power * 2, so the gun's 5.5 becomes 11, and the final argument is
		// 0. Any spread therefore comes only from ranpitch and ranyaw.
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a + .79
						* (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
								* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b + .79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72449_c + .79
						* (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
								* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				power * 2, 0);
		// The flags, damage and knockback are all set before the bullet is added to the world at
		// the spawn call.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The gunshot sound is looked up by registry name. Its pitch is 1 / (r * 0.5 + 1) + power
		// / 2, with r in [0, 1). For power 5.5 that is about 3.42 to 3.75.
		world.func_184148_a(null, (double) x, (double) y, (double) z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, (float) 1.0F, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}

	/**
	 * The bullet aims from the shooter at a point 1.1 below the target's eye height. The vertical
	 * component adds 0.2 times the horizontal distance, which lifts the arc: a target 10 blocks
	 * away adds 2.0. Speed is 10 and the final argument is 12, and the sound pitch has no power
	 * term, giving about 0.67 to 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_()
				+ (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 10f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, (double) x, (double) y, (double) z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, (float) 1.0F, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
