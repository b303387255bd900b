/*
 * Registers a gun item and its bullet entity type, and provides two static shoot helpers that
 * spawn that bullet. When a server player uses the item, onUsingTick picks a random pitch and yaw
 * spread scaled by the movement mode. If CanFireWeaponProcedure allows it, onUsingTick fires
 * through the player overload of shoot, damages the stack, and runs RecoverGunProcedure and
 * IncrementBulletsProcedure. Each bullet calls DecrementBulletsProcedure with only the world when
 * its own tick removes it, which pairs with the increment made on firing. The second shoot
 * overload aims one bullet from any living entity at a target.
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
import net.branofen.entity.renderer.MachinePistolRenderer;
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

 @BranoFenModElements.ModElement.Tag public class MachinePistolItem extends BranoFenModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this from the registry entry "frys_things:machine_pistol" once
	 * items are registered, so it is null before then.
	 */
	@ObjectHolder("frys_things:machine_pistol") public static final Item block = null;
	/**
	 * Built once, statically, and handed to the mod through initElements. The custom client
	 * factory is the packet constructor of ArrowCustomEntity, which always uses this same type.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder
			.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletmachine_pistol").setRegistryName("entitybulletmachine_pistol");

	/**
	 * The renderer's model handler is put on the mod event bus here, at construction, before
	 * initElements runs.
	 */
	public MachinePistolItem(BranoFenModElements instance) {
		super(instance, 43);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MachinePistolRenderer.ModelRegisterHandler());
	}

	@Override public void initElements() {
		// Only suppliers are stored, so the ItemRanged instance is created when the element list
		// is consumed, not here.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// The chained property calls set the item group, the value 720 and Rarity.EPIC.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720)
					.func_208103_a(Rarity.EPIC));
			setRegistryName("machine_pistol");
		}

		/**
		 * For the main hand, the base modifiers are kept and two more are added: +4 to one
		 * attribute and -2.4 to the other, both with ADDITION. Every other slot gets the base map
		 * unchanged.
		 */
		@Override public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(slot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 4,
						AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier",
						-2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}

		@Override public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack,
				boolean slotChanged) {
			// A slot change always re-equips. In the same slot, the animation plays only if the
			// item itself differs, so a change to the same item's stack data does not trigger it.
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Use begins on the given hand and the result is CONSUME. With a use duration of
			// 1, onUsingTick runs once per activation.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.CONSUME, entity.func_184586_b(hand));
		}

		@Override public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override public int func_77626_a(ItemStack itemstack) {
			return 1;
		}

		@Override public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list,
				ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GOLD
					+ "Poachers used to use this to hunt monkeys, until one got ahold of it and shot him back. Since then, the monkeys have stored it in the Jungle Temple."
					+ TextFormatting.RESET));
			list.add(new StringTextComponent(TextFormatting.GRAY + "Extremely fast-firing, not very accurate."
					+ TextFormatting.RED + " Fires minimum bursts of 3" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 2"));
			list.add(new StringTextComponent("Firerate: 15/s"));
			list.add(new StringTextComponent("DPS: 30/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// The maximum shown comes from GetMaxAmmoProcedure only when GetMaxAmmoNumProcedure is
			// above zero, and otherwise it is the text "20". For example, a stack whose max-number
			// result is 0 shows "Ammo: <current> / 20".
			list.add(new StringTextComponent("Ammo: "
					+ GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "20")));
		}

		@Override public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// The shot runs only on the logical server and only for a server player, so client use
			// ticks and non-player users do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double recipeitemnew = 0;
				recipeitemnew = entity.func_226277_ct_();
				double recipeitemnew1 = 0;
				recipeitemnew1 = entity.func_226278_cu_();
				double recipeitemnew2 = 0;
				recipeitemnew2 = entity.func_226281_cx_();
				double multi = 1.0;
				// Modes 0 to 7 scale the spread; any other value keeps multi at 1.0. Mode 5 gives
				// ran 216, so offsets reach -21.6..21.6.
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if ((mode) == 0) {
					multi = 1.0;
				}
				if ((mode) == 1) {
					multi = 1.5;
				}
				if ((mode) == 2) {
					multi = 0.75;
				}
				if ((mode) == 3) {
					multi = 1.25;
				}
				if ((mode) == 4) {
					multi = 2;
				}
				if ((mode) == 5) {
					multi = 3;
				}
				if ((mode) == 6) {
					multi = 0.9;
				}
				if ((mode) == 7) {
					multi = 0.7;
				}
				// ran is the half-width of the spread in tenths of a degree. Mode 2 gives 72 ×
				// 0.75 = 54, so each offset falls within -5.4..5.4 degrees.
				double ran = 72.0 * multi;
				// Math.round returns a long, and dividing by 10.0 keeps tenths of a degree. With
				// multi 1.0, ran is 72 and each offset lands in -7.2..7.2.
				double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10.0;
				// Spread is rolled before this check, so a refused shot still consumes two random
				// draws but spawns nothing.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					ItemStack stack = ShootableItem.func_220005_a(entity,
							e -> e.func_77973_b() == BulletItem.block);
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == BulletItem.block) {
								stack = teststack;
								break;
							}
						}
					}
					// Fires with power 5.5, damage 0.15 and knockback 0, passing the item's own
					// field_77697_d as the Random that the sound pitch uses.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5.5F, 0.15, 0,
							ranpitch, ranyaw);
					// Costs one point of stack damage per shot. The callback passes the hand from
					// func_184600_cs to func_213334_d.
					itemstack.func_222118_a(1, (LivingEntity) entity,
							p -> p.func_213334_d(((LivingEntity) entity).func_184600_cs()));
					if (((PlayerEntity) entity).field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						// Receives only the stack, after the shot and the damage are applied.
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						// Receives only the world. The matching DecrementBulletsProcedure call in
						// the bullet tick gets the same kind of argument.
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					((LivingEntity) entity).func_184597_cx();
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used as the client factory. The spawn packet is ignored and the static arrow type is
		 * used.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Sends Forge's spawning packet, which is what lets the client build the bullet through
		 * the custom client factory.
		 */
		@Override public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT) @Override public ItemStack func_184543_l() {
			return null;
		}

		/**
		 * Each call returns a fresh BulletItem stack.
		 */
		@Override protected ItemStack func_184550_j() {
			return new ItemStack(BulletItem.block);
		}

		/**
		 * After the base hit handling, sets the hit entity's field_70172_ad to 0 and writes back
		 * one less than func_85035_bI through func_85034_r.
		 */
		@Override protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			// The trail particle is spawned only on the client-side world, with a small upward
			// motion of 0.01, once per tick at the bullet's current position.
			if (this.field_70170_p.func_201670_d()) {
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, (double) 0, (double) 0.01,
						(double) 0);
			}
			// When field_70254_i is set, SpawnparticleProcedure gets this bullet and the world
			// before func_70106_y runs. Then the bullet is removed and the counter is decremented
			// once.
			if (field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("imediatesourceentity", imediatesourceentity);
					$_dependencies.put("world", world);
					SpawnparticleProcedure.executeProcedure($_dependencies);
				}
				func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
			// Bullets older than 100 ticks, and a bullet the base class removed on a hit, are
			// removed and decremented, so a bullet that never lands still balances the increment
			// made when firing.
			else if (field_70173_aa > 100 || field_70128_L) {
				func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The direction is the vector from func_70040_Z plus 0.79 times a unit vector built from
		// the yaw and pitch shifted by ranyaw and ranpitch. At yaw 0, pitch 0 and ranyaw 7.2, the
		// added part is about (-0.099, 0, 0.784). The speed argument is power × 2, which is 11 for
		// the item's 5.5.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + (0.79) * (Math.cos(Math.toRadians(90
				+ (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b
						+ (0.79) * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))),
				entity.func_70040_Z().field_72449_c + (0.79) * (Math.sin(Math.toRadians(90
						+ (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch is 1 / (r × 0.5 + 1) + power / 2 with r in [0, 1). For power 5.5, that falls
		// between about 3.42 and 3.75.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + power / 2);
		return entityarrow;
	}

	/**
	 * Aims from the entity's position at the target, using damage 1.5 and knockback 0. Unlike the
	 * player overload, it has no movement-mode spread.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The target height is the target's y plus func_70047_e, minus 1.1.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The horizontal gap feeds an upward lift. With d1 = 6 and d3 = 8, func_76133_a receives
		// 100, and its result times 0.2 is added to the vertical part. This overload passes 10 and
		// 12 as the last two arguments.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3,
				10, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// This pitch has no power term and uses a new Random, so it stays in (0.667, 1].
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
