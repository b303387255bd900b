/*
 * Defines a scoped bolt-action rifle item and the bullet entity it fires, and registers both
 * through the mod's element lists. While the item is in use on the server, each tick works out a
 * random spread from the shooter's movement mode. If the fire check passes, it spawns a bullet
 * through shoot, damages the stack and runs the recover and bullet-count procedures. Each bullet
 * runs a tick handler that spawns particles, removes itself when its flag is set or its age passes
 * 100, and calls the decrement procedure each time. A second shoot overload aims a bullet from one
 * living entity at another.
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
import net.branofen.entity.renderer.BoltActionRifleRenderer;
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
 * Mod element that owns the rifle item and its projectile type; the element list loads it.
 */
@BranoFenModElements.ModElement.Tag
public class BoltActionRifleItem extends BranoFenModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection fills it with the item registered under this
	 * id, so it can only be read after registration.
	 */
	@ObjectHolder("frys_things:bolt_action_rifle")
	public static final Item block = null;
	/**
	 * Bullet entity type built once in a static field, with tracking range 64, update interval 1
	 * and a 0.5 by 0.5 box; the custom client factory builds client copies through the
	 * spawn-packet constructor.
	 */
	public static final EntityType arrow = (EntityType) (Object) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletbolt_action_rifle").setRegistryName("entitybulletbolt_actionrifle");

	/**
	 * Registers the renderer's model handler on the mod event bus here, so it is in place before
	 * the model events that bus carries are fired.
	 */
	public BoltActionRifleItem(BranoFenModElements instance) {
		super(instance, 27);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BoltActionRifleRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Adds suppliers instead of built objects, so the item is only built when the element
		// system calls the supplier.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("bolt_action_rifle");
		}

		/**
		 * Replays the equip animation on any slot change, but not when only the same item's stack
		 * changes, for example after a shot damages it.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			} else {
				return !oldStack.func_77973_b().equals(newStack.func_77973_b());
			}
		}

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
			list.add(new StringTextComponent((TextFormatting.RED) + "Has scope" + (TextFormatting.RESET)));
			list.add(new StringTextComponent("Damage: 15"));
			list.add(new StringTextComponent("Firerate: 0.6/s"));
			list.add(new StringTextComponent("DPS: 9.5/s"));
			list.add(new StringTextComponent("Accuracy: High"));
			// If GetMaxAmmoNumProcedure returns 0 or less, the maximum shows as the literal "4".
			// For example, 2 loaded with no max set reads "Ammo: 2 / 4".
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ?  GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "4")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = ((ServerPlayerEntity) entityLiving);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				double multi = 1;
				// Maps movement modes 0 to 7 to a spread multiplier; any other value keeps the
				// default 1.
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (mode == 0)
					multi = 1;
				if (mode == 1)
					multi = 1.2;
				if (mode == 2)
					multi = 0.75;
				if (mode == 3)
					multi = 1.1;
				if (mode == 4)
					multi = 1.5;
				if (mode == 5)
					multi = 2;
				if (mode == 6)
					multi = 0.9;
				if (mode == 7)
					multi = 0.7;
				// Base spread is 12 times the multiplier. In mode 1, ran is 14.4, the rounded
				// random value falls in -14 to 14, and each angle offset ends up between -1.4 and
				// 1.4 degrees.
				double ran = 12 * multi;
				// spread in the range [-ran, ran], scaled down by 10
				double ranpitch = Math.round(Math.random() * (ran * 2) - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * (ran * 2) - ran) / 10.0;
				// Everything below, including the recover and increment procedures, happens only
				// when the fire check allows it.
				if ((CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))) {
					{
						// Looks for a bullet stack with the ShootableItem helper first, then falls
						// back to scanning the main inventory list and stopping at the first stack
						// whose item is the bullet item.
						ItemStack stack = ShootableItem
								.func_220005_a(entity, e -> (e.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()));
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
						// Fires with power 6.5, damage 1.15 and knockback 0, using the item's
						// random source, which shoot uses only for the sound pitch.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6.5f, 1.15, 0, ranpitch, ranyaw);
						// Applies func_222118_a with amount 1 to the held stack; the callback
						// receives the player's active hand.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						// For players whose field_75098_d is set, the bullet's pickup status
						// becomes CREATIVE_ONLY.
						if (entity.field_71075_bZ.field_75098_d)
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}
					{
						// RecoverGunProcedure runs before IncrementBulletsProcedure; each gets its
						// own dependency map holding only the key it reads.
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

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet and always uses the static arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super((EntityType) type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super((EntityType) type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super((EntityType) type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(BulletItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Runs the inherited tick first, then reads the position it produced for particles.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity _shooter = this.func_234616_v_();
			Entity imediatesourceentity = this;
			if (this.field_70170_p.func_201670_d())
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			// When the inherited field_70254_i flag is set, spawns impact particles, removes the
			// bullet and decrements the world bullet count.
			if (this.field_70254_i == true) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("imediatesourceentity", imediatesourceentity);
					$_dependencies.put("world", world);
					SpawnparticleProcedure.executeProcedure($_dependencies);
				}
				{
					this.func_70106_y();
				}
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
			// Age cutoff: past 100 ticks the bullet is removed and the count decremented,
			// separately from the check above.
			if (this.field_70173_aa > 100) {
				{
					this.func_70106_y();
				}
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	/**
	 * Builds a bullet owned by the shooter and launches it with velocity power * 2 (13 for the
	 * rifle's 6.5) and zero inaccuracy. It also sets damage and knockback, adds it to the world
	 * and plays the sniper shot sound at the shooter.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch,
			double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Direction is the look vector plus 0.79 times a vector from the offset yaw and pitch.
		// With yaw 0, pitch 0 and no spread this adds (0, 0, 0.79). Math.abs leaves the cosine
		// unchanged because cosine is even.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + .79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
				* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72448_b + .79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))),
				entity.func_70040_Z().field_72449_c + .79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
				* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (1 to 1.5) plus power / 2; for power 6.5 that is about 3.92 to 4.25.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}

	/**
	 * Aims at a target with velocity 10, inaccuracy 12, damage 0.5 and no knockback.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim point is the target's y plus func_70047_e minus 1.1. The vertical part adds 0.2
		// times MathHelper.func_76133_a of the squared horizontal gap; for d1 = 3 and d3 = 4 that
		// argument is 25.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 10, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double) 0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
