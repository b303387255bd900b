/*
 * Registers an upgraded flintlock as a ranged item together with the custom projectile entity type
 * it fires. A right click starts a use, and on the server onUsingTick checks whether the gun may
 * fire and rolls an aim offset scaled by the player's movement mode. It then calls the first shoot
 * overload to spawn and sound the projectile, wears the gun by one point and runs the recover and
 * bullet-increment procedures. Each projectile runs the bullet-decrement procedure when it lands,
 * times out or is removed, so the two procedures, both keyed on the world, pair up per shot. The
 * second shoot overload aims one living entity at another with fixed damage and inaccuracy.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.FlintlockUpgradedRenderer;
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
public class FlintlockUpgradedItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:flintlock_upgraded")
	public static final Item block = null;
	/**
	 * Built once and shared by the item's registration list, both shoot overloads and the packet
	 * constructor of the projectile, so all of them use the same type; the builder sends velocity
	 * updates every tick within a tracking range of 64 and gives a 0.5 by 0.5 hitbox.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletflintlock_upgraded")
			.setRegistryName("entitybulletflintlock_upgraded"));
	public FlintlockUpgradedItem(BranoFenModElements instance) {
		super(instance, 2);
		// Hooks the renderer's model registration onto the mod event bus as this element is
		// constructed, alongside the item and entity it registers.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FlintlockUpgradedRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are queued rather than objects created here, so the item is built when the
		// element lists are processed.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("flintlock_upgraded");
		}
	
		/**
		 * Re-equip is played only when the slot or the item type changes, so wear or ammo changes
		 * on the same gun stack during firing do not replay the equip animation.
		 */
		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		   if (slotChanged) {
			  return true;
		   }
		   return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}
	
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts using the hand; the shot itself is fired from onUsingTick, and CONSUME
			// reports the click as handled.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.CONSUME, entity.func_184586_b(hand));
		}
	
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}
	
		/**
		 * A use duration of 1 keeps each click's use as short as possible, so holding the button
		 * does not keep the gun in a long use.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 1;
		}
	
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Damage: 18"));
			list.add(new StringTextComponent("Firerate: 2.25s"));
			list.add(new StringTextComponent("DPS: 8/s"));
			list.add(new StringTextComponent("Accuracy: High"));
			// The ammo line reads current ammo from the stack; when the max-ammo number procedure
			// gives zero or less it shows "1" as the capacity instead of the max-ammo text.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0.0
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "1")));
		}
		
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing, wear and the bullet procedures run only on the server for a server player;
			// clients only see the spawned projectile.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity)entityLiving;
					double x = entity.func_226277_ct_();
	                double y = entity.func_226278_cu_();
	                double z = entity.func_226281_cx_();;
	                double multi = 1;
	                    
	                // spread multiplier depends on the current movement mode
	                double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
	                // Each mode from 0 to 7 picks a multiplier; any other mode value leaves it at
	                // 1. For example mode 5 gives 2 and mode 7 gives 0.7.
	                if(mode == 0) multi = 1;
	                if(mode == 1) multi = 1.2;
	                if(mode == 2) multi = 0.75;
	                if(mode == 3) multi = 1.1;
	                if(mode == 4) multi = 1.5;
	                if(mode == 5) multi = 2;
	                if(mode == 6) multi = 0.9;
	                if(mode == 7) multi = 0.7;
	                    
	                double ran = 22*multi;
	                // Math.round yields a long, and dividing by 10.0 keeps tenths of a degree. With
	                // multi 1, ran is 22 and each offset is a tenth-degree value from -2.2 to 2.2.
	                // With multi 2 the range is -4.4 to 4.4.
	                double ranpitch = Math.round(Math.random()*2*ran - ran)/10.0;
	                double ranyaw = Math.round(Math.random()*2*ran - ran)/10.0;
	                    
	                // When the procedure refuses, nothing is fired, the gun is not worn and the
	                // use is not stopped here.
	                if(CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
		                // A musket ball is looked for in the player's hands first; only when that
		                // returns the empty stack does the loop below scan the main inventory,
		                // stopping at the first match.
		                ItemStack stack = (ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b()));
		                // Without braces this if governs the whole for loop below, so the
		                // inventory scan runs only when no ball was found in hand.
		                if (stack == ItemStack.field_190927_a)
		
		                for(int i = 0; i<entity.field_71071_by.field_70462_a.size(); i++) {
		                  ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
		                  if(teststack != null && teststack.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b()) {
		                    stack = teststack;
		                    break;
		                  }
		                }
		
		                // Fired with the player's own random, power 5.5, damage 1.6 and no
		                // knockback, plus the two rolled offsets in degrees.
		                ArrowCustomEntity entityarrow = FlintlockUpgradedItem.shoot(world, entity, field_77697_d, 5.5f,1.6, 0, ranpitch, ranyaw);
		                // Wears the gun by one; the callback plays the break effect for the hand
		                // in use if this wear breaks it.
		                itemstack.func_222118_a((int) (1), entity, e -> e.func_213334_d(entity.func_184600_cs()));
		                // In creative mode the projectile can only be picked up by creative
		                // players.
		                if(entity.field_71075_bZ.field_75098_d) {
		                    entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
		                }
		
		                {
		                    Map<String, Object> $_dependencies = new HashMap<>();
		                    $_dependencies.put("entity", entity);
		                    $_dependencies.put("itemstack", itemstack);
		                    RecoverGunProcedure.executeProcedure($_dependencies);
		                }
		                {
		                    Map<String, Object> $_dependencies = new HashMap<>();
		                    $_dependencies.put("world", world);
		                    // Paired with the decrement the projectile runs when it ends, so every
		                    // fired shot adds one to the count it later releases.
		                    IncrementBulletsProcedure.executeProcedure($_dependencies);
		                }
		                // Ends the player's use right after the shot.
		                entity.func_184597_cx();
	                }
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the custom client factory when the spawn packet arrives, so the client copy is
		 * created with the shared type.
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
			// Forge's spawning packet is needed because this entity type is not a vanilla one the
			// client could rebuild from the plain packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(MusketballItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Clearing the hurt timer lets the next hit land without waiting out the
			// invulnerability window.
			entity.field_70172_ad = 0;
			// Lowers the target's stuck-arrow count by one, offsetting the one an arrow hit adds,
			// so no arrow appears lodged in the target.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The parent tick runs first, so it can set the in-ground and removed flags checked
			// below within the same tick.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity sourceentity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			// Trail particles are spawned only on the client copy.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// On landing the impact particles are spawned before removal, and the bullet count is
			// released once.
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
			// A projectile still flying after 100 ticks (5 seconds at 20 ticks per second), or one
			// the parent class removed on a hit this tick, is removed, and its slot in the bullet
			// count is released.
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
	 * Sets silent, non-critical, with the given damage and knockback, adds the projectile to the
	 * world and plays the gunshot sound at the shooter.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Each direction is the true look vector plus 0.79 times a unit vector built from yaw and
		// pitch with the offsets added, and shoot normalizes the sum. At yaw 0 and pitch 0 with no
		// offset this is (0,0,1) plus (0,0,0.79), aimed straight ahead; a small offset is thus cut
		// to about 0.79/1.79, so a 2.2 degree roll turns by roughly 0.97 degrees. Speed is power
		// times 2 (11 for power 5.5) with zero inaccuracy.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a+0.79*(Math.cos(Math.toRadians(90+(entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs((entity.field_70125_A+ranpitch)))))
	            ,entity.func_70040_Z().field_72448_b+0.79*Math.sin(Math.toRadians(-1*(entity.field_70125_A+ranpitch)))
	            , entity.func_70040_Z().field_72449_c+0.79*(Math.sin(Math.toRadians(90+(entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs((entity.field_70125_A+ranpitch))))),
	        power * 2, 0);
	     entityarrow.func_174810_b(true);
	     entityarrow.func_70243_d(false);
	     entityarrow.func_70239_b(damage);
	     entityarrow.func_70240_a(knockback);
	     world.func_217376_c(entityarrow);
	     
	     double x = entity.func_226277_ct_();
	     double y = entity.func_226278_cu_();
	     double z = entity.func_226281_cx_();
	     // Pitch is 1/(r*0.5+1) plus power/2; r in [0,1) makes the first term fall between about
	     // 0.67 and 1, so power 5.5 gives about 3.42 to 3.75.
	     world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_musket")), SoundCategory.PLAYERS,
	            1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
	     return entityarrow;
	}
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's eye height; d1 and d3 are the horizontal offsets from
		// shooter to target.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part is raised by 0.2 times the horizontal distance to arc the shot, e.g. a
		// target 10 blocks away lifts it by 2; speed is 10 with inaccuracy 12.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 10.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(2);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_musket")), SoundCategory.PLAYERS,
				1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
