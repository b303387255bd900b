/*
 * Defines a large blunderbuss as a mod element, made of a usable gun item, the pellet entity it
 * fires and two static shoot helpers. Using the item sets the player's active hand. While the item
 * stays in use, the server-side onUsingTick checks CanFireWeaponProcedure, fires six spread
 * pellets through the first shoot helper, damages the stack by one, then calls RecoverGunProcedure
 * and IncrementBulletsProcedure before ending the use. Each pellet runs its own tick, and when it
 * sticks in the ground or lives past 100 ticks it is removed and DecrementBulletsProcedure is
 * called with its world. initElements hands the item supplier and the static entity type to the
 * mod's element lists.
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
import net.branofen.entity.renderer.BlunderbussBestRenderer;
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
public class BlunderbussBestItem extends BranoFenModElements.ModElement {
	/**
	 * Filled in by the registry once an item named blunderbuss_best exists; it stays null before
	 * then, so code that reads it, such as the ammo stacks below, needs registration to have
	 * finished.
	 */
	@ObjectHolder("frys_things:blunderbuss_best")
	public static final Item block = null;
	/**
	 * Pellet entity type, built once when the class loads: a 0.5 by 0.5 box, tracked within 64
	 * blocks with velocity updates every tick, and created on the client through the packet
	 * constructor of ArrowCustomEntity.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletblunderbuss_best").setRegistryName("entitybulletblunderbuss_best");

	public BlunderbussBestItem(BranoFenModElements instance) {
		super(instance, 9);
		// The renderer's model handler is put on the mod event bus as soon as the element is
		// constructed, ahead of initElements.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlunderbussBestRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The suppliers put off building the item until the mod's registration step asks for it.
		elements.items.add((Supplier<Item>) () -> new ItemRanged());
		elements.entities.add((Supplier<EntityType<?>>) () -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("blunderbuss_best");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResultType actionresulttype = ActionResultType.PASS;
			entity.func_184598_c(hand);
			return new ActionResult(actionresulttype, entity.func_184586_b(hand));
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
			list.add(new StringTextComponent(TextFormatting.GRAY + "A giant blunderbuss that packs a punch." + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 6 x6"));
			list.add(new StringTextComponent("Firerate: 3s"));
			list.add(new StringTextComponent("DPS: 11/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// The shown maximum falls back to the literal "1" whenever GetMaxAmmoNumProcedure
			// gives 0 or less; for example, with 3 loaded and a numeric maximum of 0 the line
			// reads "Ammo: 3 / 1".
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "1")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing runs only on the server and only for server players, so pellets are spawned
			// once, not once on each side.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Bound on the random spread before it is divided by 10 below, which keeps each
				// offset within 11 degrees either way.
				double ran = 110;
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					ItemStack stack = ShootableItem.func_220005_a(entity,
							e -> e.func_77973_b() == (new ItemStack(BlunderbussAmmoItem.block, (int) (1))).func_77973_b());
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == (new ItemStack(BlunderbussAmmoItem.block, (int) (1))).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// six pellets, each with a random spread in whole degrees
					for (int i = 0; i < 6; i++) {
						// Math.round returns a long, so the division by 10 truncates toward zero.
						// For example, a random value of 0.9 gives 0.9 * 220 - 110 = 88, which
						// becomes 8 degrees, while any rounded value from -9 to 9 becomes 0.
						double ranpitch = (double) (Math.round(Math.random() * 2 * ran - ran) / 10);
						double ranyaw = (double) (Math.round(Math.random() * 2 * ran - ran) / 10);
						// Each pellet has power 5, damage 0.6 and no knockback, and each call
						// plays its own gunshot sound, so one volley plays six.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5, 0.6, 0, ranpitch, ranyaw);
						// Pellets fired by a creative-mode player can be picked up only in
						// creative mode.
						if (entity.field_71075_bZ.field_75098_d)
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}
					// Damages the gun stack by 1 once per volley, not once per pellet; the
					// callback receives the entity's active hand.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					// Ends the use right after a volley, so a single use fires one volley.
					entity.func_184597_cx();
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is ignored; the pellet is always rebuilt with the static arrow type,
		 * which is how the client factory set on that type creates it.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed so that the client side goes through the custom
			// client factory rather than the vanilla arrow path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Stack given back when a pellet is picked up, which is one blunderbuss ammo item.
			return new ItemStack(BlunderbussAmmoItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Clearing the hurt-resistance timer after a hit lets the other pellets of the same
			// volley do damage in the same moment instead of being absorbed.
			entity.field_70172_ad = 0;
			// Lowers the target's stuck-arrow count by one, so pellet hits leave one fewer arrow
			// showing in the body.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity sourceentity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			if (world.func_201670_d()) {
				// On the client, every tick leaves a particle at the pellet's position as a trail.
				world.func_195594_a(ParticleTypes.field_197601_L, (x), (y), (z), 0, 0.01, 0);
			}
			// A pellet stuck in the ground fires SpawnparticleProcedure with itself as the source,
			// removes itself, and then reports the lost bullet to DecrementBulletsProcedure.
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
			// Pellets older than 100 ticks are removed and reported in the same way, which bounds
			// how long a missed shot stays in the world.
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

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback,
			double ranpitch, double ranyaw) {
		// Creates a pellet owned by the shooter in the shooter's world.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// look vector offset by the spread-adjusted yaw and pitch
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a
						+ 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b + 0.79 * (Math.sin(Math.toRadians(-1 * ((entity.field_70125_A + ranpitch))))),
				entity.func_70040_Z().field_72449_c
						+ 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				power * 2, 0);
		// The pellet is made silent and non-critical, and then takes the given damage and
		// knockback before it is added to the world.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A null player passed to the sound call lets everyone nearby hear it, the shooter
		// included. The pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1), so power 5 gives
		// a pitch between about 3.17 and 3.5.
		world.func_184148_a(null, (double) x, (double) y, (double) z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}

	/**
	 * Aims straight at the target rather than along a look vector, with fixed damage 1.5, no
	 * knockback, speed 12 and a spread of 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// Aims 1.1 below the target's eye height.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical term subtracts the pellet's own height and adds 0.2 times the horizontal
		// distance, so the shot climbs to offset its drop; for a target 10 blocks away on flat
		// ground that is an extra 2.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + 
				MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, (float) 12, (float) 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, (double) x, (double) y, (double) z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
