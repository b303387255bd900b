/*
 * Adds a blunderbuss: a ranged item and the pellet entity type it fires, both handed to the mod's
 * element lists for registration. Using the item starts a one-tick use, and onUsingTick on the
 * server then fires six spread pellets through shoot, wears the item by one, runs
 * RecoverGunProcedure and runs IncrementBulletsProcedure six times with the world. A pellet runs
 * DecrementBulletsProcedure with the world when it lands in the ground, passes 100 ticks or is
 * flagged removed while still ticking. A second shoot overload aims one pellet at a target entity.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.BlunderbussRenderer;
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
public class BlunderbussItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:blunderbuss")
	public static final Item block = null;
	/**
	 * Pellet entity type: a 0.5 by 0.5 box, tracked within 64 blocks with position and velocity
	 * sent every tick, and built on the client through the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletblunderbuss").setRegistryName("entitybulletblunderbuss"));
	public BlunderbussItem(BranoFenModElements instance) {
		super(instance, 7);
		// Puts the renderer's model handler on the mod event bus when the element is built, before
		// registration events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlunderbussRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers, so the item and entity type are only created when the element lists are read
		// during registration.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> (EntityType) arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// Sets the creative tab, uncommon rarity and 360 durability; each shot costs one
			// durability, so an unenchanted gun lasts about 360 shots.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(360).func_208103_a(Rarity.UNCOMMON));
			setRegistryName("blunderbuss");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts using the item so the game calls onUsingTick; CONSUME keeps the stack as it
			// is.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.CONSUME, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A use lasts one tick, so a click gives a single onUsingTick call.
			return (int) 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Damage: 4 x6"));
			list.add(new StringTextComponent("Firerate: 4s"));
			list.add(new StringTextComponent("DPS: 6/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// The max shown is GetMaxAmmoProcedure's value when GetMaxAmmoNumProcedure returns
			// more than 0, else the text "1".
			list.add(new StringTextComponent(
					"Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
							+ ((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0)
									? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
									: "1")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only a server-side player can fire; the client and non-player users do nothing here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				final double ran = 110;
				// The whole shot (pellets, wear, recovery, counter calls) runs only when
				// CanFireWeaponProcedure allows it for this stack.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b());
					if (stack == ItemStack.field_190927_a)
						for (int i1 = 0; i1 < entity.field_71071_by.field_70462_a.size(); i1++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i1);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					for (int i1 = 0; i1 < 6; i1++) {
						// random spread in tenths of a degree, -11.0 to 11.0
						double ranpitch = Math.round((Math.random() * (ran * 2)) - ran) / 10.0;
						double ranyaw = Math.round((Math.random() * (ran * 2)) - ran) / 10.0;
						// Power 5 gives a launch speed of 10, with 0.4 base damage and no
						// knockback; each pellet gets its own random pitch and yaw offsets.
						ArrowCustomEntity entityarrow = shoot(world, (LivingEntity) entity, field_77697_d, 5f, 0.4,
								0, ranpitch, ranyaw);
						// Pellets from a creative player can only be picked up in creative mode.
						if (entity.field_71075_bZ.field_75098_d) {
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						}
					}
					// Takes one durability; the callback sends the break animation for the active
					// hand if the gun breaks.
					itemstack.func_222118_a((int) (1), entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
	
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						// One increment per pellet fired, matching the one decrement each pellet
						// runs when it is removed on tick.
						for (int i1 = 0; i1 < 6; i1++)
							IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					// Ends the active use right after the shot, so holding the button doesn't fire
					// again.
					entity.func_184597_cx();
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor used by the custom client factory when the spawn packet arrives.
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
		@Override
		public ItemStack func_184543_l() {
			return null;
		}
		@Override
		protected ItemStack func_184550_j() {
			// A picked-up pellet yields one blunderbuss ammo item.
			return new ItemStack(BlunderbussAmmoItem.block, (int) (1));
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Clears the target's hurt cooldown so the other pellets of the same volley can also
			// do damage.
			entity.field_70172_ad = 0;
			// Lowers the target's stuck-arrow count by one per pellet hit.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double i = this.func_226277_ct_();
			double j = this.func_226278_cu_();
			double k = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			if (this.field_70170_p.func_201670_d()) {
				// On the client, every tick leaves one particle at the pellet's position with a
				// small upward speed.
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, i, j, k, 0.0, 0.01, 0.0);
			}
			// Each removal path runs DecrementBullets on its own. A pellet that meets both
			// conditions in the same tick takes only the first path.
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
			// Removal here depends on the counter passing 100 when the pellet is not in the ground.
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
	 * Spawns one pellet from the shooter with the given spread, speed, damage and knockback, then
	 * plays the gunshot sound at the shooter; random only sets the sound pitch.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
							// The direction is the look vector plus 0.79 times a unit vector built
							// from yaw plus ranyaw and pitch plus ranpitch, and the launch
							// normalises it; at yaw 0, pitch 0 and no spread both parts point
							// along z, giving (0, 0, 1.79), so the pellet flies straight ahead,
							// while ranyaw 11 gives about (-0.15, 0, 1.78), roughly 5 degrees off.
							entityarrow.func_70186_c((entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90+(entity.field_70177_z+ranyaw)))*(Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch)))))), 
														  ((entity.func_70040_Z().field_72448_b + 0.79 *  (Math.sin(Math.toRadians(-1*(entity.field_70125_A+ranpitch)))))), 
														  (entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90+(entity.field_70177_z+ranyaw)))*(Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch)))))), power * 2, 0);
		// Pellets make no flight sound and are never critical.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		{
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// Pitch is 1 divided by a value from 1 to 1.5, plus power/2; at power 5 that is
			// between about 3.17 and 3.5.
			world.func_184148_a((PlayerEntity) null, x, y, z,
					(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")),
					SoundCategory.PLAYERS, (float) 1, (float) (1f / (random.nextFloat() * 0.5f + 1f) + (power / 2)));
		}
		return entityarrow;
	}
	/**
	 * Fires one pellet at a target with speed 12, inaccuracy 12, damage 1.5 and no knockback, then
	 * plays the gunshot sound with pitch between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// Aims 1.1 below the target's eye height, measured from the pellet's own starting height.
		double dy = (target.func_226278_cu_() + (double) target.func_70047_e() - 1.1) - entityarrow.func_226278_cu_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		double dd = MathHelper.func_76133_a(dx * dx + dz * dz);
		// Adds 0.2 of the horizontal distance to the vertical aim to make up for the drop; a
		// target 10 blocks away gets 2 extra in dy.
		entityarrow.func_70186_c(dx, dy + dd * (double) 0.2f, dz, 12f, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity)null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), 
				SoundCategory.PLAYERS, (float)(1),
				(float) (1 / (new Random().nextFloat() * 0.5f + 1f)));
		return entityarrow;
	} 
}
