/*
 * Registers a gun item and the projectile type it fires. While the item is in use,
 * ItemRanged.onUsingTick on the server checks CanFireWeaponProcedure, takes pellet count, spread,
 * power and damage from GetCurrentAmmoTypeProcedure, and fires each pellet through the first
 * static shoot method. It then runs RecoverGunProcedure and raises a world bullet counter once per
 * pellet, which each ArrowCustomEntity lowers when its tick removes it. The tooltip reads the same
 * ammo procedures, so display and firing agree on ammo type.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.DoublebarrelRenderer;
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
public class DoublebarrelItem extends BranoFenModElements.ModElement {
	/**
	 * Forge injects the item registered as frys_things:doublebarrel here; it is null before
	 * registration.
	 */
	@ObjectHolder("frys_things:doublebarrel")
	public static final Item block = null;
	public DoublebarrelItem(BranoFenModElements instance) {
		super(instance, 25);
		// Puts a DoublebarrelRenderer.ModelRegisterHandler on the mod event bus as soon as this
		// element is constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DoublebarrelRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The item supplier builds a new ItemRanged per call, while the entity supplier always
		// returns the single static arrow type.
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("doublebarrel");
		}

		/**
		 * A slot change or a different item replays the re-equip animation; the same item in the
		 * same slot returns false.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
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
				Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("itemstack", itemstack);
			list.add(new StringTextComponent(("Damage: " + (GetCurrentAmmoTypeProcedure.executeProcedure($_dependencies) == 0.0 ? "2 x8" : "12"))));
				list.add(new StringTextComponent(("Firerate: 1/s")));
				

				list.add(new StringTextComponent(("DPS: " + (GetCurrentAmmoTypeProcedure.executeProcedure($_dependencies) == 0.0 ? "16/s" : "12/s"))));
				

				list.add(new StringTextComponent(("Accuracy: " + (GetCurrentAmmoTypeProcedure.executeProcedure($_dependencies) == 0.0 ? "Low" : "High"))));
				// Shows current / max ammo; when GetMaxAmmoNumProcedure returns 0 or less the max
				// falls back to the literal 2, e.g. 1 / 2 (Shells).
				list.add(new StringTextComponent(("Ammo: " + GetAmmoProcedure.executeProcedure($_dependencies) + " / " 
					+ (GetMaxAmmoNumProcedure.executeProcedure($_dependencies) > 0 ? GetMaxAmmoProcedure.executeProcedure($_dependencies) : "2") 
				+ (GetCurrentAmmoTypeProcedure.executeProcedure($_dependencies) == 0.0 ? " (Shells)" : " (Slugs)"))));
				
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			Entity entity = entityLiving;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			double ran = 0;
			// Nothing runs while world.field_72995_K is true, and below only a ServerPlayerEntity
			// can fire; other living users get no effect.
			if (world.field_72995_K) {

				return;
			}
			if ((entity instanceof ServerPlayerEntity)) {
				ServerPlayerEntity player = (ServerPlayerEntity) entity;
				// Integer division gives ran 125 for ammo type 0 and 20 otherwise; the ?1:0 != 0
				// wrapper is just the ammo-type test.
				if ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0.0 ? 1 : 0) != 0) {
					ran = 1250 / 10;
				} else {
					ran = 200 / 10;
				}
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					// Ammo lookup, firing, recovery and the counter update all sit behind this
					// check; when it fails the tick does nothing.
					if (CanFireWeaponProcedure.executeProcedure($_dependencies)) {
						// Looks for a BlunderbussAmmoItem.block stack through
						// ShootableItem.func_220005_a, and when that returns the
						// ItemStack.field_190927_a instance (compared by reference) scans
						// player.field_71071_by.field_70462_a in index order for the first match.
						ItemStack stack = ShootableItem.func_220005_a(player, e -> e.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b());
						if (stack == ItemStack.field_190927_a) {
							for (int index0 = 0; index0 < (int) (player.field_71071_by.field_70462_a.size()); index0++) {
								ItemStack teststack = (ItemStack) player.field_71071_by.field_70462_a.get((int) index0);
								if (teststack != null && teststack.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b()) {
									stack = teststack;
									break;
								}
							}
						}
						int fired = 0;
						// Type 0 fires 8 pellets and any other type fires 1; the bound is re-read
						// from the procedure on every pass.
						for(int index1 = 0; index1 < (int) (GetCurrentAmmoTypeProcedure.executeProcedure($_dependencies) == 0.0 ? 8 : 1); index1++) {
							{
								// random spread in whole degrees, derived from the ammo-dependent range
								double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10;
								// Math.round yields a long, so /10 truncates toward zero: with ran
								// 125 a draw of 0.9 gives 0.9*250-125 = 100, then 10, and the
								// range is -12 to 12; with ran 20 it is -2 to 2.
								double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10;
								{
									// Shells pass power 5 and damage 0.2, slugs power 6 and damage
									// 1, both knockback 0; shoot doubles power to 10 or 12.
									ArrowCustomEntity entityarrow = shoot(world, (LivingEntity) entity, field_77697_d, (float) (GetCurrentAmmoTypeProcedure.executeProcedure($_dependencies) == 0.0 ? 5 : 6), GetCurrentAmmoTypeProcedure.executeProcedure($_dependencies) == 0.0 ? 0.2 : 1,
											0, ranpitch, ranyaw);
									entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
									fired++;
								}
							}
						}
  // Runs once per firing rather than per pellet, so its amount of 1 is the same for 8 shell
  // pellets as for one slug.
  itemstack.func_222118_a((int) 1, player, (e) -> e.func_213334_d(player.func_184600_cs()));
						{
									Map<String, Object> $_dependencies2 = new HashMap<>();
							$_dependencies2.put("itemstack", itemstack);
							RecoverGunProcedure.executeProcedure($_dependencies2);
						}
						{
									Map<String, Object> $_dependencies3 = new HashMap<>();
							$_dependencies3.put("world", world);
							// A world-level counter goes up once per pellet fired. The projectile
							// tick calls DecrementBulletsProcedure when a pellet is removed.
							for (int i = 0; i < fired; i++)
								IncrementBulletsProcedure.executeProcedure($_dependencies3);
						}
						player.func_184597_cx();
			  
					}
				}
			}
		}
	}
	/**
	 * One entity type shared by every pellet, with tracking range 64, update interval 1 and
	 * velocity updates on; its client factory uses the SpawnEntity-packet constructor, matching
	 * the Forge spawn packet from func_213297_N.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletdoublebarrel").setRegistryName("entitybulletdoublebarrel");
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
			Entity sourceentity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (double) 0.01, 0);
			}
			// SpawnparticleProcedure receives this pellet as imediatesourceentity before removal;
			// DecrementBulletsProcedure then undoes one per-pellet increment from onUsingTick.
			if (this.field_70254_i) {
					Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("imediatesourceentity", imediatesourceentity);
				$_dependencies.put("world", world);

				SpawnparticleProcedure.executeProcedure($_dependencies);
				this.func_70106_y();
		  Map<String, Object> $_dependencies4 = new HashMap<>();
				$_dependencies4.put("world", world);
				DecrementBulletsProcedure.executeProcedure($_dependencies4);
			}
			// Any pellet whose field_70173_aa exceeds 100, so from 101 on, is removed with the
			// same decrement.
			if (((double) this.field_70173_aa > 100)) {
				this.func_70106_y();
				 Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				DecrementBulletsProcedure.executeProcedure($_dependencies);
			}
		}
	}
 /**
  * Spawns one pellet and plays the gunshot; onUsingTick calls this once per pellet, so a shell
  * shot plays the sound 8 times.
  */
 public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The direction adds 0.79 times a unit offset to func_70040_Z's vector, with a =
		// field_70177_z + ranyaw and b = field_70125_A + ranpitch; a = 0 and b = 0 add (0, 0,
		// 0.79).
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + (double) 0.79 *  (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72448_b + (double) 0.79 *   Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))), entity.func_70040_Z().field_72449_c + (double) 0.79 *  (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		
			// Pitch is 1/(r*0.5+1) + power/2 with r in [0,1), so power 5 gives (3.17, 3.5] and
			// power 6 gives (3.67, 4].
			world.func_184148_a((PlayerEntity) null, x, y, z,
					ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")),
					SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5F + 1f) + power / 2));
		
		return entityarrow;
	}
	/**
	 * Aims a pellet at target with fixed damage 1.5 and knockback 0; a new Random is made for each
	 * call's sound pitch.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical term adds 0.2 times MathHelper.func_76133_a(d1*d1 + d3*d3) to d0 minus the
		// pellet's func_226278_cu_, where d0 sits 1.1 below the target's func_226278_cu_ plus
		// func_70047_e.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 12.0F, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);

		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5F + 1.0F)));
		
		return entityarrow;
	}
}
