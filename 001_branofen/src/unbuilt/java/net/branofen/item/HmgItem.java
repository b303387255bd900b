/*
 * Defines a heavy machine gun item, its bullet entity and the helpers that spawn bullets. While
 * the item is in use, each server tick for a player checks CanFireWeaponProcedure, offsets the aim
 * by a random spread scaled by the movement mode, spawns a bullet through the static shoot method,
 * then runs RecoverGunProcedure and IncrementBulletsProcedure. Each bullet ticks on its own and
 * runs DecrementBulletsProcedure when it ends, either on the field_70254_i flag or after 100
 * ticks. Both bullet procedures receive only the world, pairing one increment per shot with one
 * decrement per ended bullet.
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
import net.branofen.entity.renderer.HmgRenderer;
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
 * Mod element that registers the gun item and its bullet entity type through the element lists
 * handed over by BranoFenModElements.
 */
@BranoFenModElements.ModElement.Tag
public class HmgItem extends BranoFenModElements.ModElement {
	/**
	 * Filled in by Forge from the registry once the item is registered under this id; it stays
	 * null until then.
	 */
	@ObjectHolder("frys_things:hmg")
	public static final Item block = null;
	public HmgItem(BranoFenModElements instance) {
		// Registers the renderer's model handler on the mod event bus during construction, so the
		// handler is in place before model events fire.
		super(instance, 41);
		FMLJavaModLoadingContext.get().getModEventBus().register(new HmgRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer building the item until the element lists are processed; the entity type
		// is already built, because the static arrow field is initialized when the class loads.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> (EntityType) arrow);

	}
	/**
	 * Bullet entity type shared by the item, the entity constructors and both shoot overloads; it
	 * is updated every tick, tracked within 64 blocks, sized 0.5 by 0.5, and uses the packet
	 * constructor on the client.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybullethmg")
			.setRegistryName("entitybullethmg");
	/**
	 * Ranged item whose firing runs entirely in onUsingTick rather than on a single click.
	 */
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// Item properties: the mod's creative tab, the value 720 passed to func_200918_c, and
			// epic rarity.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("hmg");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Moving to another slot always replays the equip animation; within one slot it
			// replays only when the item itself changes, so stack data changes from firing do not
			// restart it.
			if (slotChanged)
				return true;
			return !(oldStack.func_77973_b()).equals((newStack.func_77973_b()));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts using the item in this hand and passes, leaving onUsingTick to do the firing.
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
			// Tooltip lines are plain text; the damage, rate and accuracy figures are fixed
			// strings and are not read from the firing code.
			list.add(new StringTextComponent(TextFormatting.GOLD + "The legendary heavy machine gun, stolen from a soldier by piglins and stored away in a Bastion." + TextFormatting.RESET));
			list.add(new StringTextComponent(TextFormatting.GRAY + "Great for groups and suppressing fire." + TextFormatting.RED + " Fires minimum bursts of 4" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 3"));
			list.add(new StringTextComponent("Firerate: 10/s"));
			list.add(new StringTextComponent("DPS: 30/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// Shows current ammo over the maximum; when GetMaxAmmoNumProcedure returns 0 or less
			// the maximum is shown as the literal text 100.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) 
			+ " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 
			? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "100")));
			
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Fires only when the world flag field_72995_K is false and the user is a server
			// player; other living users do nothing.
			if (!world.field_72995_K) {
				if (entityLiving instanceof ServerPlayerEntity) {
					ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
					double inmega = entity.func_226277_ct_();
					double i2nmega = entity.func_226278_cu_();
					double in3mega = entity.func_226281_cx_();
					double multi = 1;
					// Movement mode picks the spread multiplier; any mode outside 0 to 7 keeps the
					// default of 1.
					double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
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
										  multi = 1.3;
										}
										if (mode == 4) {
										  multi = 2.25;
										}
										if (mode == 5) {
										  multi = 3.5;
										}
										if (mode == 6) {
										  multi = 0.9;
										}
										if (mode == 7) {
										  multi = 0.7;
										}
					// Spread half-width in tenths of a degree: mode 1 gives 60 * 1.5 = 90.
					double ran = 60 * multi;
					// Math.round returns a long, so dividing by 10 is integer division that
					// truncates toward zero; with multi 1 a random value of 57.6 rounds to 58 and
					// becomes 5, giving whole-degree offsets from -6 to 6.
					double ranpitch = Math.round(Math.random() * (ran * 2) - ran)/10;
					double ranyaw = Math.round(Math.random() * (ran * 2) - ran)/10;
					// All firing steps, including the bullet count increment, happen only when
					// CanFireWeaponProcedure allows it for this stack.
					if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
						ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == BulletItem.block);
						if (stack == ItemStack.field_190927_a) {
							for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
								ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
								if (teststack != null && teststack.func_77973_b() == BulletItem.block) {
									stack = teststack;
									break;
								}
							}
						}
						{
							// Fires with power 6, giving launch speed 12 in shoot, damage 0.2 and
							// no knockback, using the item's shared Random for the sound.
							ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6, 0.2, 0, ranpitch, ranyaw);
							// Applies func_222118_a with 1 to the gun stack; the callback runs
							// func_213334_d for the hand the entity is using.
							itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
							if (entity.field_71075_bZ.field_75098_d)
								entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						}
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("itemstack", itemstack);
							// Gun-side procedures run after the bullet is spawned, and
							// IncrementBulletsProcedure is matched by DecrementBulletsProcedure
							// when the bullet ends.
							RecoverGunProcedure.executeProcedure($_dependencies);
						}
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("world", world);
							IncrementBulletsProcedure.executeProcedure($_dependencies);
						}
						// Called last in each firing tick, after the shot is spawned and counted.
						entity.func_184597_cx();
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side constructor used through setCustomClientFactory; it ignores the packet
			// contents and always uses the static bullet type.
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
			// Forge spawn packet, needed so clients build this custom entity through the client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return (null);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Bullet stack used when the projectile is picked up.
			return new ItemStack(BulletItem.block);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the parent hit handling, zeroes field_70172_ad on the struck entity and lowers
			// the count from func_85035_bI by one.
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
			Entity entity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			// On the side where func_201670_d is true, leaves one particle per tick at the
			// bullet's position with a small upward speed.
			if (field_70170_p.func_201670_d())
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			// When field_70254_i is set, spawns impact particles, removes the bullet and lowers
			// the shared bullet count.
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
			// Age limit: a bullet that has flown more than 100 ticks is removed and also lowers
			// the count.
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
	 * Player-side shot: aims from the look vector plus a 0.79 offset built from yaw and pitch with
	 * the random spread added, spawns the bullet, and plays the gunshot sound at the shooter.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Speed is power * 2 with zero inaccuracy, so all spread comes from ranpitch and ranyaw;
		// pitch uses its absolute value in the horizontal terms and its negated sine for the
		// vertical term.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z +ranyaw))) * Math.cos(Math.toRadians(Math.abs((entity.field_70125_A +ranpitch))))),									  entity.func_70040_Z().field_72448_b + 0.79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))),																																									  entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z +ranyaw))) * Math.cos(Math.toRadians(Math.abs((entity.field_70125_A +ranpitch))))),																																									  power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Last sound argument is 1 / (r * 0.5 + 1) + power / 2; with power 6 and r in [0, 1) it
		// lies just above 3.67 up to 4.
		world.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_mg")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims one entity's bullet at a target, with fixed damage 1.5, no knockback and the second
	 * argument 12 in the aiming call instead of the player shot's zero.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aim height is the target's Y plus the value from func_70047_e, less 1.1.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// Lifts the vertical aim by 0.2 times the horizontal distance: a target 3 blocks away on x
		// and 4 on z is 5 blocks off, adding 1 block of height.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 10.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_mg")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
