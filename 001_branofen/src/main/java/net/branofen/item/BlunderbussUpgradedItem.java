/*
 * Registers a gun item and its pellet entity type with the mod's element lists, and defines how
 * the gun fires and how pellets end. On each server-side use tick where CanFireWeaponProcedure
 * approves, onUsingTick looks up an ammo stack and calls the player shoot overload six times with
 * random angle offsets. It then damages the gun by one, runs RecoverGunProcedure and raises a
 * world bullet count six times through IncrementBulletsProcedure. Each pellet's tick method lowers
 * that count when the pellet lands, ages out or is marked dead. The second shoot overload aims a
 * single pellet from one entity at a target.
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
import net.branofen.entity.renderer.BlunderbussUpgradedRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.CanFireWeaponProcedure;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.GetAmmoProcedure;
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

/**
 * Represents a Blunderbuss Upgraded Item.
 * 
 */
@BranoFenModElements.ModElement.Tag
public class BlunderbussUpgradedItem extends BranoFenModElements.ModElement {

	/**
	 * Forge fills this from the registry entry with this id once the item is registered; until
	 * then it is null, so nothing should read it during class loading.
	 */
	@ObjectHolder("frys_things:blunderbuss_upgraded")
	public static final Item block = null;

	// The pellet entity type
	@SuppressWarnings("ConstantConditions")
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F)
			.func_206830_a("entitybulletblunderbuss_upgraded").setRegistryName("entitybulletblunderbuss_upgraded");

	public BlunderbussUpgradedItem(BranoFenModElements instance) {
		super(instance, 8);
		// The renderer handler is registered on the mod event bus in the constructor, so it is in
		// place before the mod bus events it listens for are posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlunderbussUpgradedRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is built lazily through the supplier, while the pellet type already exists as a
		// static field, so the entity supplier returns the same instance every time.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	/**
	 * Represents the ranged Item instance.
	 * 
	 */
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("blunderbuss_upgraded");
		}

		// Keeps continuing to play animation
		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// A changed slot always restarts the animation. In the same slot, only a different
			// item does. A stack whose durability just dropped from firing is still the same item,
			// so it keeps its animation.
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		// Right click call back
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			//Continue Animation (Right Clicking and holding)
			entity.func_184598_c(hand);
			// No firing happens here; the held stack is returned unchanged with a CONSUME result,
			// and the volley itself is produced in onUsingTick.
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
			// The stat lines are fixed text and are not computed from the values passed to shoot.
			list.add(new StringTextComponent("Damage: 5 x6"));
			list.add(new StringTextComponent("Firerate: 3.5s"));
			list.add(new StringTextComponent("DPS: 8.6/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// The maximum is shown only when GetMaxAmmoNumProcedure returns more than 0. For
			// example, if it returns 0, the line ends in "/ 1" whatever GetMaxAmmoProcedure would
			// give.
			list.add(new StringTextComponent(
					"Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
							+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
									? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
									: "1")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Logical-client calls and living entities that are not server players skip the whole
			// method, so firing and the bullet count change only on the server.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;

				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();

				double ran = 110;
				// When firing is refused, nothing below runs: no pellets, no durability loss, no
				// recovery and no bullet count change.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {

					// Ammo
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, 1).func_77973_b());
					// The lookup's result is compared by reference with the shared empty stack. If
					// it matches, the main inventory list is scanned in index order, and the first
					// stack holding the ammo item is taken.
					if (stack == ItemStack.field_190927_a) {

						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, 1).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}

					// Spawn in pellets
					for (int i = 0; i < 6; i++) {

						// Math.round yields a long, and dividing by 10.0 keeps tenths: raw values
						// from -110 to 110 give offsets from -11.0 to 11.0 degrees. For example, a
						// random value of 0.75 gives 55, which becomes 5.5.
						double ranpitch = Math.round((Math.random() * 2 * ran) - ran) / 10.0;
						// Yaw is drawn separately from pitch, so each of the six pellets gets its
						// own pair of offsets.
						double ranyaw = Math.round((Math.random() * 2 * ran) - ran) / 10.0;

						// A power of 5 becomes a speed of 10 inside shoot, with damage 0.5 and
						// knockback 0. The Random is used there only for sound pitch, and a sound
						// plays once per pellet, so each volley plays six.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5.0F, (double) 0.5, 0, ranpitch, ranyaw);
						if (entity.field_71075_bZ.field_75098_d)
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY; // Only creative players can pick these up
					}

					// Durability drops by one per volley, not per pellet.
					itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					RecoverGunProcedure.executeProcedure($_dependencies);
					Map<String, Object> $_dependencies1 = new HashMap<>();
					$_dependencies1.put("world", world);
					// The same map is reused for all six calls, giving one increment per pellet to
					// match the single decrement each pellet makes in its tick.
					for (int i = 0; i < 6; i++)
						IncrementBulletsProcedure.executeProcedure($_dependencies1);
					// This call is reached only after a completed volley.
					entity.func_184597_cx();
				}
			}
		}
	}

	/**
	 * Represents the custom ArrowCustomEntity class used in this mod.
	 * 
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		/**
		 * The packet is ignored. This constructor serves the custom client factory set on the
		 * pellet type and always builds with that static type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(BlunderbussUpgradedItem.arrow, world);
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
			// This pairs with the custom client factory set on the arrow type, so the client builds
			// the pellet through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		// No item is rendered for the pellet
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// A fresh one-item stack of the ammo item is built on every call.
			return new ItemStack(BlunderbussAmmoItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The base-class handling runs first, so the two changes below overwrite whatever it
			// set on the hit entity.
			super.func_184548_a(entity);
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

			// The trail particle is spawned every tick with an upward speed of 0.01, but only when
			// func_201670_d reports true.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// On field_70254_i, the pellet spawns impact particles, removes itself and lowers the
			// world bullet count. This is once per pellet, matching the per-pellet raise when firing.
			if (this.field_70254_i) {
				// The impact effect uses the pellet itself as its source entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("imediatesourceentity", imediatesourceentity);
				$_dependencies.put("world", world);
				SpawnparticleProcedure.executeProcedure($_dependencies);
				this.func_70106_y();
				Map<String, Object> $_dependencies1 = new HashMap<>();
				$_dependencies1.put("world", world);
				DecrementBulletsProcedure.executeProcedure($_dependencies1);
			}
			// Pellets older than 100 ticks that did not land are removed, so they cannot travel
			// forever; so is a pellet the base class removed on a hit.
			else if (this.field_70173_aa > 100 || this.field_70128_L) {
				// Because this branch is an else, a pellet that meets field_70254_i never also
				// takes it in the same tick, so one tick cannot decrement twice. The age test
				// passes from tick 101 onward.
				this.func_70106_y();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				DecrementBulletsProcedure.executeProcedure($_dependencies);
			}
		}
	}

	// Shoot method for player
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch,
			double ranyaw) {
		// This constructor takes the shooter, so the pellet starts from and is owned by that
		// entity.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The direction is the vector from func_70040_Z plus 0.79 times a unit vector built from
		// yaw plus ranyaw and pitch plus ranpitch. With yaw 0, pitch 0 and no offsets, the added
		// part is (0, 0, 0.79). A ranyaw of 11 gives about (-0.151, 0, 0.776). The last argument
		// is 0, so the random offsets are the only spread.
		entityarrow.func_70186_c(

				entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b + 0.79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))), entity.func_70040_Z().field_72449_c
						+ 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The pellet is fully configured before it is added to the world.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The sound plays at the shooter's position. Its pitch is 1/(r*0.5+1) + power/2 with r in
		// [0,1), so power 5 gives about 3.17 to 3.5.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, 1.0F,
				1.0F / (random.nextFloat() * 0.5F + 1.0F) + (power / 2));
		return entityarrow;
	}

	// Shoot method for non players
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's y plus the value from func_70047_e, minus 1.1.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The y component is raised by 0.2 times the horizontal distance to arc the shot. For
		// example, offsets of 6 and 8 give a distance of 10, which adds 2.0. This passes 12 and 12
		// where the player overload passes power*2 and 0.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3,
				12, 12);
		entityarrow.func_174810_b(true);
		// This overload fires one pellet with a fixed damage of 1.5, compared with six pellets at
		// 0.5 each from the player overload.
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// There is no power term here, so the pitch stays in the range (0.667, 1].
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, 1.0F, 1.0F / (new Random().nextFloat() * 0.5F + 1.0F));
		return entityarrow;
	}

}
