/*
 * Builds a gun item and the projectile it fires, and registers both through the mod's element
 * lists. While a server player holds use, onUsingTick works out a random aim offset from the
 * movement mode. If CanFireWeaponProcedure allows it, the item spawns a projectile through the
 * first shoot overload and then calls RecoverGunProcedure and IncrementBulletsProcedure. Each
 * projectile decrements the same bullet procedures when it removes itself, and those procedures
 * receive only the world. The second shoot overload aims at a given target with fixed numbers and
 * takes no spread.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.FlintlockRenderer;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element that owns both registrations. The constructor also hooks the renderer's model
 * handler onto the mod event bus, so constructing it more than once would register that handler
 * again.
 */
@BranoFenModElements.ModElement.Tag
public class FlintlockItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this final field from the registry entry frys_things:flintlock. It reads null
	 * until that injection has happened.
	 */
	@ObjectHolder("frys_things:flintlock")
	public static final Item block = null;
	/**
	 * The projectile type is built once, when the class loads, with a 0.5 by 0.5 size, a tracking
	 * range of 64 and an update interval of 1. The client factory points at the packet
	 * constructor, so client-side instances are built from the spawn packet.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletflintlock").setRegistryName("entitybulletflintlock");

	public FlintlockItem(BranoFenModElements instance) {
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FlintlockRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is handed over as a supplier, so ItemRanged is only constructed when the
		// element list is consumed. The entity supplier, by contrast, returns the already-built
		// static type.
		elements.items.add((Supplier<Item>) () -> new ItemRanged());
		elements.entities.add((Supplier<EntityType<?>>) () -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(360).func_208103_a(Rarity.UNCOMMON));
			setRegistryName("flintlock");
		}

		// Re-equip animation only when the slot or the item changes
		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			// Only the func_77973_b values are compared. Two stacks in the same slot that match on
			// it return false, whatever else differs between them.
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		// Right click behavior
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting use is what makes onUsingTick run; the result is CONSUME with the held stack.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.CONSUME, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 1;
		}

		// Shows on tooltip
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// These four lines are fixed text that is never computed. The DPS figure is just the
			// damage line divided by the firerate line: 16 / 2.5 = 6.4.
			list.add(new StringTextComponent("Damage: 16"));
			list.add(new StringTextComponent("Firerate: 2.5s"));
			list.add(new StringTextComponent("DPS: 6.4/s"));
			list.add(new StringTextComponent("Accuracy: Medium"));
			// The current ammo always comes from GetAmmoProcedure. When GetMaxAmmoNumProcedure
			// gives 0 or less, the text after the slash is the literal "1" instead of
			// GetMaxAmmoProcedure's result.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "1")));
		}

		// Fire behavior
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Fires only when world.field_72995_K is false and the user is a ServerPlayerEntity.
			// Any other living entity using the item does nothing here.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// Spread multiplier depends on the current movement mode
				double multi = 1;
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				// Each mode from 0 to 7 picks one factor, and any other value leaves multi at 1.
				// For example, mode 2 gives 0.75, so ran is 18 and each offset stays within
				// -1.8..1.8.
				if (mode == 0) {
					multi = 1;
				}
				if (mode == 1) {
					multi = 1.2;
				}
				if (mode == 2) {
					multi = 0.75;
				}
				if (mode == 3) {
					multi = 1.1;
				}
				if (mode == 4) {
					multi = 1.5;
				}
				if (mode == 5) {
					multi = 2;
				}
				if (mode == 6) {
					multi = 0.9;
				}
				if (mode == 7) {
					multi = 0.7;
				}
				double ran = 24 * multi;
				// Math.round returns a long, and /10.0 keeps tenths of a degree. With multi 1, ran
				// is 24, the roll spans -24..24, and the offset is -2.4..2.4. Mode 7 (16.8) gives
				// -1.7..1.7; mode 5 (48) gives -4.8..4.8.
				double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				// Without permission from CanFireWeaponProcedure, the spread rolls are discarded
				// and this tick does nothing more. The gate is checked again on every using tick.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					ItemStack stack = ShootableItem.func_220005_a(entity, s -> s.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b());
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Shoots with power 5.5, damage 1.4 and knockback 0, seeded from the item's
					// own field_77697_d. The two spread offsets rolled above are added to the
					// shooter's yaw and pitch inside shoot.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5.5f, 1.4, 0, ranpitch, ranyaw);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// When the player's field_75098_d flag is set, field_70251_a becomes
					// CREATIVE_ONLY. Otherwise it keeps the value the constructor gave it.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("itemstack", itemstack);
						// RecoverGunProcedure runs only after a projectile has actually been
						// spawned, and it gets both the shooter and the gun stack.
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						// Counts this shot up. The matching count down happens in the projectile's
						// tick when the round is removed, so the two calls stay paired.
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					entity.func_184597_cx();
				}
			}
		}
	}

	/**
	 * With _interface set, Forge keeps IRendersAsItem only on the client, so server code must not
	 * rely on this class being an IRendersAsItem.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is ignored, and the type always comes from the static arrow field,
		 * matching the client factory set on the builder.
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
			// Forge's spawning packet is what lets the client build this entity through the custom
			// client factory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Hands out a single musket-ball stack, regardless of how the projectile was created.
			return new ItemStack(MusketballItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the base handling, the target's field_70172_ad is set to 0, and func_85034_r
			// writes back one less than func_85035_bI.
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		// Per-tick behaviour: removes the round once it lands or after 100 ticks
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// The ParticleTypes.field_197601_L trail is spawned only when func_201670_d is true,
			// at the current position with an upward speed of 0.01.
			if (this.field_70170_p.func_201670_d())
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			// When field_70254_i is set, SpawnparticleProcedure gets the projectile itself as
			// imediatesourceentity. It is called before func_70106_y, so it still sees the live
			// entity.
			if (this.field_70254_i == true) {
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
			// 100 ticks is five seconds at 20 ticks per second; a round the base class removed on a
			// hit is counted off here too.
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

	// Generic shooting behavior
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		// The direction is the look vector plus an offset of length about 0.79 built from
		// yaw+ranyaw and pitch+ranpitch. With yaw 0, pitch 0 and no spread, the x and y offsets
		// are 0 and z gets +0.79. The speed argument is power*2, so 5.5 becomes 11, and the last
		// argument 0 adds no inaccuracy of its own.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a + (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * (Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))))
						* 0.79,
				entity.func_70040_Z().field_72448_b + Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))) * 0.79,
				entity.func_70040_Z().field_72449_c + (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * (Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))))
						* 0.79,
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch is 1 / (r*0.5 + 1) plus power/2, with r in [0, 1). At power 5.5 that lands
		// between about 3.42 and 3.75.
		world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, (float) 1, (float) ((1 / (float) (random.nextFloat() * 0.5f + 1)) + (power / 2)));
		return entityarrow;
	}

	// Shooting at a given target
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the sum of the target's func_226278_cu_ and func_70047_e.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part is lifted by 0.2 times the MathHelper.func_76133_a result of d1*d1 +
		// d3*d3, so farther targets get a higher aim. Speed is fixed at 10 and inaccuracy at 12.
		entityarrow.func_70186_c(d1,
				d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2f, d3, 10f, 12f);
		entityarrow.func_174810_b(true);
		// This overload always uses damage 2 and knockback 0, whatever the caller has.
		entityarrow.func_70239_b((double) 2);
		entityarrow.func_70240_a((int) 0);
		entityarrow.func_70243_d((boolean) false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch here ranges over roughly 0.67 to 1 with no power term, and it comes from a
		// fresh Random on every call.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_musket")), SoundCategory.PLAYERS, (float) 1,
				(float) ((1 / (float) (new Random().nextFloat() * 0.5f + 1))));
		return entityarrow;
	}
}
