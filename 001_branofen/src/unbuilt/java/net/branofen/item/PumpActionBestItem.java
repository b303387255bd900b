/*
 * Provides a pump-action shotgun item and the bullet entity it fires, both registered through
 * initElements. Right-clicking starts item use, and on the server onUsingTick checks
 * CanFireWeaponProcedure, then picks shells or slugs from the stack's ammo type. It spawns twelve
 * pellets or one slug through the first shoot helper, wears the stack, runs RecoverGunProcedure
 * and calls IncrementBulletsProcedure once per projectile. Each bullet ticks until it sticks in
 * the ground or ages past 100 ticks, then removes itself and calls DecrementBulletsProcedure. The
 * tooltip reads the same ammo-type and ammo procedures to show the gun's stats.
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
import net.branofen.entity.renderer.PumpActionBestRenderer;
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
public class PumpActionBestItem extends BranoFenModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection replaces the null with the registered item once registries
	 * are filled, so reads before that point see null.
	 */
	@ObjectHolder("frys_things:pump_action_best") public static final Item block = null;

	/**
	 * One shared entity type serves every bullet; the packet constructor given as the custom
	 * client factory builds bullets on the client, and an update interval of 1 with velocity
	 * updates sends movement every tick.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletpump_action_best").setRegistryName("entitybulletpump_action_best");

	public PumpActionBestItem(BranoFenModElements instance) {
		super(instance, 30);
		// The renderer's model handler is put on the mod event bus as soon as this element is
		// constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new PumpActionBestRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are added as suppliers; the item is built only when its supplier is called, while
		// the entity supplier hands back the single static type built above.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {

		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("pump_action_best");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Only a slot change or a switch to another item type replays the equip animation, so
			// updates to the same gun's stack, such as the wear applied per shot in onUsingTick,
			// leave it steady.
			if (slotChanged)
				return true;
			return !(oldStack.func_77973_b().equals(newStack.func_77973_b()));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting use with this hand is what lets onUsingTick run; PASS is returned with the
			// held stack unchanged.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A use duration of one keeps each use to a single tick.
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GRAY + "A faster firing shotgun with less damage and an extended tube."));
			// Ammo type 0.0 means shells and anything else slugs; the same check picks each stat
			// line, so shells show Damage 2 x12, DPS 24/s and Low accuracy.
			list.add(new StringTextComponent("Damage: " + ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0.0) ? "2 x12" : "14")));
			list.add(new StringTextComponent("Firerate: 1/s"));
			list.add(new StringTextComponent("DPS: " + ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0.0) ? "24/s" : "14/s")));
			list.add(new StringTextComponent("Accuracy: " + ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0.0) ? "Low" : "High")));
			// The max falls back to the literal 8 when GetMaxAmmoNumProcedure returns 0 or less,
			// so such a stack reads as its current count followed by " / 8 (Shells)".
			list.add(new StringTextComponent("Ammo: " + (GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + ((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0.0) ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "8") + ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0.0) ? " (Shells)" : " (Slugs)"))));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing happens only on the server and only for players; clients and other holders do
			// nothing here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				double ran = 0;
				// ran is the spread half-width in tenths of a degree: 96 for shells, 20 for slugs.
				if (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0.0) {
					ran = 96;
				} else {
					ran = 20;
				}
				// When the procedure refuses, nothing below runs: no bullets, wear, recovery or
				// counter change, and use is not ended here.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					ItemStack stack = ShootableItem.func_220005_a(entity, stack2 -> stack2.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b());
					if ((stack) == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Shells fire twelve pellets per trigger pull, slugs one.
					int _pellets = (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0.0 ? 12 : 1);
					for (int i = 0; i < _pellets; i++) {
						// Math.round returns a long, so dividing by 10 truncates to whole degrees;
						// with ran 96 and a random of 0.9, 0.9*192-96 = 76.8 rounds to 77 and
						// becomes 7, giving offsets from -9 to 9 for shells and -2 to 2 for slugs.
						double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10;
						double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10;
						// Shells pass power 5 and damage 0.2, slugs power 6 and damage 1.15, with
						// no knockback; the item's own random is handed on for the sound pitch.
						ArrowCustomEntity entityarrow = (ArrowCustomEntity) shoot(world, entity, field_77697_d, (float) (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0.0 ? 5 : 6), (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0.0 ? 0.2 : 1.15), 0, ranpitch, ranyaw);
						// Creative-only pickup keeps survival players from collecting the bullets.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}
					{
						int _amount = 1;
						// Wear is one point per trigger pull, not per pellet; the callback plays
						// the break effect for the hand in use if the stack breaks.
						itemstack.func_222118_a(_amount, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						// RecoverGunProcedure gets only the gun stack, after the bullets are
						// spawned and wear is applied.
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						// Runs once per pellet, matching the DecrementBulletsProcedure
						// call each projectile makes when it is removed.
						for (int _i = 0; _i < _pellets; _i++)
							IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					// Ending the use after a successful shot means the next shot needs a new use
					// to start.
					entity.func_184597_cx();
				}
			}
		}

	}
	/**
	 * The interface is stripped outside the client, so the class still loads on a dedicated server
	 * where IRendersAsItem is absent.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		/**
		 * Used by the custom client factory; the packet is ignored and the shared type is always
		 * used.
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
			// Forge's spawning packet lets clients rebuild the bullet through the custom client
			// factory instead of the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Clearing the hurt cooldown lets every pellet of one blast damage the same target in
			// the same tick rather than the first hit blocking the rest; the entity's arrow count
			// is then lowered by one.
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
			// A particle is spawned only on the client, each tick, at the bullet's current
			// position with a small upward speed.
			if (this.field_70170_p.func_201670_d())
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			// When field_70254_i is true the bullet spawns its impact particles, removes itself
			// and lowers the counter raised per pellet when it was fired.
			if (this.field_70254_i == true) {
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
			// Once field_70173_aa exceeds 100, a bullet still alive is removed, again lowering the
			// counter.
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
	 * Spawns one bullet aimed along the look vector plus a 0.79-weighted direction built from yaw
	 * and pitch shifted by the offsets; launch speed is power*2 with zero inaccuracy, so spread
	 * comes only from the offsets.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Only the direction of the sum matters since the launch call normalizes it; with yaw 0,
		// pitch 0 and ranyaw 9 the added part is about (-0.12, 0, 0.78), which on the look vector
		// (0, 0, 1) gives about 4 degrees of turn, so each offset degree moves the bullet by less
		// than half a degree.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + ((0.79) * ((Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))) * (Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch))))))), entity.func_70040_Z().field_72448_b + ((0.79) * (Math.sin(Math.toRadians((-1) * (entity.field_70125_A + ranpitch))))), entity.func_70040_Z().field_72449_c + ((0.79) * ((Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))) * (Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch))))))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch rises with power: for power 5 it lies between 1/1.5 + 2.5 ≈ 3.17 and 3.5.
		world.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims at a target with fixed damage 1.5, no knockback, speed 12 and inaccuracy 12, lifting
	 * the aim by 0.2 per block of horizontal distance; a target 10 blocks away is aimed 2 blocks
	 * above a point 1.1 below its eye level.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 12, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Unlike the player version, pitch has no power term and lies between about 0.67 and 1.
		entity.field_70170_p.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}

}
