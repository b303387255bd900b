/*
 * Defines a gun item and the bullet entity it fires. A right-click starts item use, and on the
 * server the use tick picks a spread from the player's movement mode and asks a procedure whether
 * the gun may fire. If it may, the tick spawns a bullet through the static shoot method, wears the
 * gun by one point and runs the recover and bullet-count procedures. The bullet lowers that same
 * world-level count when it hits an entity, lands in a block or passes 100 ticks.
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
import net.branofen.entity.renderer.FlintlockBestRenderer;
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
public class FlintlockBestItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this holder with the item registered under this name, so it stays null until
	 * registry injection has run.
	 */
	@ObjectHolder("frys_things:flintlock_best")
	public static final Item block = null;
	/**
	 * One shared entity type backs every bullet: 0.5 by 0.5 in size, tracked within 64 blocks,
	 * with position updates sent every tick. The item's shoot methods and the packet constructor
	 * all reference it.
	 */
	public static final EntityType arrow = (EntityType) (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletflintlock_best")
			.setRegistryName("entitybulletflintlock_best"));

	public FlintlockBestItem(BranoFenModElements instance) {
		super(instance, 3);
		// The renderer's model handler must be on the mod event bus before model registration
		// events fire, so it is added at construction.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FlintlockBestRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the item is built when the element lists are read rather
		// than here.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// The item goes in the mod's creative tab, has 720 durability points (one is spent per
			// shot) and epic rarity.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("flintlock_best");
		}
		/**
		 * Replays the equip animation only on a slot change or a different item, so the durability
		 * loss from each shot does not make the gun bob.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        if (slotChanged) return true;
        return !oldStack.func_77973_b().equals(newStack.func_77973_b());
    }

		/**
		 * Only marks the hand as in use and passes; the firing happens in onUsingTick while that
		 * use is active.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		/**
		 * A use duration of one tick keeps each right-click to a single firing attempt.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return (int) 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent((TextFormatting.GRAY + "Has a second barrel." + TextFormatting.RESET)));
      // These stat lines are fixed text and are not read from the values passed to shoot.
      list.add(new StringTextComponent(("Damage: " + 21)));
      list.add(new StringTextComponent(("Firerate: " + 1.3 + "/s")));
      list.add(new StringTextComponent(("DPS: " + 26 + "/s")));
      list.add(new StringTextComponent(("Accuracy: " + "High")));
			// Shows current ammo over the maximum from GetMaxAmmoProcedure, falling back to the
			// text 2 when GetMaxAmmoNumProcedure returns zero or less.
			list.add(new StringTextComponent(("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + ((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0) ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "2"))));     
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Runs only on the server and only for server players, so clients never spawn bullets
			// or change the counts.
			if (!world.field_72995_K) {
				if (entityLiving instanceof ServerPlayerEntity) {
					ServerPlayerEntity entity = (ServerPlayerEntity)entityLiving;
					entity.func_226277_ct_();
					entity.func_226278_cu_();
					entity.func_226281_cx_();
					double multi = 1.0;
					// Each mode number maps to a spread multiplier, for example mode 5 to 2.0 and
					// mode 7 to 0.7; any unlisted mode keeps 1.0.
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
						multi = 2.0;
					}
					if (mode == 6) {
						multi = 0.9;
					}
					if (mode == 7) {
						multi = 0.7;
					}
					double ran = 20 * multi;
					// Math.round yields a long, so dividing by 10 drops the fraction. With mode 5,
					// ran is 40, the rounded value lies in -40..40 and the offset in -4..4
					// degrees; with mode 7, ran is 14 and the offset is only -1, 0 or 1.
					double ranpitch = (Math.round(Math.random() * 2 * ran - ran) / 10);
					double ranyaw = (Math.round(Math.random() * 2 * ran - ran) / 10);
					// Everything below, including the shot, the wear and the counter updates,
					// depends on this check.
					if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
						ItemStack stack =ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b());
						if(stack == ItemStack.field_190927_a) {
							for(int i=0; i<entity.field_71071_by.field_70462_a.size(); i++) {
								ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
								if(teststack != null && teststack.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b()) {
									stack = teststack;
									break;
								}
							}
						}
						// Fires with power 6, which becomes velocity 12 inside shoot, base damage
						// 1.7 and no knockback, using the item's shared random for the sound
						// pitch.
						ArrowCustomEntity entityarrow = (ArrowCustomEntity) shoot(world, entity, field_77697_d, 6, (double) 1.7, 0, ranpitch, ranyaw);
						// Costs one durability point and plays the break animation for the hand in
						// use if the gun runs out.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						// In creative mode the bullet can only be picked up by creative players.
						if (entity.field_71075_bZ.field_75098_d) {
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
							IncrementBulletsProcedure.executeProcedure($_dependencies);
						}
						// Ending the use right away stops any further use ticks from firing again
						// before the next right-click.
						entity.func_184597_cx();
					}
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used on the client when the spawn packet arrives; it always takes the shared static
		 * type.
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
		 * Sends the Forge spawn packet so the client builds the bullet through the custom client
		 * factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		/**
		 * A musketball is the item this projectile yields when picked up.
		 */
		protected ItemStack func_184550_j() {
			return new ItemStack(MusketballItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Clearing hurt resistance lets a following bullet deal damage at once instead of
			// being ignored during the target's invulnerability window.
			entity.field_70172_ad = 0;
			// Lowers by one the count of arrows shown stuck in the hit entity.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				DecrementBulletsProcedure.executeProcedure($_dependencies);
			}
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
			// Client side only: each tick leaves a particle at the bullet's position with a slight
			// upward drift of 0.01.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// A bullet that has landed in a block runs the particle procedure, is removed and
			// lowers the shared bullet count.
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
			// Bullets still alive after 100 ticks are removed and counted down the same way.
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

	/**
	 * Player shot: aims along the look direction nudged by the pitch and yaw offsets, sets damage
	 * and knockback, adds the entity to the world and plays the musket sound at the shooter.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The direction is the look vector plus 0.79 times a unit vector rebuilt from yaw and
		// pitch with the offsets added; shoot then normalises it, uses velocity power times 2 and
		// no inaccuracy. With yaw 0, pitch 0 and ranyaw 2 the sum is about (-0.028, 0, 1.790),
		// which turns the shot about 0.88 degrees.
		entityarrow.func_70186_c((entity.func_70040_Z().field_72450_a + 0.79*(Math.cos(Math.toRadians(90 + (entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch))))), (entity.func_70040_Z().field_72448_b + 0.79*(Math.sin(Math.toRadians(-1*(entity.field_70125_A+ranpitch))))),
				(entity.func_70040_Z().field_72449_c + 0.79*(Math.sin(Math.toRadians(90 + (entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch))))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 divided by a value in 1..1.5, plus power/2; with power 6 that is between
		// about 3.67 and 4.
		world.func_184148_a(null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}

	/**
	 * Mob shot at a target: fixed damage 2, no knockback, velocity 10 and inaccuracy 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double xx = (target.func_226277_ct_() - entity.func_226277_ct_());
		// Aims 1.1 below the target's eye height, measured from the bullet's own starting height.
		double yy = (target.func_226278_cu_() + (double) target.func_70047_e() - 1.1) - entityarrow.func_226278_cu_();
		double zz = (target.func_226281_cx_() - entity.func_226281_cx_());
		// Raising the aim by 0.2 times the horizontal distance adds an arc, for example 2 blocks
		// up at a distance of 10.
		entityarrow.func_70186_c(xx, yy + MathHelper.func_76133_a(xx * xx + zz * zz) * 0.2F, zz, 10, (float) 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double) 2);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
