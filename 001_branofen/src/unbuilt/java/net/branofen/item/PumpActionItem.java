/*
 * Registers a pump-action ranged item and its projectile type as one mod element. On the server,
 * onUsingTick asks CanFireWeaponProcedure whether the gun may fire, then spawns twelve spread
 * pellets when GetCurrentAmmoTypeProcedure returns 0 (shells) or one tighter pellet otherwise
 * (slugs), each through the static shoot helper. After firing it calls RecoverGunProcedure and
 * IncrementBulletsProcedure. Each ArrowCustomEntity removes itself when field_70254_i is set or
 * after 100 ticks, calling DecrementBulletsProcedure each time it does. A second shoot overload
 * aims a projectile from one entity at a target entity.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.PumpActionRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.CanFireWeaponProcedure;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.GetAmmoProcedure;
import net.branofen.procedures.GetCurrentAmmoTypeProcedure;
import net.branofen.procedures.GetMaxAmmoNumProcedure;
import net.branofen.procedures.GetMaxAmmoProcedure;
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

@BranoFenModElements.ModElement.Tag
public class PumpActionItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:pump_action")
	public static final Item block = null;
	/**
	 * The constructor also registers the renderer's ModelRegisterHandler on the mod event bus, so
	 * model registration is wired up as soon as the element is built.
	 */
	public PumpActionItem(BranoFenModElements instance) {
		super(instance, 29);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PumpActionRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is added as a supplier and only built when the element list is read, while the
		// entity type is the static arrow field shared by every shot and by the spawn-packet
		// constructor.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("pump_action");
		}
		/**
		 * Returns true only on a slot change or a different item, so changes to the same gun's
		 * stack, such as its ammo count, do not replay the re-equip animation.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}
		/**
		 * Firing does not happen here: this calls func_184598_c on the hand and returns PASS with
		 * that hand's stack, and the shot itself is made in onUsingTick.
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

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Every tooltip line re-queries the procedures, so ammo type 0 gives damage "1 x12",
			// DPS "12/s" and accuracy "Low", while any other value gives "8", "8/s" and "High".
			list.add(new StringTextComponent("Damage: " + ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0)
					? "1 x12"
					: "8")));
			list.add(new StringTextComponent("Firerate: 1/s"));
			list.add(new StringTextComponent("DPS: " + ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0)
					? "12/s"
					: "8/s")));
			list.add(new StringTextComponent("Accuracy: " + ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0)
					? "Low"
					: "High")));
			// The maximum shows GetMaxAmmoProcedure's value only when GetMaxAmmoNumProcedure is
			// above 0, and falls back to the literal "5" otherwise; the suffix names shells for
			// type 0 and slugs for anything else.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ ((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0)
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "5")
					+ ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? " (Shells)" : " (Slugs)")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Shots are spawned only when field_72995_K is false and the user is a
			// ServerPlayerEntity, so other living entities using the item never fire.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				double ran = 0;
				// ran is the half-width of the random spread before the division by 10 below: 96
				// for shells and 20 for slugs.
				if (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) {
					ran = 96;
				} else {
					ran = 20;
				}
				if ((CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))) {
					// The ammo stack is looked up first through the ShootableItem helper, and if
					// that yields the empty stack, by scanning the main inventory for the first
					// BlunderbussAmmoItem stack.
					ItemStack stack = ShootableItem
							.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b());
					if (stack == ItemStack.field_190927_a) {
						for (int i1 = 0; i1 < entity.field_71071_by.field_70462_a.size(); i1++) {
							ItemStack teststack = (ItemStack) entity.field_71071_by.field_70462_a.get(i1);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// The loop count comes from the ammo type: 12 pellets for type 0, one
					// otherwise.
					for (int index0 = 0; index0 < (int) ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0)
							? 12
							: 1); index0++) {
						// rounded first, then truncated to whole degrees
						double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10;
						double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10;
						// Shells pass power 5 and damage 0.1 per pellet, while slugs pass power 6
						// and damage 0.6; knockback is 0 for both.
						ArrowCustomEntity entityarrow = shoot(world, (LivingEntity) entity, field_77697_d,
								(float) ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? 5 : 6),
								(GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? 0.1 : 0.6, 0,
								ranpitch, ranyaw);
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}
					// These steps run once per trigger pull, after every pellet of the volley has
					// spawned.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					RecoverGunProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack));
					IncrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", world));
					entity.func_184597_cx();
				}
			}
		}
	}

	/**
	 * A tracking range of 64 with update interval 1 and velocity updates enabled keeps fast
	 * pellets synced every tick, and the custom client factory routes client spawns to the packet
	 * constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletpump_action").setRegistryName("entitybulletpump_action");

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is ignored; the client instance is built from the static arrow type.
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
		 * Uses the Forge spawning packet so the custom client factory above is used on the
		 * receiving side.
		 */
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
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r((entity.func_85035_bI() - 1));
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// When func_201670_d is true, each tick leaves one trail particle at the projectile's
			// position with an upward speed of 0.01.
			if (world.func_201670_d()) {
				world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// A projectile is removed when field_70254_i is true or once field_70173_aa passes
			// 100, and both paths report to DecrementBulletsProcedure.
			if (this.field_70254_i == true) {
				SpawnparticleProcedure.executeProcedure(ImmutableMap.of("imediatesourceentity", imediatesourceentity, "world", world));
				this.func_70106_y();
				DecrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", world));
			}
			if (this.field_70173_aa > 100) {
				this.func_70106_y();
				DecrementBulletsProcedure.executeProcedure(ImmutableMap.of("world", world));
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch,
			double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The direction is the look vector plus 0.79 times a unit vector from yaw plus ranyaw and
		// pitch plus ranpitch, so the random offsets tilt the shot without replacing the aim;
		// speed is power doubled, 10 for shells and 12 for slugs.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b + 0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double i = entity.func_226277_ct_();
		double j = entity.func_226278_cu_();
		double k = entity.func_226281_cx_();
		// The last argument is 1/(r*0.5+1) plus half the power with r in [0,1), so power 5 gives a
		// value between about 3.17 and 3.5.
		world.func_184148_a((PlayerEntity) null, i, j, k,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS,
				(float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim point is 1.1 below the target's eye height, and the vertical component gets 0.2
		// times the horizontal distance added, so a target 10 blocks away is aimed 2 blocks higher
		// to arc the shot.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d2 = d0 - entityarrow.func_226278_cu_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// This overload always uses speed 12 and inaccuracy 12 with damage 1.5 and no knockback,
		// whatever the ammo type.
		entityarrow.func_70186_c(d1, d2 + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2f, d3, (float) 12, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double i = entity.func_226277_ct_();
		double j = entity.func_226278_cu_();
		double k = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, i, j, k,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS,
				(float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
