/*
 * Defines a lever-action gun item and the bullet projectile it fires. While the item is being
 * used, the server-side tick draws a random spread scaled by the player's movement mode. If the
 * gun may fire, it calls the static shoot helper, then runs the recover and increment-bullet
 * procedures. The bullet entity reports each spent bullet back through DecrementBulletsProcedure
 * on a hit, a landing or a timeout. A second shoot overload aims from one living entity at
 * another.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.LeverActionBestRenderer;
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
public class LeverActionBestItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:lever_action_best")
	public static final Item block = null;
	/**
	 * Shared projectile type for every bullet this gun spawns: tracked within 64 blocks, updated
	 * every tick, 0.5 by 0.5 in size, and built on the client through the packet constructor of
	 * ArrowCustomEntity.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletlever_action_best")
			.setRegistryName("entitybulletlever_action_best"));

	public LeverActionBestItem(BranoFenModElements instance) {
		super(instance, 24);
		// Registers the renderer's model handler on the mod event bus when this element is built,
		// before any bullet needs drawing.
		FMLJavaModLoadingContext.get().getModEventBus().register(new LeverActionBestRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is registered through a supplier, while the entity type is the same static
		// instance that shoot passes to every new bullet.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("lever_action_best");
		}
		
		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			return !((ItemStack) oldStack).func_77973_b().equals(((ItemStack) newStack).func_77973_b());
		}
		
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only marks the hand as in use and returns PASS; the shot happens later in
			// onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}
		
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}
		
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return (int) 1;
		}
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GRAY + "Upgraded ammo, accuracy, and damage" + TextFormatting.RED + " Has scope" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 19"));
			list.add(new StringTextComponent("Firerate: 0.8/s"));
			list.add(new StringTextComponent("DPS: 15.7/s"));
			list.add(new StringTextComponent("Accuracy: High"));
			// The maximum comes from GetMaxAmmoProcedure only when GetMaxAmmoNumProcedure is above
			// 0, otherwise the text "8" is shown, so a stack reading 0 gives "Ammo: x / 8".
			list.add(new StringTextComponent("Ammo: " + (GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) + " / "
					+ ((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) > 0 ? (GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))
							: "8")));
		}
		
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				double multi = (double) 1;
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				// Movement modes 0 to 7 each pick a spread multiplier; any other value keeps the
				// default of 1.
				if (mode == 0)
					multi = (double) 1;
				if (mode == 1)
					multi = (double) 1.2;
				if (mode == 2)
					multi = (double) 0.75;
				if (mode == 3)
					multi = (double) 1.1;
				if (mode == 4)
					multi = (double) 1.5;
				if (mode == 5)
					multi = (double) 2;
				if (mode == 6)
					multi = (double) 0.90;
				if (mode == 7)
					multi = (double) 0.70;
				double ran = (double) 12 * multi;
				// Math.round returns a long, so dividing by 10 truncates toward zero. With mode 5,
				// ran is 24 and the rounded value lies in -24..24, giving an offset of -2 to 2
				// degrees. With multiplier 1, ran is 12 and the offset is only -1, 0 or 1.
				double ranpitch = (double) (Math.round((Math.random() * ((double) 2 * ran)) - ran) / 10);
				double ranyaw = (double) (Math.round((Math.random() * ((double) 2 * ran)) - ran) / 10);
				// Every step that fires a bullet sits under this check, so a tick in which
				// CanFireWeaponProcedure refuses does nothing.
				if ((boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b());
					if ((stack == ItemStack.field_190927_a)) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = (ItemStack) (entity.field_71071_by.field_70462_a.get(i));
							if ((teststack) != null && ((teststack).func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b())) {
								stack = (ItemStack) (teststack);
								break;
							}
						}
					}
					// Fires with power 6.5, which becomes a speed of 13, damage 1.4 and no
					// knockback; the bullet's direction takes the random pitch and yaw offsets.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6.5F, (double) 1.4, (int) 0, ranpitch, ranyaw);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// In creative mode the bullet gets PickupStatus CREATIVE_ONLY.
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
						// Each shot increments the world-level bullet count; the bullet entity
						// decrements it again through DecrementBulletsProcedure.
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					// Calls func_184597_cx right after a shot, so a held use produces at most one
					// shot per call of this method.
					entity.func_184597_cx();
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet's contents are ignored; the client bullet is always built with the
		 * static arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}
		
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, world);
		}
		
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, x, y, z, world);
		}
		
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, entity, world);
		}
		
		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client creates the entity through the custom
			// client factory registered on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}
		
		@Override
		protected ItemStack func_184550_j() {
			// Supplies a single BulletItem stack as this projectile's item.
			return new ItemStack(BulletItem.block, (int) (1));
		}
		
		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the normal hit handling, sets the hit entity's field_70172_ad to 0 and lowers
			// its func_85035_bI value by one. It then reports the spent bullet.
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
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
			double x = (double) this.func_226277_ct_();
			double y = (double) this.func_226278_cu_();
			double z = (double) this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// Adds a particle at the bullet's current position each tick, only where func_201670_d
			// holds.
			if (field_70170_p.func_201670_d()) {
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, (double) (x), (double) y, (double) z, (double) 0, (double) 0.01, (double) 0);
			}
			// When field_70254_i is set, the bullet spawns its impact particles through
			// SpawnparticleProcedure and calls func_70106_y. It also decrements the bullet count.
			if (field_70254_i) {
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
			// Once field_70173_aa passes 100, the bullet calls func_70106_y and decrements the
			// bullet count too.
			if (field_70173_aa > 100) {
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
	 * Builds the bullet from the shooter and sends it at power times 2 with zero inaccuracy, so
	 * all spread comes from ranpitch and ranyaw. It then plays the sniper gunshot sound at the
	 * shooter's position.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Direction is the look vector plus 0.79 times a unit vector from yaw + ranyaw and pitch +
		// ranpitch. With yaw 0, pitch 0 and no spread, the x and y terms are 0 and z gains 0.79.
		// The abs around pitch leaves the cosine unchanged.
		entityarrow.func_70186_c((double) (entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))), (double) (entity.func_70040_Z().field_72448_b + 0.79D * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))))), (double) (entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))), (float) (power * 2), (float) 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a((int) knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// With a null player, the sound is played for everyone nearby. Its pitch is 1/(r*0.5+1),
		// between about 0.67 and 1, plus power/2; at power 6.5 that gives roughly 3.9 to 4.25.
		world.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")),
				SoundCategory.PLAYERS, (float) 1, (float) ((1 / (random.nextFloat() * 0.5f + 1)) + (power / 2)));
		return entityarrow;
	}
	/**
	 * Aims from entity at target with speed 10, inaccuracy 12, damage 0.5 and no knockback.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's eye level minus 1.1.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// Vertical aim rises by 0.2 times the horizontal distance to arc the shot. For offsets of
		// 3 and 4, the distance is 5 and the lift is 1.0.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, (float) 10, (float) 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a((int) 0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Plays the same gunshot sound as the player shot, but without the power term, so its
		// pitch stays between about 0.67 and 1.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
