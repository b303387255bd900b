/*
 * Defines an upgraded musket item and the bullet entity it fires, and registers both through the
 * mod's element lists. A right-click starts using the item. On the server, onUsingTick picks an
 * aim spread from the player's movement mode and fires through the static shoot method when
 * CanFireWeaponProcedure allows it. It then wears the stack, runs RecoverGunProcedure and
 * IncrementBulletsProcedure, and ends the use. Each bullet later removes itself and runs
 * DecrementBulletsProcedure, which pairs every increment made on firing with a decrement. A second
 * shoot overload aims from one entity at a target with fixed damage and no spread.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.MusketUpgradedRenderer;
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
public class MusketUpgradedItem extends BranoFenModElements.ModElement {
	/**
	 * Declared null; Forge's ObjectHolder injection fills it with the registered item named by the
	 * annotation once registration has run.
	 */
	@ObjectHolder("frys_things:musket_upgraded")
	public static final Item block = null;
	/**
	 * Bullets are 0.5 by 0.5, tracked to a range of 64, updated every tick and sent velocity
	 * updates. On the client they are built through the packet constructor given as the custom
	 * client factory.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletmusket_upgraded")
			.setRegistryName("entitybulletmusket_upgraded"));

	public MusketUpgradedItem(BranoFenModElements instance) {
		super(instance, 5);
		// The renderer's model handler is put on the mod event bus when the element is
		// constructed, before any item or entity exists.
		FMLJavaModLoadingContext.get().getModEventBus().register(new MusketUpgradedRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the item is created only when the element lists are read,
		// while the entity type already exists as the static field.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("musket_upgraded");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Returns false when the slot is unchanged and the item type matches, so durability or
			// tag changes made by firing do not replay the equip animation.
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts using the item, and onUsingTick does the firing. CONSUME is returned so the
			// click is claimed here.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.CONSUME, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Shows the EAT use action only while the gun can fire, so an unloaded gun gives no
			// use animation.
			if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))
				return UseAction.EAT;
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Damage: 23"));
			list.add(new StringTextComponent("Firerate: 3s"));
			list.add(new StringTextComponent("DPS: 7.7/s"));
			list.add(new StringTextComponent("Accuracy: High"));
			// When GetMaxAmmoNumProcedure gives zero or less, the maximum reads as the literal 1,
			// so a stack with 0 ammo shows "Ammo: 0 / 1".
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "1")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only server-side players fire; the client and any non-player user skip the whole
			// body.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				double multi = 1.0;
				double mode = (double) GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				// The checks are independent ifs on exact values. Any mode outside 0 to 7 keeps
				// the initial multiplier of 1.0. Mode 2 gives ran 9 and offsets within -0.9 to 0.9
				// degrees.
				if (mode == 0)
					multi = 1;
				if (mode == 1)
					multi = 1.2;
				if (mode == 2)
					multi = 0.75;
				if (mode == 3)
					multi = 1.1;
				if (mode == 4)
					multi = 1.5;
				if (mode == 5)
					multi = 2;
				if (mode == 6)
					multi = 0.9;
				if (mode == 7)
					multi = 0.7;

				double ran = 12 * multi;

				// Math.round yields a long, and dividing by 10.0 keeps tenths of a degree. With
				// multi 1 the roll lies in -12..12 and the offset is -1.2..1.2 degrees; with mode 5
				// (ran 24) it is -2.4..2.4.
				double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
				double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;

				// The spread is rolled every tick, but only a tick that passes this check spawns a
				// bullet and changes any state.
				if (((boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))) {
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b());
					if (stack == ItemStack.field_190927_a)
						for (int index = 0; index < entity.field_71071_by.field_70462_a.size(); index++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(index);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					// Fires with power 6, damage 1.85 and knockback 0, using the item's own random
					// source for the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6, 1.85, 0, ranpitch, ranyaw);
					// Wears the stack by one point; the callback runs the break effect for the
					// hand currently in use if the stack breaks.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));

					// A bullet fired by a creative player can be picked up only in creative mode.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					{
						// RecoverGunProcedure gets the fired stack and IncrementBulletsProcedure
						// gets only the world, in that order, after the bullet is already spawned.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					// Ends the use begun in func_77659_a, so the next shot needs a fresh click
					// instead of following on the next tick.
					entity.func_184597_cx();
				}
			}
		}
	}
	/**
	 * The OnlyIn interface form strips IRendersAsItem on the dedicated server while keeping the
	 * class itself on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is not read; the entity is built from the static arrow type, and its
		 * position and motion come from the spawning packet that NetworkHooks sends.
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
			// Uses Forge's spawning packet so the client reaches the custom client factory rather
			// than a vanilla arrow spawn.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// A picked-up bullet gives back one MusketballItem.
			return new ItemStack(MusketballItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the base hit handling, resets field_70172_ad to 0 and lowers the func_85035_bI
			// count by one on the entity that was hit.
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
			Entity shootingEntity = this.func_234616_v_();
			Entity imediatesourceentity = this;

			// Client-side only; a particle trails the bullet on each tick, with a small upward
			// speed of 0.01.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}

			// Checked before the age and death test, and the else keeps one tick from running
			// DecrementBulletsProcedure twice.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("imediatesourceentity", imediatesourceentity);
					$_dependencies.put("world", world);
					// The particle procedure runs before removal, while the bullet still holds its
					// resting position.
					SpawnparticleProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}

			// Removes bullets older than 100 ticks, which is 5 seconds at 20 ticks per second, and
			// counts off one the base class removed on a hit.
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
	 * The direction is the look vector plus 0.79 times a vector built the same way from yaw and
	 * pitch with the random offsets added. The spread therefore tilts the shot by less than the
	 * full offset.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The speed argument is power times 2, which is 12 for the musket's power 6, and the last
		// argument of 0 adds no further random spread.
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90+(entity.field_70177_z+ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch)))),
				entity.func_70040_Z().field_72448_b +  0.79 * Math.sin(Math.toRadians(-1*(entity.field_70125_A+ranpitch))), 
				entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90+(entity.field_70177_z+ranyaw)))* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch)))),
				power * 2, 0);

		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// The bullet joins the world before the sound plays, and the sound is positioned at the
		// shooter, not at the bullet.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5F + 1) + power / 2));
		return entityarrow;
	}

	/**
	 * Used without a player: damage is fixed at 2, knockback at 0, and there is no movement-mode
	 * spread.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's y plus func_70047_e minus 1.1, measured against the
		// bullet's own starting y.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// Raises the aim by 0.2 per block of horizontal distance, so a target 10 blocks away gets
		// 2 extra. The last two arguments are both 12.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 12, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5F + 1)));
		return entityarrow;
	}
}
