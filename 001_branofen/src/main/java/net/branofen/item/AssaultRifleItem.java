/*
 * Defines a gun item whose shots are custom projectiles, together with the entity type those
 * projectiles use. Right-click only puts the item in use, and firing happens in onUsingTick on the
 * server. That method picks a spread from the player's movement mode, checks
 * CanFireWeaponProcedure, calls the static shoot helper, and then runs the recover and increment
 * procedures. Each projectile runs DecrementBulletsProcedure when it is removed from its tick, so
 * those two procedures bracket each bullet's life. The second shoot overload aims at a target
 * entity and takes no spread.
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
import net.branofen.entity.renderer.AssaultRifleRenderer;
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
public class AssaultRifleItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:assault_rifle")
	public static final Item block = null;
	/**
	 * Built once at class load with a 0.5 by 0.5 size, tracking range 64 and update interval 1;
	 * the custom client factory is the packet constructor of ArrowCustomEntity, so clients build
	 * the projectile from the spawn packet sent by func_213297_N.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletassault_rifle").setRegistryName("entitybulletassault_rifle");
	public AssaultRifleItem(BranoFenModElements instance) {
		// The renderer's model handler is registered on the mod event bus here, in the
		// constructor, rather than in initElements.
		super(instance, 35);
	FMLJavaModLoadingContext.get().getModEventBus().register(new AssaultRifleRenderer.ModelRegisterHandler());
	}


	@Override
	public void initElements() {
		// Both are added as suppliers, so the item is only constructed when the element lists are
		// consumed; the entity supplier returns the single static arrow type each time.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("assault_rifle");
		}

		/**
		 * A slot change always replays the animation; otherwise it replays only when the item
		 * itself differs, so two stacks of this item in the same slot count as unchanged whatever
		 * data they carry.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
	        return !oldStack.func_77973_b().equals(newStack.func_77973_b());
	    }

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
	        // Only marks the hand as in use and claims the click. Shots are fired from onUsingTick
	        // while the item stays in use.
	        entity.func_184598_c(hand);
	        return new ActionResult(ActionResultType.CONSUME, entity.func_184586_b(hand));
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
			list.add(new StringTextComponent((TextFormatting.GRAY + "An assault rifle that fires in bursts or auto." + TextFormatting.RED + " Fires minimum bursts of 3") + TextFormatting.RESET));


			list.add(new StringTextComponent("Damage: 3-4"));


			list.add(new StringTextComponent("Firerate: 7.5/s"));


			list.add(new StringTextComponent("DPS: 25/s"));


			list.add(new StringTextComponent("Accuracy: High"));

			// The ammo line reads "current / max". The max part comes from GetMaxAmmoProcedure
			// only when GetMaxAmmoNumProcedure returns more than zero; otherwise the literal "30"
			// is shown, so a stack whose max number is 0 reads, for example, "12 / 30".
			list.add(new StringTextComponent(
			"Ammo: "
			+
			(
			(GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))+
			" "+"/"+" "+
			(GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))>0?
			(GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))):"30" ))
		));

		}
	@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing runs only on the server and only for a server player; on the client, or for
			// any other living entity, each tick does nothing.
			if(!world.field_72995_K && entityLiving instanceof ServerPlayerEntity){
ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
		        entity.func_226277_ct_();
		        entity.func_226278_cu_();
		         entity.func_226281_cx_();
		    double multi = 1;
		    // Any mode other than 0 to 7 keeps the default multiplier of 1. Larger multipliers
		    // widen the spread: mode 1 gives 2.5, so ran is 50 and each offset falls between -5.0
		    // and 5.0.
		    double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));

		    // spread multiplier for the current movement mode
		    if(mode == 0)
		    {multi = 1;}
		    if(mode == 1)
		    {multi = 2.5;}
		    if(mode == 2)
		    {multi = 0.75;}
		    if(mode == 3)
		    {multi = 1.5;}
		    
		    if(mode == 4)
		    {multi = 4;}
		    
		    if(mode == 5)
		    {multi = 6;}
		            		    if(mode == 6)
		    {multi = 0.9;}
		            		    if(mode == 7)
		    {multi = 0.7;}

			double ran = 20*multi;
			// Math.round gives a long, and dividing by 10.0 keeps tenths of a degree. With multi 1,
			// ran is 20 and the offset is a tenth-degree value from -2.0 to 2.0. With mode 5, ran
			// is 120 and the offset spans -12.0 to 12.0.
			double ranpitch = (Math.round((2*ran)*(Math.random()) - ran))/10.0;
			// Yaw uses its own random draw, so pitch and yaw offsets are independent and can
			// differ in sign.
			double ranyaw = (Math.round((2*ran)*(Math.random()) - ran))/10.0;
		    
			// When CanFireWeaponProcedure returns false, the spread is still computed but no shot,
			// item charge or procedure call follows.
			if(CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
			// The helper's predicate matches the musket ball item. If it returns the empty stack,
			// the loop below scans the main inventory in order and takes the first musket ball
			// stack it finds.
			ItemStack stack = ShootableItem.func_220005_a(entity, (e) -> {
			return e.func_77973_b() ==new ItemStack(MusketballItem.block, (int)(1)).func_77973_b();
			});
		           
		           if (stack == ItemStack.field_190927_a) {
		                for(int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
		                    ItemStack teststack = (ItemStack)entity.field_71071_by.field_70462_a.get(i);
		                    if (teststack != null && teststack.func_77973_b() == new ItemStack(MusketballItem.block, (int)(1)).func_77973_b()) {
		                        stack = teststack;
		                        break;
		                    }
		                }
		            }
			// Each shot uses power 6 and damage 0.3 with no knockback, and passes the two random
			// offsets as the spread; shoot also spawns the projectile and plays the sound.
			ArrowCustomEntity entityarrow = (shoot(world,entity,field_77697_d,6,0.3d, 
			0,
			ranpitch
			,
			ranyaw
			));
			itemstack.func_222118_a(1, entity, player -> player.func_213334_d(entity.func_184600_cs()));

			// For a creative player, the projectile's pickup status becomes CREATIVE_ONLY before
			// the procedures run.
			if(entity.field_71075_bZ.field_75098_d){entityarrow.field_70251_a=AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;}
			{ Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("itemstack", itemstack);
		// RecoverGunProcedure gets the held stack and runs before IncrementBulletsProcedure, which
		// gets only the world; both run once for each shot fired.
		RecoverGunProcedure.executeProcedure($_dependencies); }
		{ Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("world", world);
		IncrementBulletsProcedure.executeProcedure($_dependencies); }
			entity.func_184597_cx();
			}
			}
		}
 	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is ignored, and the type is always the static arrow, so the client copy
		 * matches the server entity whatever type that was given.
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
			// NetworkHooks supplies the spawn packet, which is what lets the custom client factory
			// on the arrow type be used.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Always a single musket ball, whatever the pickup status.
			return new ItemStack(MusketballItem.block, (int)(1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Zeroing field_70172_ad on the struck entity lets the next bullet of a burst land
			// without waiting out its hurt-resistance time.
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The parent tick runs first, so the flags and age checked below already reflect this
			// tick's movement.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// The trail particle is spawned only on the client side, at the position read after
			// the parent tick, with a small upward speed of 0.01.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// A projectile still in the ground past tick 100 meets both conditions in one tick, but
			// only the first branch runs, so DecrementBulletsProcedure runs once for it.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("imediatesourceentity", imediatesourceentity);
					$_dependencies.put("world", world);
					SpawnparticleProcedure.executeProcedure($_dependencies);
				}
				// The projectile is removed before DecrementBulletsProcedure runs, so the
				// procedure sees a world in which this bullet is already marked removed.
				this.func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
			else if ((this.field_70173_aa > 100) || this.field_70128_L) {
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
		// The direction is the entity's look vector plus 0.79 times a vector built from yaw plus
		// 90 plus the yaw offset and from the offset pitch. With yaw 0, pitch 0 and no offsets,
		// the x and y additions are 0 and z gains 0.79. The speed is power times 2, which is 12
		// for the rifle, with inaccuracy 0, so all scatter comes from the offsets.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 *(Math.cos((Math.toRadians( 90+( (entity.field_70177_z) + (ranyaw)))))*Math.cos((Math.toRadians(  Math.abs(entity.field_70125_A+  ranpitch )))))
		, entity.func_70040_Z().field_72448_b + 0.79 *(Math.sin((Math.toRadians(  -1.0D *(entity.field_70125_A+  ranpitch )))))
		, entity.func_70040_Z().field_72449_c + 0.79 *(Math.sin((Math.toRadians( 90+( (entity.field_70177_z) + (ranyaw)))))*Math.cos((Math.toRadians(  Math.abs(entity.field_70125_A+  ranpitch )))))
		, power * 2, 0);
		// Damage and knockback are set after the direction and before the entity joins the world.
		entityarrow.func_174810_b(true);entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A null player makes the sound audible to everyone nearby, the shooter included. The
		// pitch is 1 divided by a value from 1 to 1.5, plus power over 2, so with power 6 it lies
		// between about 3.67 and 4.
		world.func_184148_a((PlayerEntity) null, x,y,z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_rifle"))
		, SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5F + 1) + power / 2);
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim point is 1.1 below the target's eye height. The vertical term adds 0.2 times the
		// horizontal distance as lift: a target 10 blocks away along x at the same height gives d1
		// 10, d3 0 and an extra 2 on y.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// This overload fixes the speed at 10 and the inaccuracy at 12, then uses damage 1.5 and
		// no knockback; it takes no random offsets.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 10, 12);
		entityarrow.func_174810_b(true);entityarrow.func_70239_b(1.5);entityarrow.func_70240_a(0);entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Here the pitch omits the power term, so it falls between about 0.67 and 1 and uses a new
		// Random for each shot.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x,y,z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_rifle"))
		, SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5F + 1));
		return entityarrow;
	}
}
