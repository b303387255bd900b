/*
 * Defines a ranged rifle item and the bullet entity it fires, and registers both through the mod
 * element list. While the player holds use, each using tick on the server computes a random spread
 * from the movement mode, checks CanFireWeaponProcedure and, if allowed, calls the first shoot
 * method to spawn a bullet, wear the item and update ammo state. Bullets bump a world-level
 * counter through IncrementBulletsProcedure when fired and lower it through
 * DecrementBulletsProcedure when they hit a living entity, land, or pass 100 ticks. The second
 * shoot method aims at a target entity and does not touch that counter.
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
import net.branofen.entity.renderer.BattleRifleRenderer;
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
public class BattleRifleItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this with the registered item; it stays null until item registration has run.
	 */
	@ObjectHolder("frys_things:battle_rifle")
	public static final Item block = null;
	/**
	 * Bullet entity type, tracked within 64 blocks and updated every tick; the client factory
	 * routes spawn packets to the packet constructor of ArrowCustomEntity.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletbattle_rifle")
					.setRegistryName("entitybulletbattle_rifle");

	public BattleRifleItem(BranoFenModElements instance) {
		super(instance, 37);
		// The renderer's model handler must be on the mod event bus before model registration
		// fires, so it is registered at construction.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BattleRifleRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers let the item and entity type be created at registration time rather than here.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// Durability 720 with one point lost per shot gives 720 shots before the item breaks.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("battle_rifle");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// The re-equip animation replays only on a slot change or a different item, so damage
			// or data changes on the same rifle do not make it bob each shot.
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResultType ar = ActionResultType.PASS;
			entity.func_184598_c(hand);
			return new ActionResult(ar, entity.func_184586_b(hand));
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
			list.add(new StringTextComponent((TextFormatting.GRAY) + ("") + "A rifle with good range and damage." + (TextFormatting.RESET) + ("")));
			list.add(new StringTextComponent("" + ("Damage: 15")));
			list.add(new StringTextComponent("" + ("Firerate: 1.3/s")));
			list.add(new StringTextComponent("" + ("DPS: 18.8/s")));
			list.add(new StringTextComponent("" + ("Accuracy: High")));
			// When GetMaxAmmoNumProcedure gives zero or less, the maximum is shown as the fixed
			// text 10 instead of GetMaxAmmoProcedure's value.
			list.add(new StringTextComponent("" + ("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ "" + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
							? (GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))
							: "10"))));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Bullets are only spawned on the server by server players; clients see them through
			// the spawn packet.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				{
					// Spread multiplier depending on how the player is moving
					double multi = 1.0;
					double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
					if (mode == 0) {
						multi = 1.0;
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
						multi = 2.0;
					}
					if (mode == 6) {
						multi = 0.9;
					}
					if (mode == 7) {
						multi = 0.7;
					}
					// Spread range is 16 scaled by the mode multiplier; for example mode 5 gives
					// 32, a rounded value in -32..32, and after the long division by 10 a
					// whole-degree offset from -3 to 3.
					double ran = 16 * multi;
					double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10L;
					double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10L;
					// Everything below runs only when the held stack passes
					// CanFireWeaponProcedure.
					if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
						ItemStack stack = ShootableItem.func_220005_a(entity,
								e -> e.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b());
						if (stack == ItemStack.field_190927_a) {
							for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
								ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
								if (teststack != null && teststack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()) {
									stack = teststack;
									break;
								}
							}
						}
						// Power 6.5 and damage 1.15 with no knockback; the random pitch and yaw
						// offsets set the bullet's direction.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6.5f, 1.15, 0, ranpitch, ranyaw);
						// Costs one durability; the callback runs when the stack breaks and sends
						// the break effect for the hand in use.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						if (entity.field_71075_bZ.field_75098_d) {
							// Bullets from creative players can only be picked up in creative.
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
							// Every bullet fired here is paired with a DecrementBulletsProcedure
							// call when that bullet is removed.
							IncrementBulletsProcedure.executeProcedure($_dependencies);
						}
						// Use ends after one shot, so holding use fires again only when a new use
						// starts.
						entity.func_184597_cx();
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is not read; the entity is rebuilt from the static arrow type.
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
			// Uses Forge's spawn packet so the client creates the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Stack returned when a landed bullet is picked up.
			return new ItemStack(BulletItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Clears the target's hurt cooldown so a following bullet can deal damage at once, and
			// lowers the stuck-arrow count so the hit leaves no arrow showing in the body.
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
			// A bullet that hits a living entity is removed right after this call, so it is
			// uncounted here.
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				DecrementBulletsProcedure.executeProcedure($_dependencies);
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
			// Client side only: leaves a particle trail at the bullet's position each tick with a
			// slight upward drift.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// When the bullet is in the ground it spawns impact particles, removes itself and is
			// uncounted.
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
			// A bullet alive longer than 100 ticks (about 5 seconds) is removed and uncounted even
			// if it never landed.
			if (this.field_70173_aa > 100) {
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
	 * Player shot: builds the bullet, aims it, adds it to the world and plays sounds; random only
	 * sets sound pitch.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Look vector plus a spread offset derived from the randomized yaw and pitch
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos((Math.toRadians(90 + (entity.field_70177_z + (ranyaw))))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + (ranpitch))))),
				entity.func_70040_Z().field_72448_b + 0.79 * (Math.sin((Math.toRadians(-1 * (entity.field_70125_A + (ranpitch)))))),
				entity.func_70040_Z().field_72449_c
						+ 0.79 * (Math.sin((Math.toRadians(90 + (entity.field_70177_z + (ranyaw))))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + (ranpitch))))),
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		// Arrow damage scales with speed, so at 13 blocks per tick 1.15 gives roughly 13 × 1.15 ≈
		// 15 per hit.
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// An extra ping sound plays when GetCurrentAmmoProcedure reports exactly 1 for the
		// shooter.
		if ((GetCurrentAmmoProcedure.executeProcedure(ImmutableMap.of("entity", entity)) == 1)) {
			world.func_184148_a(null, x, y, z,
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("frys_things:ping"))),
					SoundCategory.PLAYERS, (float) (1), (float) (1 / (random.nextFloat() * 0.5f + 1)) + (power / 2));
		}
		world.func_184148_a(null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("frys_things:gunshot_sniper"))),
				SoundCategory.PLAYERS, (float) (1), (float) (1 / (random.nextFloat() * 0.5f + 1)) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aimed shot at a target, with fixed damage 0.5, speed 10 and inaccuracy 12; it plays only the
	 * gunshot sound.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aim height is the target's eye level minus 1.1 blocks.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical component gains 0.2 times the horizontal distance to arc the shot; a target
		// 10 blocks away adds 2.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2f, d3, 10f, 12f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("frys_things:gunshot_sniper"))),
				SoundCategory.PLAYERS, (float) (1), (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
