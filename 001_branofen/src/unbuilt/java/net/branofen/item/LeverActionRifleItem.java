/*
 * Defines a ranged gun item and the projectile it fires, and hands both to the mod's element
 * registry. While the item is in use, onUsingTick runs on the server and picks a spread from the
 * player's movement mode. If CanFireWeaponProcedure allows, it calls the first shoot overload,
 * which spawns an ArrowCustomEntity and plays a sound. IncrementBulletsProcedure then runs with
 * the world. Each projectile emits particles on its tick and, once flagged by field_70254_i or
 * older than 100 ticks, removes itself and runs DecrementBulletsProcedure with the same world, so
 * the two procedures share state only through that map key.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.LeverActionRifleRenderer;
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

/**
 * The value 23 handed to the base element is the only per-element value this class supplies, and
 * the constructor also puts the renderer's model handler on the mod event bus.
 */
@BranoFenModElements.ModElement.Tag
public class LeverActionRifleItem extends BranoFenModElements.ModElement {
	/**
	 * The final null is replaced by Forge's ObjectHolder injection once the item under this id is
	 * registered, so reading it earlier gives null.
	 */
	@ObjectHolder("frys_things:lever_action_rifle")
	public static final Item block = null;
	/**
	 * The projectile type is built once at class load and reused for every shot; velocity updates
	 * with update interval 1 and tracking range 64 keep clients in step with a fast projectile,
	 * and the custom client factory routes client spawns through the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,
			EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
					.func_206830_a("entitybulletlever_action_rifle").setRegistryName("entitybulletlever_action_rifle"));

	public LeverActionRifleItem(BranoFenModElements instance) {
		super(instance, 23);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LeverActionRifleRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are suppliers, so the item is created when the registry asks for it, while the
		// entity supplier always yields the same static type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("lever_action_rifle");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Only a slot change or a different item replays the animation, so stack data changes
			// on the same gun, such as ammo tags or wear, keep it steady.
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The use starts on every call and PASS is returned with the held stack, so firing
			// happens in onUsingTick rather than here.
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
			// The stat lines are fixed text and are not derived from the damage, power or spread
			// values used when shooting.
			list.add(new StringTextComponent("Damage: 12"));
			list.add(new StringTextComponent("Firerate: 0.8/s"));
			list.add(new StringTextComponent("DPS: 10/s"));
			list.add(new StringTextComponent("Accuracy: High"));
			// Max ammo falls back to the literal "5" when GetMaxAmmoNumProcedure gives 0 or less,
			// e.g. current 3 and max-num 0 shows "Ammo: 3 / 5".
			list.add(new StringTextComponent("Ammo: "
					+ GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "5")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only server-side player users can fire; other living entities holding the item do
			// nothing here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				double multi = 1;
				double mode = 0;

    			// Each mode 0 to 7 sets a spread multiplier, and any other value leaves the
    			// default 1.0.
    			mode= GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));

    			if (mode == 0)
    			{
    				multi = 1.0;
    			}

    			if (mode == 1)
    			{
    				multi = 1.2;
    			}
    			if (mode == 2)
    			{
    				multi = 0.75;
    			}
    			if (mode == 3)
    			{
    				multi = 1.1;
    			}
    			if (mode == 4)
    			{
    				multi = 1.5;
    			}
    			if (mode == 5)
    			{
    				multi = 2;
    			}
    			if (mode == 6)
    			{
    				multi = 0.9;
    			}
    			if (mode == 7)
    			{
    				multi = 0.7;
    			}


	    		// Spread is a random value in [-ran, ran), rounded and divided by 10; with mode 5,
	    		// ran is 36, so each angle lands between -3.6 and 3.6 in steps of 0.1.
	    		double ran = 18 * multi;
	    		double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
	    		double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;

				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					// Ammo is looked up as the first matching BulletItem stack through the
					// ShootableItem helper.
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> {
						return e.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b();
					});

					// When the helper gives the shared empty stack, the main inventory list is
					// scanned in slot order and the first bullet stack wins.
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()) 
							{
								stack = teststack;
								break;
							}
						}
					}

					// The gun fires with power 6, damage 1 and knockback 0, using the item's own
					// Random for the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6f, 1d, 0, ranpitch, ranyaw);
					itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
					});

					// A creative-mode shooter gets a projectile that only creative players can
					// pick up.
					if (entity.field_71075_bZ.field_75098_d) // if in creative mode
					{
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}

					{
	      				// Runs after the projectile is in the world, so the procedures see the
	      				// shot already spawned.
	      				Map<String, Object> $_dependencies = new HashMap<>();
	    						$_dependencies.put("itemstack", itemstack);
	      				RecoverGunProcedure.executeProcedure($_dependencies);
	      			}

					{
	      				Map<String, Object> $_dependencies = new HashMap<>();
	    						$_dependencies.put("world", world);
	      				IncrementBulletsProcedure.executeProcedure($_dependencies);
	      			}

					// This player call is the last step of every tick that fires.
					entity.func_184597_cx();
				}

			}
		}
	}

	/**
	 * Forge strips the IRendersAsItem interface outside the client, so the entity class still
	 * loads on a dedicated server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is ignored; the static projectile type is always used.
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(BulletItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// A living target that is hit gets field_70172_ad zeroed and the value from
			// func_85035_bI lowered by one.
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

			// Particles are emitted only on the client, rising at 0.01 per tick from the
			// projectile's position.
			if (world.func_201670_d()) {
				world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}

			// When field_70254_i is set, the particle procedure runs before removal, and the
			// bullet counter is then decremented.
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
			// After 100 ticks of age the projectile is removed and the counter is decremented,
			// whether or not it hit anything.
			if ((this.field_70173_aa) > 100) {
				this.func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The heading is the look vector plus a 0.79 offset steered by yaw+90 and pitch with
		// spread added; with yaw, pitch and spread all 0, x gains 0.79·cos 90° = 0, y gains 0 and
		// z gains 0.79. Speed is power*2, 12 for this gun, with zero inaccuracy.
		entityarrow.func_70186_c(
				(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				(entity.func_70040_Z().field_72448_b + 0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))))),
				(entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();

		// With a null player the sound reaches everyone nearby, the shooter included; the pitch is
		// 1/(r*0.5+1) plus power/2, so power 6 gives about 3.67 to 4.0.
		world.func_184148_a((PlayerEntity) null, x, y, z,
	    		(SoundEvent) ForgeRegistries.SOUND_EVENTS
	                .getValue(new ResourceLocation("frys_things:gunshot_sniper")),
	            SoundCategory.PLAYERS, (float) (1), (float) (1f / (random.nextFloat() * 0.5f + 1f) + (power / 2)));
	    		
		return entityarrow;
	}

	/**
	 * The target-aimed overload uses a fixed speed of 10, inaccuracy 12 and damage 0.5, and
	 * ignores spread and creative pickup.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's y plus func_70047_e minus 1.1.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical component gains 0.2 times the horizontal distance to arc the shot; a target
		// 10 blocks away adds 2.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D,
				d3, (float) (10), (float) (12));
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.5D);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();

		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
	    		(SoundEvent) ForgeRegistries.SOUND_EVENTS
	                .getValue(new ResourceLocation("frys_things:gunshot_sniper")),
	            SoundCategory.PLAYERS, (float) (1), (float) (1 / (new Random().nextFloat() * 0.5f + 1f)));
			
		return entityarrow;
	}
}
