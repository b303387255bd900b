/*
 * Defines a ranged weapon item and its projectile entity type, and registers both through the
 * mod's element lists. While the item is in use on the server, onUsingTick works out a random
 * spread scaled by the player's movement mode and checks CanFireWeaponProcedure. If firing is
 * allowed, it calls the static shoot helper, which spawns an ArrowCustomEntity and picks a sound
 * from the current ammo count. A shot fired when GetCurrentAmmoProcedure reports exactly 1 uses
 * damage 1.5 instead of 1. Each such shot is followed by IncrementBulletsProcedure, and the
 * projectile calls DecrementBulletsProcedure on a living hit, when field_70254_i is set, or once
 * field_70173_aa exceeds 100.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.PepperboxBestRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.CanFireWeaponProcedure;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.GetAmmoProcedure;
import net.branofen.procedures.GetCurrentAmmoProcedure;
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

/**
 * Holds the shared static item handle and entity type that the nested item, the projectile and
 * both shoot overloads all refer to.
 */
@BranoFenModElements.ModElement.Tag
public class PepperboxBestItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this ObjectHolder field after registration, so it reads null before then.
	 */
	@ObjectHolder("frys_things:pepperbox_best")
	public static final Item block = null;
	/**
	 * Built once when the class loads, and reused as the type by every ArrowCustomEntity
	 * constructor call in this file. setCustomClientFactory lets the client build the entity from
	 * the spawn packet, and an update interval of 1 requests velocity updates every tick.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletpepperbox_best").setRegistryName("entitybulletpepperbox_best");
	/**
	 * Registers the renderer's model handler on the mod event bus each time this element is
	 * constructed.
	 */
	public PepperboxBestItem(BranoFenModElements instance) {
		super(instance, 12);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PepperboxBestRenderer.ModelRegisterHandler());
	}

	/**
	 * The item supplier builds a new ItemRanged when it is called, while the entity supplier hands
	 * back the single static type, so the registered type is the same object that shoot spawns.
	 */
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("pepperbox_best");
		}

		/**
		 * Only the main hand gets extra modifiers: the superclass modifiers are kept and two
		 * ADDITION modifiers, +4 and -2.4, are added. Every other slot gets the superclass result
		 * unchanged.
		 */
		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 4, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		/**
		 * Compares only the item, not stack data, so a change in the same slot that keeps the same
		 * item does not replay the animation.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}
		/**
		 * Passes the hand to func_184598_c and returns PASS together with the stack held in that
		 * hand.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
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

		/**
		 * The stat lines are fixed text. The ammo line shows GetAmmoProcedure over
		 * GetMaxAmmoProcedure, falling back to the literal "7" when GetMaxAmmoNumProcedure returns
		 * 0 or less, for example "Ammo: 3 / 7".
		 */
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GRAY + "A pepperbox, but the middle barrel shoots a powerful last shot." + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 11 (17 on last)"));
			list.add(new StringTextComponent("Firerate: 1.7/s"));
			list.add(new StringTextComponent("DPS: 18.7/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "7")));
		}
		/**
		 * Works only on the server and only for a ServerPlayerEntity. Because that type is a
		 * PlayerEntity, `entity` is non-null everywhere it is used inside the branch.
		 */
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			PlayerEntity entity = (entityLiving instanceof PlayerEntity ? (PlayerEntity) entityLiving : null);
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity _serverPlayer = (ServerPlayerEntity) entityLiving;
				double x = _serverPlayer.func_226277_ct_();
				double y = _serverPlayer.func_226278_cu_();
				double z = _serverPlayer.func_226281_cx_();
				// spread multiplier depends on the current movement mode
				double multi = 1;
				// Modes 0 to 7 are mapped below, and any other value keeps the default of 1.
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (mode == 0)
					multi = 1;
				if (mode == 1)
					multi = 1.5;
				if (mode == 2)
					multi = 0.75;
				if (mode == 3)
					multi = 1.25;
				if (mode == 4)
					multi = 2;
				if (mode == 5)
					multi = 3;
				if (mode == 6)
					multi = 0.9;
				if (mode == 7)
					multi = 0.7;
				// Spread range in tenths before rounding. In mode 0, ran is 32: a random draw of
				// 0.9 gives 0.9*64-32 = 25.6, which rounds to the long 26, and integer division by
				// 10 gives 2.0 degrees. Offsets therefore come out in whole degrees, here from -3
				// to 3.
				double ran = 32 * multi;
				double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10;
				double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10;
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					// First asks ShootableItem.func_220005_a for a stack matching the bullet item.
					// If that returns field_190927_a, the player's field_70462_a list is scanned
					// in order and the first matching stack is taken.
					ItemStack stack = ShootableItem.func_220005_a(_serverPlayer, itemStack -> itemStack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b());
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < _serverPlayer.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = (ItemStack) _serverPlayer.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Both shoot calls use power 5.5 and knockback 0 and differ only in damage.
					// shoot repeats the same ammo check to choose its sound.
					ArrowCustomEntity entityarrow;

					// the last bullet is the stronger middle-barrel shot
					if (GetCurrentAmmoProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == 1)
						entityarrow = shoot(world, (LivingEntity) entity, field_77697_d, 5.5f, 1.5, 0, ranpitch, ranyaw);
					else
						entityarrow = shoot(world, (LivingEntity) entity, field_77697_d, 5.5f, 1, 0, ranpitch, ranyaw);

					itemstack.func_222118_a(1, entity, i -> i.func_213334_d(entity.func_184600_cs()));

					// Only when field_75098_d is true is the pickup status set to CREATIVE_ONLY;
					// otherwise the projectile keeps the status it was constructed with.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = ArrowCustomEntity.PickupStatus.CREATIVE_ONLY;

					{
						// Procedures take their inputs from a fresh name-keyed map. The recover
						// step runs after the projectile is spawned and before the bullet count
						// changes.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						RecoverGunProcedure.executeProcedure($_dependencies);
					}

					{
						// IncrementBulletsProcedure gets only the world, with no player or stack.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					_serverPlayer.func_184597_cx();
				}
			}
		}
	}
	/**
	 * Forge removes the IRendersAsItem interface from the dedicated-server class while keeping the
	 * class itself.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The client-factory constructor ignores the packet and always uses the static arrow type.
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
		public ItemStack func_184543_l() {
			return null;
		}

		/**
		 * Returns a new single bullet stack on each call.
		 */
		protected ItemStack func_184550_j() {
			return new ItemStack(BulletItem.block, (int) (1));
		}

		/**
		 * After the superclass handling, sets the hit entity's field_70172_ad to 0, lowers its
		 * func_85035_bI count by one, and then runs DecrementBulletsProcedure.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				DecrementBulletsProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public void func_70071_h_() {
			// The superclass tick runs first, so the coordinates read below are this tick's
			// updated position.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			// Trail particles are emitted only on the client side, where func_201670_d returns
			// true.
			if (this.field_70170_p.func_201670_d()) {
				world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// While field_70254_i is set, the particle procedure runs, the entity is removed, and
			// the bullet count is decremented.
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
			// A separate lifetime cap: once field_70173_aa passes 100, the entity is removed and
			// DecrementBulletsProcedure runs.
			if (((double) this.field_70173_aa) > 100) {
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
	 * The player-fired path. `random` is used only for the sound pitch, and the spread is entirely
	 * in ranpitch and ranyaw. The fourth argument passed to func_70186_c is power*2, which is 11
	 * for the 5.5 used by onUsingTick, and the fifth is 0.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// look direction plus a random offset from the spread angles
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + .79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b + .79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72449_c + .79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2, 0);

		// Flags, damage and knockback are set after the direction and before the entity is added
		// to the world.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);

		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Sound pitch is 1/(r*0.5+1) + power/2 with r in [0,1), so for power 5.5 it falls between
		// about 3.42 and 3.75. The sniper sound plays when current ammo is 1 and the pistol sound
		// otherwise.
		if (GetCurrentAmmoProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == 1) {
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		} else {
			world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		}
		return entityarrow;
	}
	/**
	 * Aims at a target rather than along a look vector. It uses fixed arguments 10 and 12, damage
	 * 0.5 and knockback 0, calls no ammo procedures, and always plays the pistol sound with a
	 * pitch in (0.667, 1].
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aim height is the target's func_226278_cu_ plus func_70047_e, minus 1.1.
		double targety = (target.func_226278_cu_() + target.func_70047_e()) - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 times the horizontal distance to the vertical component. For dx=3 and dz=4 the
		// distance is 5, which lifts the aim by 1.0.
		entityarrow.func_70186_c(dx, targety - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2f, dz, 10, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, (float) 1,
				(float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
