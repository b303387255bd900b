/*
 * Defines a rifle item and its projectile entity. While the item is in use, a server player fires
 * one projectile per tick that passes a fire check, with a random pitch and yaw spread scaled by
 * the shooter's movement mode. Each shot costs one durability, runs the gun-recovery and
 * bullet-increment procedures, and then ends the use. The projectile leaves client particles every
 * tick. Once it sticks in the ground or is older than 100 ticks, it spawns particles, removes
 * itself and runs the bullet-decrement procedure.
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
import net.branofen.entity.renderer.RangerRifleRenderer;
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

@BranoFenModElements.ModElement.Tag
public class RangerRifleItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:ranger_rifle")
	public static final Item block = null;
	/**
	 * Projectile type shared by both shoot methods and the packet constructor. Clients build
	 * instances through the custom factory, which resolves to the packet-taking constructor.
	 * Position updates go out every tick within a tracking range of 64.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletranger_riflel")
			.setRegistryName("entitybulletranger_rifle");
	public RangerRifleItem(BranoFenModElements instance) {
		super(instance, 42);
		// Registers the renderer's model handler on the mod event bus as soon as the element is
		// built, before initElements supplies the item and entity.
		FMLJavaModLoadingContext.get().getModEventBus().register(new RangerRifleRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// Puts the item in the mod tab with epic rarity and a durability of 720, which the
			// one-point damage per shot in onUsingTick wears down.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("ranger_rifle");
		}
		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Replays the equip animation only when the slot changes or the item itself differs. A
			// stack that changes but stays the same item, such as one losing durability per shot,
			// keeps its pose.
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			// This returns CONSUME with the held stack; firing happens in onUsingTick.
			return new ActionResult(ActionResultType.CONSUME, entity.func_184586_b(hand));
		}
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}
		public int func_77626_a(ItemStack itemstack) {
			return (int) 1;
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GOLD + "A rare and iconic rifle. Even the Endermen are afraid of its power, locking it away in End Cities a long time ago."
					+ TextFormatting.RESET));
			list.add(new StringTextComponent(TextFormatting.GRAY + "Powerful, fast, lots of ammo, and accurate." + TextFormatting.RED + " Has scope" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 5"));
			list.add(new StringTextComponent("Firerate: 5/s"));
			list.add(new StringTextComponent("DPS: 25/s"));
			list.add(new StringTextComponent("Accuracy: Medium"));
			// Shows the current count over the stored maximum when GetMaxAmmoNum reports a
			// positive value, and otherwise falls back to the literal 25 as the right-hand value.
			list.add(new StringTextComponent("Ammo: "
					+ (GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + ((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0)
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "25"))));
		}
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing runs only on the logical server and only for server players; other living
			// users of the item do nothing here.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// spread multiplier depends on the shooter's current movement mode
				double multi = 1;
				// Mode values outside 0 to 7 leave multi at 1. Mode 5 gives 6, the widest spread,
				// and mode 7 gives 0.7, the tightest.
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (mode == 0) {
					multi = 1;
				}
				if (mode == 1) {
					multi = 2.5;
				}
				if (mode == 2) {
					multi = 0.75;
				}
				if (mode == 3) {
					multi = 1.5;
				}
				if (mode == 4) {
					multi = 4;
				}
				if (mode == 5) {
					multi = 6;
				}
				if (mode == 6) {
					multi = 0.9;
				}
				if (mode == 7) {
					multi = 0.7;
				}
				double ran = 22 * multi;
				// Math.round yields a long, so dividing by 10 truncates toward zero. With multi 1,
				// ran is 22, the rounded value lies in -22..22, and the spread is a whole number
				// of degrees from -2 to 2. With multi 6 it ranges from -13 to 13.
				double ranpitch = Math.round(Math.random() * (2 * ran) - ran) / 10;
				double ranyaw = Math.round(Math.random() * (2 * ran) - ran) / 10;
				// The spread is rolled before this check, but only a passing check spawns a
				// projectile or changes any state.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					// Looks for musketballs through the held-ammo helper first, then scans the
					// main inventory in slot order and keeps the first match.
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == (new ItemStack(MusketballItem.block, (int) (1))).func_77973_b());
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == (new ItemStack(MusketballItem.block, (int) (1))).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Speed 6 becomes 12 inside shoot; base damage is 0.4 with no knockback.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6.0f, 0.4, 0, ranpitch, ranyaw);
					// Costs one durability per shot; the callback runs if the stack breaks, for
					// the hand currently in use.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// Projectiles fired in creative mode can be picked up only by creative
					// players.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						// Each shot raises the bullet counter that the projectile's removal
						// branches lower again through DecrementBulletsProcedure.
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					// Ends the use after every shot, so use has to begin again through the
					// right-click handler before the next shot.
					entity.func_184597_cx();
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the spawn packet and always uses the shared arrow type.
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
			// Uses Forge's spawn packet so the client builds the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Picking the projectile up yields one musketball.
			return new ItemStack(MusketballItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the normal hit handling, zeroes the struck entity's field_70172_ad and lowers
			// its stuck-arrow count by one.
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Base movement and collision run first, so the in-ground flag checked below reflects
			// this tick.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			if (this.field_70170_p.func_201670_d()) {
				// Client copies leave a trail of one particle per tick with a slight upward drift
				// of 0.01.
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// Once stuck in a block, the projectile spawns impact particles, removes itself and
			// decrements the counter in that same tick.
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
			// A projectile whose counter passes 100 is removed the same way and also decrements
			// the bullet count. If the flag above held in the same tick, that branch already did both.
			if (this.field_70173_aa > 100 && !this.field_70254_i) {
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
	 * Builds a projectile from the shooter, launches it, adds it to the world and plays the sniper
	 * gunshot at the shooter's position. The random argument only varies the sound pitch.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// look direction offset by the random pitch/yaw spread
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + (0.79 * ((Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))) * (Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))))),
				(entity.func_70040_Z().field_72448_b) + (0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))))),
				entity.func_70040_Z().field_72449_c + (0.79 * ((Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))) * (Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))))), power * 2,
				0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")), SoundCategory.PLAYERS, (float) 1,
				(float) (1 / (random.nextFloat() * 0.5f + 1)) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target instead of along a look vector, with fixed damage 1.5, speed 10, inaccuracy
	 * 12 and no movement-mode spread.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's eye height and lifts the vertical component by 0.2 times the
		// horizontal distance, so a target 20 blocks away gets 4 extra blocks of rise.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2f, d3, 10, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")), SoundCategory.PLAYERS,
				(float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}}
