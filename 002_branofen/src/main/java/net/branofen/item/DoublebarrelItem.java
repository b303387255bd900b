/*
 * Defines a double-barrel gun item and the bullet entity type it fires, and registers both through
 * the mod element lists. The item does not fire anything itself: a right-click only passes the
 * hand to func_184598_c and runs ToggleZoomProcedure. The two static shoot methods build, aim and
 * spawn ArrowCustomEntity instances for callers. Each bullet ticks through its base class first.
 * It then either spawns particles and removes itself, or removes itself after a timeout, and in
 * both cases runs DecrementBulletsProcedure with the world. Tooltip text is rebuilt on every call
 * from the ammo procedures and switches between shell and slug stats on the current ammo type.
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
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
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
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class DoublebarrelItem extends BranoFenModElements.ModElement {
	/**
	 * Left null here. Forge's ObjectHolder injection fills it with the item registered as
	 * frys_things:doublebarrel, so it is null until registration has run.
	 */
	@ObjectHolder("frys_things:doublebarrel")
	public static final Item block = null;
	/**
	 * Built once at class load and shared by the registration supplier and both shoot methods. The
	 * client factory points at the packet constructor, which ignores the packet and reuses this
	 * same type.
	 */
	public static final EntityType arrow = (EntityType) (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletdoublebarrel").setRegistryName("entitybulletdoublebarrel"));
	public DoublebarrelItem(BranoFenModElements instance) {
		super(instance, 25);
		// Registers the renderer's model handler on the mod event bus while the element is
		// constructed, before initElements queues any registration.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DoublebarrelRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// These are suppliers, so the item is created and the entity type handed over only when
		// the element lists are drained at registration.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun 
	{
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(net.branofen.itemgroup.TabBranoFenItemGroup.tab).func_200918_c(512)
					.func_208103_a(Rarity.RARE));
			setRegistryName("doublebarrel");
		}
		
		/**
		 * Replays the re-equip animation on any slot change, or when the two stacks give unequal
		 * results from func_77973_b. Two stacks of this gun in the same slot that differ only in
		 * other data return false.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Firing happens elsewhere. Here the hand goes to func_184598_c and the zoom toggle
			// runs with the player, and PASS is returned with the held stack unchanged.
			entity.func_184598_c(hand);
			net.branofen.procedures.ToggleZoomProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 4;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// GetCurrentAmmoTypeProcedure is called again for every stat line. A result of 0
			// selects shell stats and anything else selects slug stats, so for type 0 the lines
			// read Damage 2 x8, DPS 21/s and Accuracy Low.
			list.add(new StringTextComponent("Damage: " + ((net.branofen.procedures.GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? "2 x8" : "10")));
			list.add(new StringTextComponent("Firerate: 1.3/s"));
			list.add(new StringTextComponent("DPS: " + ((net.branofen.procedures.GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? "21/s" : "13/s")));
			list.add(new StringTextComponent("Accuracy: " + ((net.branofen.procedures.GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? "Low" : "High")));
			// The maximum falls back to the literal 2 when GetMaxAmmoNumProcedure gives 0 or less.
			// For example, with ammo type 0 and no max count, the line shows the current ammo, a
			// slash and 2, then (Shells) in dark gray.
			list.add(new StringTextComponent("Ammo: " + net.branofen.procedures.GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + 
					((net.branofen.procedures.GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0)? net.branofen.procedures.GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)): "2")
					+ TextFormatting.DARK_GRAY + ((net.branofen.procedures.GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0) ? " (Shells)" : " (Slugs)")));
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory. The spawn packet is never read, and the static arrow type is
		 * always used.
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
		 * Returns Forge's entity spawn packet so the client rebuilds the bullet through the custom
		 * client factory registered on arrow.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The base hit handling runs first. Afterwards field_70172_ad on the hit entity is set
			// to 0, and its func_85035_bI count is lowered by one through func_85034_r.
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		

		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			if (this.field_70170_p.func_201670_d()) {
				// Emitted every tick, but only when the world's func_201670_d check holds, at the
				// current position with a vertical speed of 0.01.
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0, 0.01, 0.0);
			}
			// When field_70254_i is set, particles are spawned with this bullet as the source and
			// the bullet is removed. Only then does DecrementBulletsProcedure run, receiving just
			// the world.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("imediatesourceentity", imediatesourceentity);
					$_dependencies.put("world", world);
					net.branofen.procedures.SpawnparticleProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
				{
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						net.branofen.procedures.DecrementBulletsProcedure.executeProcedure($_dependencies);
					}
				}
			}
			else if (this.field_70173_aa > 100 || this.field_70128_L) {
				// Otherwise the bullet is removed once field_70173_aa passes 100 or field_70128_L
				// is already set, followed by the same DecrementBulletsProcedure call as the
				// branch above.
				this.func_70106_y();
				{
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						net.branofen.procedures.DecrementBulletsProcedure.executeProcedure($_dependencies);
					}
				}
			}
		}
	}

	/**
	 * Aims by adding a 0.79-weighted offset to each component of the entity's func_70040_Z vector;
	 * the offset is built from yaw plus ranyaw and pitch plus ranpitch. With yaw 0, pitch 0 and no
	 * offsets, cos(90°) gives 0 on x, sin(0) gives 0 on y, and sin(90°)·cos(0) adds 0.79 on z. The
	 * last two arguments are power*2 and 0. Damage and knockback come straight from the caller,
	 * and random is not used.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a+0.79*(Math.cos(Math.toRadians(90+(entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch)))),
				entity.func_70040_Z().field_72448_b+0.79*(Math.sin(Math.toRadians(-1*(entity.field_70125_A+ranpitch)))),
				entity.func_70040_Z().field_72449_c+0.79*(Math.sin(Math.toRadians(90+(entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch)))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		entity.func_226277_ct_();
          entity.func_226278_cu_();
          entity.func_226281_cx_();

		return entityarrow;
	}

	/**
	 * Mob path: aims from the shooter toward the target, adding 0.2 of rise per block of
	 * horizontal distance. It uses fixed damage 1.5, knockback 0, and 12 and 12.0F as the last
	 * arguments. A target 10 blocks away horizontally adds 2.0 to the vertical component.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// dy is an absolute height: the target's y plus func_70047_e minus 1.1. The bullet's own y
		// is subtracted on the aiming line.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F, dz, 12, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		{
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// Pitch is 1/(r*0.5+1), with r drawn in [0,1) from a new Random, so it lies between
			// about 0.67 and 1 whatever the shooter.
			entity.field_70170_p.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, (float) 1, (float) (1 / ((new Random()).nextFloat() * 0.5f + 1)));
		}
		return entityarrow;
	}
}
