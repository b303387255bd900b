/*
 * Defines a gun item and the bullet entity it fires. While the item is in use, onUsingTick runs on
 * the server only. It scales a random spread by the movement mode and checks
 * CanFireWeaponProcedure. If the check passes, it fires one bullet through shoot, damages the
 * stack, runs the recover and bullet-count procedures, and then calls func_184597_cx. Each bullet
 * ticks until field_70254_i is set or it is over 100 ticks old. It then removes itself and calls
 * DecrementBulletsProcedure, so the static arrow type, the shot count and the entity lifecycle
 * work together. A second shoot overload aims straight at a target entity.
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
import net.branofen.entity.renderer.CompactSmgRenderer;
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
public class CompactSmgItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:compact_smg")
	public static final Item block = null;
	/**
	 * Built once when the class loads and shared by both shoot overloads and the packet
	 * constructor. The custom client factory lets the client rebuild bullets from the Forge spawn
	 * packet.
	 */
	public static final EntityType arrow = (EntityType) (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletcompact_smg")
			.setRegistryName("entitybulletcompact_smg"));

	public CompactSmgItem(BranoFenModElements instance) {
		super(instance, 45);
		// Registers the renderer's model handler on the mod event bus as this element is
		// constructed, before any items exist.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CompactSmgRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("compact_smg");
		}

		/**
		 * Returns true when the slot changes or the item type differs. Changes to the same item in
		 * the same slot, such as damage or tag edits made while firing, leave the held-item
		 * animation alone.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			return !(oldStack.func_77973_b().equals(newStack.func_77973_b()));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Calls func_184598_c on the hand, which lets onUsingTick run, yet reports FAIL with
			// the held stack unchanged.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.FAIL, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The Damage, Firerate, DPS and Accuracy lines that follow are fixed text. They are
			// not read from the shoot arguments used below.
			list.add(new StringTextComponent(TextFormatting.GOLD + "Hidden in the Nether Fortress, even Blazes and their fire are afraid of its firepower." + TextFormatting.RESET));
			list.add(new StringTextComponent(TextFormatting.GRAY + "Tiny little gun is suprisingly decent at close quarters combat." + TextFormatting.RED + " Fires minimum bursts of 5"
					+ TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: " + "2"));
			list.add(new StringTextComponent("Firerate: " + "12.5/s"));
			list.add(new StringTextComponent("DPS: " + "25/s"));
			list.add(new StringTextComponent("Accuracy: " + "Low"));
			// Shows the current ammo from GetAmmoProcedure over a maximum. The maximum comes from
			// GetMaxAmmoProcedure only when GetMaxAmmoNumProcedure is above zero; otherwise the
			// literal "35" is shown.
			list.add(new StringTextComponent(
					"Ammo: " + ("" + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "35"))));
		}

		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Does nothing unless field_72995_K is false and the user is a ServerPlayerEntity, so
			// no bullets are spawned on a client.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = (entity.func_226281_cx_());
				double multi = 1;
				// Each mode from 0 to 7 picks a spread multiplier. Any other value leaves multi at
				// 1.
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
					multi = 1.25;
				}
				if (mode == 4) {
					multi = 2;
				}
				if (mode == 5) {
					multi = 3;
				}
				if (mode == 6) {
					multi = 0.9;
				}
				if (mode == 7) {
					multi = 0.7;
				}
				// The spread in tenths of a degree. Mode 1 gives 52 × 1.5 = 78.
				double ran = 52 * multi;
				// Math.round returns a long, so "/ 10" is integer division and the result is a
				// whole number. For example, with ran 78 and a random of 0.9: 0.9 × 156 − 78 =
				// 62.4, which rounds to 62, and 62 / 10 gives 6.0. The range is therefore −7 to 7
				// for mode 1.
				double ranpitch = Math.round((double) (Math.random() * 2 * ran - ran)) / 10;
				double ranyaw = Math.round((double) (Math.random() * 2 * ran - ran)) / 10;
				// Every step below, including the spawn, the damage, the procedures and
				// func_184597_cx, happens only when this procedure allows the shot.
				if ((CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))) {
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == BulletItem.block);
					if ((stack == ItemStack.field_190927_a)) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (((teststack != null) && (teststack.func_77973_b() == BulletItem.block))) {
								stack = teststack;
								break;
							}
						}
					}
					// Passes a power of 5.5, which shoot doubles to 11 for the launch, a damage of
					// 0.15 and no knockback. The item's field_77697_d supplies the random used for
					// the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5.5f, 0.15, 0, ranpitch, ranyaw);
					itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					// While field_75098_d is set on the shooter, the bullet's pickup status
					// becomes CREATIVE_ONLY.
					if ((entity.field_71075_bZ.field_75098_d)) {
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
						// Paired with DecrementBulletsProcedure in the bullet's tick. Both calls
						// get only the world, so the count is not tied to this item stack.
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					// Reached only after a shot has been fired. A blocked shot skips it.
					entity.func_184597_cx();
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		/**
		 * Ignores the packet and uses the static arrow type. It matches the setCustomClientFactory
		 * reference above.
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

		/**
		 * Uses Forge's spawning packet so the client side builds this entity through the custom
		 * factory, not the vanilla arrow path.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Hands back a fresh BulletItem stack each time it is called.
		 */
		protected ItemStack func_184550_j() {
			return new ItemStack(BulletItem.block);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The base hit handling runs first. Then field_70172_ad on the struck entity is set to
			// zero and the value from func_85035_bI is lowered by one.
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
			Entity entity = func_234616_v_();
			Entity imediatesourceentity = this;
			// Spawns a trail particle only when func_201670_d() is true. Removal and the procedure
			// calls below do not depend on it.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// On field_70254_i, the particle procedure runs first, while the entity is still
			// present, and then the entity is removed and the bullet count lowered.
			if ((this.field_70254_i)) {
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
			// Checked apart from the branch above. A tick that meets both conditions therefore
			// calls DecrementBulletsProcedure twice.
			if ((this.field_70173_aa > 100)) {
				this.func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Each component is the look vector plus 0.79 times a direction built from yaw + ranyaw
		// and pitch + ranpitch. The pitch inside the cosine terms is taken as an absolute value.
		// For example, with yaw 0, pitch 0 and no spread, x adds 0.79 × cos 90° = 0, y adds 0, and
		// z adds 0.79 × sin 90° = 0.79.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b + 0.79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))),
				entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The bullet is added to the world before the sound plays at the shooter's position.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch is 1 / (r × 0.5 + 1) + power / 2 with r in [0, 1). With power 5.5, that gives
		// about 3.42 to 3.75.
		world.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the value of target.func_70047_e() added to the target's y.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 times the horizontal distance to the vertical component. For example, deltas of
		// 3 and 4 give a distance of 5, which raises the aim by 1.0. The launch uses a speed of 10
		// and a spread of 12.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 10, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The sound pitch has no power term here, so it falls between about 0.67 and 1.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5F + 1));
		return entityarrow;
	}
}
