/*
 * Defines a musket item and the ball it fires, and registers both through the mod's element list.
 * Firing happens in ItemRanged.onUsingTick on the server: it passes the stack to
 * CanFireWeaponProcedure, picks a random spread scaled by the shooter's movement mode, and spawns
 * a ball through the static shoot method. It then calls RecoverGunProcedure and
 * IncrementBulletsProcedure. Each ball later calls DecrementBulletsProcedure with its world when
 * it is removed, so the two procedures keep a counter per world between them. A second shoot
 * overload aims a ball at a given target.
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
import net.branofen.entity.renderer.MusketRenderer;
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class MusketItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:musket")
	public static final Item block = null;
	/**
	 * Shared by initElements, every constructor of ArrowCustomEntity and both shoot methods. The
	 * 0.5 by 0.5 size, tracking range 64 and update interval 1 are set here, and the packet
	 * constructor serves as the client factory.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,
			EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F)
					.func_206830_a("entitybulletmusket").setRegistryName("entitybulletmusket"));

	/**
	 * Registers the renderer's model handler on the mod event bus as soon as this element is
	 * built.
	 */
	public MusketItem(BranoFenModElements instance) {
		super(instance, 4);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MusketRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are suppliers, so the item is only created when the element list calls them.
		elements.items.add((Supplier<Item>) () -> new ItemRanged());
		elements.entities.add((Supplier<EntityType<?>>) () -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(360)
					.func_208103_a(Rarity.UNCOMMON));
			setRegistryName("musket");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// The re-equip animation plays only on a slot change or a different item; a stack that
			// keeps the same item but differs in other ways returns false.
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {

			// Marks the hand as in use so that onUsingTick runs, and returns PASS with the held
			// stack unchanged.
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
			list.add(new StringTextComponent("Damage: 20"));
			list.add(new StringTextComponent("Firerate: 3.5s"));
			list.add(new StringTextComponent("DPS: 5.7/s"));
			list.add(new StringTextComponent("Accuracy: High"));
			// The maximum shows the GetMaxAmmoProcedure value only when GetMaxAmmoNumProcedure is
			// above zero; otherwise it shows "1", giving for example "Ammo: 0 / 1".
			list.add(new StringTextComponent("Ammo: "
					+ GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0.0
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "1")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// All firing logic runs only on the server, and only for player shooters.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// spread multiplier depending on the shooter's movement mode
				double multi = 1.0;
				// Modes 0 to 7 pick a multiplier; any other value keeps 1.0.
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
					multi = 2;
				}
				if (mode == 6) {
					multi = 0.9;
				}
				if (mode == 7) {
					multi = 0.7;
				}
				double ran = 16 * multi;

				// Math.round returns a long, so the division by 10 truncates. With ran 16 a roll
				// of 13.4 rounds to 13 and gives an offset of 1.0, so offsets are whole numbers
				// from -1 to 1; mode 5 makes ran 32 and widens them to -3 to 3.
				double ranpitch = Math.round((Math.random() * 2 * ran - ran)) / 10;
				double ranyaw = Math.round((Math.random() * 2 * ran - ran)) / 10;

				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					ItemStack stack = ShootableItem.func_220005_a(entity,
							e -> e.func_77973_b() == new ItemStack(MusketballItem.block, 1).func_77973_b());
					// When the first search returns the shared empty stack, the main inventory
					// list is scanned in order and the first musket-ball stack is taken.
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(MusketballItem.block, 1)
									.func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}

					// Power 6 gives a launch speed of 12 inside shoot; the damage is 1.6 and the
					// knockback 0.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6, 1.6, 0, ranpitch, ranyaw);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// In creative mode the ball's pickup status is CREATIVE_ONLY.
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
						// Must pair with the DecrementBulletsProcedure calls made when a ball is
						// removed.
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					// Called last, after the shot has been spawned and the procedures have run.
					entity.func_184597_cx();
				}
			}
		}

	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory; it ignores the packet and builds the entity from the shared
		 * arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet, so the client builds the entity through the custom
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Gives the musket ball item as this projectile's item stack.
			return new ItemStack(MusketballItem.block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Sets field_70172_ad on the hit entity to zero and writes back the func_85035_bI
			// value less one, after the superclass handling.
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
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// Particles are only spawned on the client side of the world.
			if (field_70170_p.func_201670_d())
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			// A ball removed inside the superclass tick (for example on hitting a creature) reaches
			// neither check below, so it decrements here.
			if (this.field_70128_L && !field_70254_i && field_70173_aa <= 100) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				DecrementBulletsProcedure.executeProcedure($_dependencies);
			}
			// When field_70254_i is set, SpawnparticleProcedure runs first with this entity, then
			// the ball removes itself and decrements.
			if (field_70254_i == true) {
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
			// A ball older than 100 ticks is removed and decrements; the check above stops at 100
			// so that the same tick is not counted twice.
			if (field_70173_aa > 100) {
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
	 * Aims along the shooter's look vector plus 0.79 times a unit offset built from yaw plus
	 * ranyaw and pitch plus ranpitch, then launches at power times 2 with the last argument 0. The
	 * sound pitch is 1 / (random float × 0.5 + 1) + power / 2, so with power 6 it falls between
	 * about 3.67 and 4.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback, double ranpitch, double ranyaw) {

		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a
				+ 0.79 * ((Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))))

		, entity.func_70040_Z().field_72448_b
				+ 0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))))

				, entity.func_70040_Z().field_72449_c
						+ 0.79 * ((Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
								* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))))

				, power * 2, 0);
		// Sets four flags and values on the ball, then adds it to the world before the gunshot
		// sound plays at the shooter's position.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);

		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));

		return entityarrow;
	}

	/**
	 * Aims from the shooter toward the target, with damage 1.5, knockback 0 and 12.0 for both of
	 * the last launch arguments.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {

		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's y plus func_70047_e minus 1.1, and the vertical part adds
		// 0.2 times the horizontal distance; with offsets of 3 and 4 the distance is 5, so 1.0 is
		// added.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_()
				+ (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 12.0F, 12.0F);

		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();

		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));

		return entityarrow;
	}
}
