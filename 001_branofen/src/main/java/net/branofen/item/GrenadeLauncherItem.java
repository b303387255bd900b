/*
 * Supplies a ranged item and the grenade-like projectile it fires, and adds both to the mod's
 * element lists. While the item is in use on the server, each `onUsingTick` call that
 * `CanFireWeaponProcedure` allows fires one projectile with a random pitch and yaw spread, then
 * runs `RecoverGunProcedure` and `IncrementBulletsProcedure`. The projectile runs
 * `ExplodeBulletProcedure` when it hits a living entity or when its `field_70254_i` flag is set.
 * It removes itself and calls `DecrementBulletsProcedure` when that flag is set, when it is older
 * than 100 ticks, or once `field_70128_L` is set. Two static `shoot` overloads spawn the
 * projectile: one follows the shooter's look direction plus spread, the other aims at a target.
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
import net.branofen.entity.renderer.GrenadeLauncherRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.CanFireWeaponProcedure;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.ExplodeBulletProcedure;
import net.branofen.procedures.GetAmmoProcedure;
import net.branofen.procedures.GetMaxAmmoNumProcedure;
import net.branofen.procedures.GetMaxAmmoProcedure;
import net.branofen.procedures.IncrementBulletsProcedure;
import net.branofen.procedures.RecoverGunProcedure;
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
public class GrenadeLauncherItem extends BranoFenModElements.ModElement {
	/**
	 * Forge injects the registered item into this field by its `ObjectHolder` name, so it reads
	 * null until registry injection has run.
	 */
	@ObjectHolder("frys_things:grenade_launcher")
	public static final Item block = null;
	/**
	 * Built once when the class loads and shared by both `shoot` overloads and the packet
	 * constructor. The client factory points at the constructor that ignores the spawn packet and
	 * reuses this same type.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletgrenade_launcher")
					.setRegistryName("entitybulletgrenade_launcher");
	public GrenadeLauncherItem(BranoFenModElements instance) {
		super(instance, 38);
		// Registering the model handler here means it joins the mod event bus as soon as this
		// element is constructed, before `initElements` runs.
		FMLJavaModLoadingContext.get().getModEventBus().register(new GrenadeLauncherRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is built lazily by the supplier, while the entity list gets the already-built
		// static type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("grenade_launcher");
		}
		/**
		 * A slot change always re-triggers the animation. Otherwise it re-triggers only when the
		 * two stacks' `func_77973_b` values differ, so changing the data of the same launcher
		 * while firing does not replay it.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) 
		{ 
		if (slotChanged)
		return true; 
		return !oldStack.func_77973_b().equals(newStack.func_77973_b()); 
		} 

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Firing happens in onUsingTick on the server, not here. Returning CONSUME keeps the use
			// started here active.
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

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// Every stat line is fixed text except Ammo. If `GetAmmoProcedure` yields 3 and
			// `GetMaxAmmoNumProcedure` yields 0, the line reads "Ammo: 3 / 6"; any value above 0
			// shows `GetMaxAmmoProcedure`'s result instead of the literal 6.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent((TextFormatting.GRAY) + "Fires grenades fast!." + (TextFormatting.RED) + " Fires exploding projectiles" + (TextFormatting.RESET)));
			list.add(new StringTextComponent((("Damage: ")) + "Explode damage"));
			list.add(new StringTextComponent((("Firerate: ")) + "1.7/s"));
			list.add(new StringTextComponent((("DPS: ")) + "N/A"));
			list.add(new StringTextComponent((("Accuracy: ")) + "Low"));
			list.add(new StringTextComponent((("Ammo: ")) + (GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0)
							? (GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))
							: (("6")))))));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Client worlds and non-player users do nothing here, so every shot and every
			// procedure call happens on the server only.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// `ran` is the half-width of the roll in tenths of a degree; setting it to 80
				// would widen the offsets to between -8.0 and 8.0.
				double ran = 50;
				// Math.round yields a long, and dividing by 10.0 keeps tenths of a degree. A roll
				// of 37 gives 3.7 and -37 gives -3.7, so each offset lies between -5.0 and 5.0.
				double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				// When this procedure returns false, the whole tick is skipped: no projectile, no
				// stack callback and no recover or increment call.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					ItemStack stack = ShootableItem.func_220005_a(entity,
							e -> e.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b());
					// fall back to scanning the main inventory
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Passes the item's inherited `field_77697_d` random source with power 2,
					// damage 0 and knockback 0, so in `shoot` the speed argument becomes 4. The
					// launch sound's pitch then falls between about 1.67 and 2.0.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 2, 0, 0, ranpitch, ranyaw);
					itemstack.func_222118_a(1, entity, i -> i.func_213334_d(entity.func_184600_cs()));
					// Without that ability flag, the projectile keeps whatever pickup status its
					// base constructor gave it.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					{
						// Procedures read their inputs by string key, so each key must match the
						// name the procedure looks up. `IncrementBulletsProcedure` gets only the
						// world, not the player or the stack.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					entity.func_184597_cx();
				}
			}
		}
	}
	/**
	 * Forge strips only the `IRendersAsItem` interface outside the client distribution; the class
	 * itself still loads on the server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is not read; the entity is always built with the static type, which is why
		 * this constructor can serve as the client factory.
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
			// Forge's entity spawning packet is what makes the client build this entity through
			// the custom client factory registered with the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		protected ItemStack func_184550_j() {
			// Returns a fresh single `MusketballItem` stack on every call.
			return new ItemStack(MusketballItem.block, (int) (1));
		}

		/**
		 * Runs after the base hit handling. The target's `field_70172_ad` is set to zero and its
		 * `func_85035_bI` value is lowered by one, then the explosion procedure runs at the
		 * projectile's own position with the projectile as immediate source.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity imediatesourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("imediatesourceentity", imediatesourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ExplodeBulletProcedure.executeProcedure($_dependencies);
			}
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
			// The particle spawns only when the world's `func_201670_d` check passes, so it is
			// purely visual and has no effect on server state.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// The explosion procedure runs before removal, using coordinates already captured, and
			// the decrement follows. Because of the `else if`, a projectile that meets both
			// conditions in one tick is decremented only once.
			if (this.field_70254_i == true) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("imediatesourceentity", imediatesourceentity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ExplodeBulletProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
			// Projectiles that never land are removed after 100 ticks, so the bullet counter is
			// still decremented; so is one the base class removed on a hit.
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
	 * The direction is the look vector plus 0.79 times a vector built from yaw plus `ranyaw` and
	 * pitch plus `ranpitch`. With yaw 0, pitch 0 and no spread, x gets cos 90° = 0, y gets sin 0 =
	 * 0 and z gets 0.79, so the look vector is pushed 0.79 further along z. `Math.abs` inside the
	 * cosine changes nothing, since cosine is even.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b + 0.79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))),
				entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2,
				0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		// Damage and knockback come from the caller; the launcher passes 0 for both.
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The sound is looked up by registry name on every shot. Its pitch is 1 divided by a value
		// between 1 and 1.5, plus half the power.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("frys_things:gunshot_launcher"))), SoundCategory.PLAYERS, (float) 1, 1f / (random.nextFloat() * 0.5f + 1) + power / 2);
		return entityarrow;
	}

	/**
	 * Aims at the target's horizontal offset and at its `func_70047_e` height minus 1.1 relative
	 * to the projectile, adding 0.2 times the horizontal distance to the vertical part. With
	 * offsets of 6 and 8, the distance is 10 and the vertical part grows by 2.0.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		World world = entity.field_70170_p;
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		double d0 = target.func_226278_cu_() + target.func_70047_e() - (double) 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 12.0F, 12);
		entityarrow.func_174810_b(true);
		// Unlike the look-based overload, damage is fixed at 1.5 here, with zero knockback, and 12
		// is passed for both final arguments of `func_70186_c`.
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// There is no power term here, so the pitch stays between about 0.67 and 1.0. A new
		// `Random` is created on each call.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("frys_things:gunshot_launcher"))), SoundCategory.PLAYERS, (float) 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
