/*
 * Registers a double-barrelled gun item and the projectile entity type it fires. The item's use
 * starts on right-click, and each fire happens in onUsingTick on the server, gated by
 * CanFireWeaponProcedure. The stack's ammo type, read again and again through
 * GetCurrentAmmoTypeProcedure, picks shells (type 0: eight low-damage pellets with wide spread) or
 * slugs (one heavier projectile). Both shoot overloads build and spawn ArrowCustomEntity. Each
 * projectile removes itself on landing or after 100 ticks and calls DecrementBulletsProcedure,
 * while the item calls IncrementBulletsProcedure once per trigger.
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
import net.branofen.entity.renderer.DoublebarrelBestRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.CanFireWeaponProcedure;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.GetAmmoProcedure;
import net.branofen.procedures.GetCurrentAmmoTypeProcedure;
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
public class DoublebarrelBestItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:doublebarrel_best")
	public static final Item block = null;
	/**
	 * The client factory lets the client build the entity from the spawn packet through the packet
	 * constructor. The 0.5 by 0.5 size and the registry name must stay in step with the renderer
	 * and the element list that registers this type.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletdoublebarrel_best").setRegistryName("entitybulletdoublebarrel_best");
	public DoublebarrelBestItem(BranoFenModElements instance) {
		super(instance, 26);
		// The renderer's model handler is put on the mod event bus while this element is
		// constructed, so it is in place before any model events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DoublebarrelBestRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers put off building the item until the element list is consumed at registration
		// time.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("doublebarrel_best");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// A slot change always replays the re-equip animation. Otherwise it replays only when
			// the item itself differs, so tag changes on the same gun, such as ammo counts, don't
			// make it bob.
			if (slotChanged) {
				return true;
			} else {
				return !oldStack.func_77973_b().equals(newStack.func_77973_b());
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting the use and returning PASS hands firing over to onUsingTick. The one-tick
			// use duration below keeps each use short.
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
			list.add(new StringTextComponent(TextFormatting.GRAY + "An upgraded fast firing shotgun with 2 shots." + TextFormatting.RESET));
			// Each stat line asks the ammo-type procedure again, and type 0 shows shell figures
			// while any other value shows slug figures.
			list.add(new StringTextComponent("Damage: " + ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? "3 x8" : "18")));
			list.add(new StringTextComponent("Firerate: 1.25/s"));
			list.add(new StringTextComponent("DPS: " + ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? "30/s" : "23/s")));
			list.add(new StringTextComponent("Accuracy: " + ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? "Low" : "High")));
			// The maximum comes from GetMaxAmmoProcedure only when GetMaxAmmoNumProcedure is
			// positive, and falls back to the literal "2" otherwise.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ ((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0) ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "2")
					+ ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? " (Shells)" : " (Slugs)")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Shots are spawned only on the logical server and only for server players, so the
			// client never creates duplicate projectiles.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;

				// These coordinate reads return values that nothing keeps.
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// Spread range, wider for shells than for slugs
				double ran = 0;
				// ran bounds the random offset before it is divided by ten. Math.round gives a
				// long, so the division by 10 is integer division and the spread comes out in
				// whole degrees. For shells, a random 0.37 gives 92.5-125=-32.5, which rounds to
				// -32, and -32/10 gives -3. That keeps shells within -12..12 degrees and slugs
				// within -1..1.
				if (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) {
					ran = 125;
				} else {
					ran = 16;
				}

				// Fire
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					// This looks for a BlunderbussAmmoItem stack through the ShootableItem helper
					// first. If the helper returns the empty stack, it walks the main inventory
					// list and takes the first match.
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b()
					);
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = (ItemStack) entity.field_71071_by.field_70462_a.get(i);
							if ((teststack != null && ((teststack).func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b()))) {
								stack = teststack;
								break;
							}
						}
					}
					// Type 0 loops eight times, one projectile per pellet, and any other type
					// loops once.
					for (int i = 0; i < ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? 8 : 1); i++) {
						double ranpitch = Math.round(Math.random() * (ran * 2) - ran) / 10;
						double ranyaw = Math.round(Math.random() * (ran * 2) - ran) / 10;
						// Shells use power 5 and damage 0.3, slugs use power 6 and damage 1.5, and
						// knockback is 0 for both.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, (float) ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? 5 : 6),
								(GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? 0.3 : 1.5, 0, ranpitch, ranyaw);
						// Only creative-mode players can pick up spent projectiles.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}
					// One point of wear goes on the gun per trigger, not per pellet, and the
					// callback receives the entity's active hand.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					RecoverGunProcedure.executeProcedure($_dependencies);
					Map<String, Object> $_dependencies1 = new HashMap<>();
					$_dependencies1.put("world", world);
					// IncrementBulletsProcedure gets only the world, once per trigger, whatever
					// the pellet count.
					IncrementBulletsProcedure.executeProcedure($_dependencies1);
					// The use ends right after firing, so the next shot needs a new use.
					entity.func_184597_cx();
				}
			}
		}
	}

	/**
	 * The _interface form strips only IRendersAsItem on a dedicated server and leaves the entity
	 * class itself in place.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Packet-built instances always take the static arrow type, whatever the packet
			// carries.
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
			// The Forge spawning packet is needed so the client can build this entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Zeroing field_70172_ad right after the hit lets each following pellet from the same
			// blast deal damage too. The count read through func_85035_bI is then lowered by one.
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
			{
				// The particle trail is drawn only where the world reports client side, and the
				// projectile's position is read at the start of the tick.
				if (this.field_70170_p.func_201670_d())
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (0.01), 0);
			}
			// On landing, the particle procedure runs before removal, then
			// DecrementBulletsProcedure runs with the world.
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
			// Projectiles older than 100 ticks are removed and decremented as well. This is a
			// separate check from landing.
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
	 * The heading is the look vector plus 0.79 times a vector built from yaw+ranyaw+90 and
	 * pitch+ranpitch. At yaw 0, pitch 0 and no spread, cos 90°=0 and sin 90°=1, so the offset is
	 * (0,0,0.79) added to the look vector. Speed is power*2, which gives 10 for shells and 12 for
	 * slugs, with zero inaccuracy.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch))))),
				entity.func_70040_Z().field_72448_b + 0.79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))),
				entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch))))), power * 2,
				0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		{
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// Pitch is 1/(r*0.5+1)+power/2 with r in [0,1). For shells (power 5) that lands
			// between about 3.17 and 3.5.
			world.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		}

		return entityarrow;
	}

	/**
	 * A variant that aims at a target's position rather than a look direction. It uses fixed
	 * damage 1.5, no knockback, speed 12 and inaccuracy 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical aim is the target's eye height minus 1.1, relative to the arrow's y. It
		// adds 0.2 of the horizontal distance to arc the shot, so a target 10 blocks away is aimed
		// 2 blocks higher.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 12f, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		{
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		}
		return entityarrow;
	}

}
