/*
 * Registers a long-range musket: a mod element that supplies a held item and a bullet entity type,
 * plus two static shoot helpers. The item's per-tick using callback runs on the server for player
 * holders only. It scales a random pitch/yaw spread by the player's movement mode and, when the
 * fire check passes, spawns a bullet through the first shoot overload, damages the held stack by
 * 1, and calls the gun-recover and bullet-increment procedures. Each bullet draws particles on the
 * client. When its field_70254_i flag is set, or it is more than 100 ticks old, it removes itself
 * and calls the bullet-decrement procedure. The second shoot overload aims at a given target and
 * is not called anywhere in this file.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.MusketBestRenderer;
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
public class MusketBestItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this field from the registry once an item named frys_things:musket_best is
	 * registered, so it is null until then.
	 */
	@ObjectHolder("frys_things:musket_best")
	public static final Item block = null;
	/**
	 * Built once when the class loads. The client factory points at the packet constructor, which
	 * ignores the packet and reuses this same type; the hitbox is 0.5 by 0.5.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletmusket_best")
			.setRegistryName("entitybulletmusket_best");
	public MusketBestItem(BranoFenModElements instance) {
		super(instance, 6);
		// The renderer's model handler is put on the mod event bus here, so it is only registered
		// if this element is constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new MusketBestRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are suppliers, so the item is created only when the element registry asks for it,
		// and the entity type is the static one above.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("musket_best");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// A changed slot, or a different item, replays the animation; a change only in stack
			// data on the same musket, such as ammo or wear, does not.
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}


		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// After calling func_184598_c for the hand, the held stack is handed back unchanged
			// with PASS; the firing itself happens in onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A use duration of 1 is paired with UseAction.NONE above, so no use pose is shown.
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GRAY + "A musket that is best for long ranges." + TextFormatting.RED + " Has scope" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 30"));
			list.add(new StringTextComponent("Firerate: 2.5s"));
			list.add(new StringTextComponent("DPS: 12/s"));
			list.add(new StringTextComponent("Accuracy: Very High"));
			// The maximum is shown only when GetMaxAmmoNum returns more than 0; for example, with
			// a result of 0 the line reads "Ammo: <current> / 1".
			list.add(new StringTextComponent("Ammo: "+GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack",itemstack)) + " / "+(GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack",itemstack))>0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack",itemstack)):"1")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Skipped when field_72995_K is true or the holder is not a ServerPlayerEntity, so
			// bullets are spawned only on the server side.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();

				// spread multiplier depends on the player's movement mode
				double multi = 1D;
				// Modes 0 to 7 each map to a multiplier; any other value, fractional ones
				// included, keeps the default of 1.
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if (mode == 0D)
					multi = 1D;
				if (mode == 1D)
					multi = 1.2D;
				if (mode == 2D)
					multi = 0.75D;
				if (mode == 3D)
					multi = 1.1D;
				if (mode == 4D)
					multi = 1.5D;
				if (mode == 5D)
					multi = 2D;
				if (mode == 6D)
					multi = 0.9D;
				if (mode == 7D)
					multi = 0.7D;

				double ran = 6 * multi;
				// Math.round gives a long, which is divided by 10 as a double, so the spread is in
				// tenths of a degree. With multi 1, ran is 6 and the rounded value is -6..6, giving
				// -0.6 to 0.6 degrees. At multi 2 (mode 5) ran reaches 12, giving -1.2 to 1.2 degrees.
				double ranpitch = (double) (Math.round(Math.random() * 2 * ran - ran) / 10D);
				double ranyaw = (double) (Math.round(Math.random() * 2 * ran - ran) / 10D);

				// Everything below, including the shot, the durability loss and both procedures,
				// depends on this check on the held stack.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {

					ItemStack stack = ShootableItem.func_220005_a(entity, e -> {
						return (e.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b());
					});

					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}

					// Power 6.5, damage 2.3 and knockback 0; inside shoot the velocity passed on
					// is power times 2, which is 13, with 0 inaccuracy.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6.5f, 2.3, 0, ranpitch, ranyaw);

					// Takes 1 durability from the held stack; the callback receives the entity's
					// active hand.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));

					// Bullets from creative-mode players get a CREATIVE_ONLY pickup status.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;

					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						// Recover runs before the increment. It gets only the stack, while the
						// increment gets only the world, not the player.
						RecoverGunProcedure.executeProcedure($_dependencies);
					}

					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}

					entity.func_184597_cx();
				}

			}
		}
	}

	/**
	 * Forge strips the IRendersAsItem interface outside the client distribution; the class itself
	 * stays available to the server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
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
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Always a fresh stack of one musketball.
			return new ItemStack(MusketballItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The two adjustments to the hit entity run after the superclass handling, so they act
			// on its result.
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

			// A particle with an upward speed of 0.01 is spawned only when func_201670_d is true.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// When this flag is set the bullet bursts into particles, is removed and decrements
			// the bullet count.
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
			// More than 100 ticks of age also removes the bullet and decrements the count, even if
			// it never landed.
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
	 * Sets the bullet's direction, flags, damage and knockback before spawning it, then plays the
	 * shot sound at the shooter.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// look direction nudged by the random pitch/yaw spread
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a + (0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				entity.func_70040_Z().field_72448_b + (0.79 * Math.sin(Math.toRadians((-1) * (entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72449_c + (0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))), power * 2,
				0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The sound pitch is 1/(r·0.5+1) with r in [0,1), which lies in (0.667, 1], plus power/2.
		// With power 6.5 it ranges from about 3.92 to 4.25.
		world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, 1.0F, 1 / (random.nextFloat() * 0.5f + 1.0f) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target instead of along a look vector, with fixed damage 2, knockback 0, and 12
	 * for both trailing numeric arguments.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// dy is an absolute height: the target's y plus func_70047_e minus 1.1. The bullet's own y
		// is subtracted on the next line.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 times the horizontal distance as lift; for example dx 3 and dz 4 give a
		// distance of 5 and 1.0 extra height.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 12.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Same sound as the other overload, but without the power term, so the pitch stays in
		// (0.667, 1].
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, 1.0F, 1 / (new Random().nextFloat() * 0.5f + 1.0f));
		return entityarrow;
	}


}
