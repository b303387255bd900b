/*
 * Registers a machine-gun item and its bullet entity type, and fires one bullet per use tick on
 * the server. Item use starts the use, and onUsingTick picks a spread from the shooter's movement
 * mode and checks CanFireWeaponProcedure before calling the static shoot. shoot builds an
 * ArrowCustomEntity, aims it along the look vector plus the random offsets, adds it to the world
 * and plays the gunshot sound. Each shot runs IncrementBulletsProcedure on the world, and a
 * bullet's tick runs DecrementBulletsProcedure in both of its removal branches, so the world-level
 * count rises and falls around each bullet's life.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.MachinegunRenderer;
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
public class MachinegunItem extends BranoFenModElements.ModElement {
	/**
	 * Null in source; the Forge ObjectHolder annotation fills it with the registered item once
	 * registries load.
	 */
	@ObjectHolder("frys_things:machinegun")
	public static final Item block = null;
	/**
	 * Built once at class load: tracking range 64, update interval 1, a 0.5 by 0.5 box, and a
	 * custom client factory that uses the spawn-packet constructor, which Forge's spawn packet
	 * requires.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletmachinegun")
					.setRegistryName("entitybulletmachinegun");
	public MachinegunItem(BranoFenModElements instance) {
		super(instance, 33);
		// Registers the renderer's model handler on the mod event bus during construction, so it
		// is listening before that bus posts its later events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new MachinegunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer building the item and handing over the entity type until the elements
		// are registered.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("machinegun");
		}
		/**
		 * Compares items rather than stacks, so the durability loss each shot causes does not
		 * replay the re-equip animation; only a slot change or a different item does.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Firing happens in onUsingTick, not here; this call only starts the use and the CONSUME
			// result is returned either way.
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
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GRAY + "A light machine gun, great for supressing fire." + TextFormatting.RED + " Fires minimum bursts of 4" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 4-5"));
			list.add(new StringTextComponent("Firerate: 6.6/s"));
			list.add(new StringTextComponent("DPS: 28/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// Each procedure gets its own single-entry map; when GetMaxAmmoNumProcedure returns 0
			// or less, the maximum shown is the literal "40" instead of GetMaxAmmoProcedure's
			// value.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "40")));
		}
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only a server-side player fires; other living entities, and every client call, do
			// nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// spread multiplier depends on the shooter's movement mode
				double multi = 1;
				// A mode outside 0 to 7 leaves multi at 1.
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (mode == 0)
					multi = 1;
				if (mode == 1)
					multi = 1.5;
				if (mode == 2)
					multi = 0.75;
				if (mode == 3)
					multi = 1.3;
				if (mode == 4)
					multi = 2.25;
				if (mode == 5)
					multi = 3.5;
				if (mode == 6)
					multi = 0.9;
				if (mode == 7)
					multi = 0.7;
				// Example: mode 2 gives multi 0.75, so ran is 31.5 and each offset falls between
				// -3.1 and 3.1 degrees after rounding.
				double ran = 42 * multi;
				// Math.round gives a long, and dividing by 10.0 keeps tenths of a degree; at multi
				// 1 the value lands in -4.2 to 4.2, at mode 5 (ran 147) in -14.7 to 14.7.
				double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				// Yaw is drawn independently of pitch, so the spread covers a square of angles
				// rather than a circle.
				double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				// Spread is computed on every tick, even when the fire check fails.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					// When the helper returns the shared empty stack, the inventory scan takes the
					// first main-inventory slot whose item is BulletItem.block.
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == BulletItem.block);
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
							ItemStack teststack = (ItemStack) entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == BulletItem.block) {
								stack = teststack;
								break;
							}
						}
					}
					// Power 6 becomes speed 12 inside shoot; damage is 0.4 with no knockback, and
					// the spread angles come from above.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6f, 0.4, 0, ranpitch, ranyaw);
					// One point of stack damage per shot.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// Bullets fired by a creative player can only be picked up in creative.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						// The gun stack is passed to recovery, while the bullet count receives
						// only the world, so that count is not tied to one shooter.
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
	 * The _interface form strips only IRendersAsItem on the dedicated server, so the entity class
	 * still loads there.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is ignored; the static arrow type supplies the entity type on the client.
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
			// Forge's spawning packet makes the client build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}
		@Override
		protected ItemStack func_184550_j() {
			// A fresh BulletItem stack on every call.
			return new ItemStack(BulletItem.block);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, the hit entity's field_70172_ad is zeroed and the value
			// from func_85035_bI is lowered by one through func_85034_r.
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity shootingEntity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			// A particle with a 0.01 upward speed is placed at the bullet's position on each tick
			// that passes this world check.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.01D, 0.0D);
			}
			// The particle procedure receives the bullet before it is removed, then the count is
			// decremented.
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
			// Lifetime cap: once field_70173_aa passes 100 the bullet is removed and the count
			// decremented, as for a bullet the base class removed on a hit.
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
	 * Direction is the look vector plus 0.79 times a unit vector built from yaw+ranyaw and
	 * pitch+ranpitch; at yaw 0, pitch 0 and no spread, cos 90° is 0 and sin 90° is 1, so the added
	 * offset is (0, 0, 0.79). Speed is power times 2 with zero inaccuracy.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90+(entity.field_70177_z+ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch)))),entity.func_70040_Z().field_72448_b + 0.79 * Math.sin(Math.toRadians(-1*((entity.field_70125_A+ranpitch)))), entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90+(entity.field_70177_z+ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch)))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Sound pitch is 1/(r*0.5+1) + power/2 with r in [0,1); the first term lies in (0.667, 1],
		// so power 6 gives about 3.67 to 4.0.
		world.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_mg")),
				SoundCategory.PLAYERS, 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}
	/**
	 * Aims at the target's Y plus func_70047_e minus 1.1, and raises the vertical component by 0.2
	 * times the horizontal distance: a target 10 blocks away adds 2. It fires at speed 10 with
	 * inaccuracy 12 and damage 1.5, and plays its sound with a new Random on each call.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d2 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d2 * d2) * (double) 0.2F, d2, 10, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_mg")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
