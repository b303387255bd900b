/*
 * Defines a gun as one mod element: an item that toggles zoom on right-click and lists its stats
 * and ammo in the tooltip, a bullet entity built on AbstractArrowEntity, and two static shoot
 * methods that spawn that bullet. The constructor registers the renderer's model handler on the
 * mod event bus, and initElements hands suppliers for the item and the shared static entity type
 * to the element lists. shoot either fires along the shooter's look direction with caller-given
 * spread, damage and knockback, or aims at a target. Each tick the bullet adds a particle on the
 * client; once it is grounded, older than 100 ticks or removed, it despawns and runs the bullet
 * decrement procedure.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.PepperboxUpgradedRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.GetAmmoProcedure;
import net.branofen.procedures.GetMaxAmmoNumProcedure;
import net.branofen.procedures.GetMaxAmmoProcedure;
import net.branofen.procedures.SpawnparticleProcedure;
import net.branofen.procedures.ToggleZoomProcedure;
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
public class PepperboxUpgradedItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this field with the registered item after registration, so it holds null until
	 * then.
	 */
	@ObjectHolder("frys_things:pepperbox_upgraded")
	public static final Item block = null;
	/**
	 * One shared type used by both shoot methods and the packet constructor: velocity updates
	 * every tick, tracking range 64, a 0.5 by 0.5 box, and a client factory so the client builds
	 * the bullet from the spawn packet.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletpepperbox_upgraded")
					.setRegistryName("entitybulletpepperbox_upgraded");
	/**
	 * The model handler is registered here on the mod bus, so the renderer's models are known
	 * before model loading runs.
	 */
	public PepperboxUpgradedItem(BranoFenModElements instance) {
		super(instance, 11);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PepperboxUpgradedRenderer.ModelRegisterHandler());
	}

	/**
	 * Both entries are suppliers, so the item is only created when the element lists are consumed;
	 * the entity supplier returns the static type built above.
	 */
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// The item goes in the mod's tab, has 512 durability and rare rarity.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("pepperbox_upgraded");
		}

		/**
		 * Returns true on a slot change or a different item, and false otherwise, so changes to
		 * the same stack's tag data (ammo, damage) don't replay the equip animation.
		 */
		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marks the hand as in use, then toggles zoom for the player. PASS still returns the
			// held stack unchanged.
			entity.func_184598_c(hand);
			ToggleZoomProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			return new ActionResult<ItemStack>(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		/**
		 * Use lasts 4 ticks with no use animation, as set by the method above.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 4;
		}

		/**
		 * The stat lines are fixed text; only the ammo line reads the stack.
		 */
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Damage: 8"));
			list.add(new StringTextComponent("Firerate: 1.7/s"));
			// 8 damage times 1.7 shots per second gives the 13.6 shown.
			list.add(new StringTextComponent("DPS: 13.6/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// Shows current ammo over the maximum from GetMaxAmmoProcedure when
			// GetMaxAmmoNumProcedure is above zero, else over a fixed 6; e.g. 3 loaded and no max
			// set reads "Ammo: 3 / 6".
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + ((GetMaxAmmoNumProcedure
					.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0) ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "6")
					+ TextFormatting.DARK_GRAY + " (Musketballs)"));
		}

	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory; the packet itself is not read, and the static type is used.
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
		 * The Forge spawning packet is needed so the client builds this modded entity through the
		 * custom client factory.
		 */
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
			return null;
		}

		/**
		 * Resetting the hurt cooldown lets the next bullet damage at once; lowering the
		 * stuck-arrow count by one offsets the one the base hit handling adds.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		/**
		 * super runs first so movement, hits and grounding for this tick are done before the
		 * checks below.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// Only the client world draws particles; this leaves one at the bullet's position each
			// tick.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// A grounded bullet calls the particle procedure with itself as source, is removed,
			// then runs the decrement procedure with the world.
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
			// Only when the check above did not hold; a bullet the base class removed on a hit also
			// ends here.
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
	 * The spawn direction is the look vector plus 0.79 times a direction built from yaw plus
	 * ranyaw and pitch plus ranpitch; speed is power times 2 with no extra spread. Example: yaw 0,
	 * pitch 0 and no offsets give (0, 0, 1) plus (0, 0, 0.79), straight ahead; ranyaw 10 adds
	 * about (-0.14, 0, 0.78), turning the shot sideways.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a
						+ 0.79 * (Math
								.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
								* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b
						+ 0.79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))),
				entity.func_70040_Z().field_72449_c
						+ 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
								* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				power * 2, 0);
		// The bullet is silent and never critical; damage and knockback come from the caller.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 for r in [0, 1), so power 1 gives a pitch from
		// about 1.17 up to 1.5.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(("frys_things:gunshot_pistol"))),
				SoundCategory.PLAYERS, 1, (float) (1f / (random.nextFloat() * 0.5f + 1f) + (power / 2)));
		return entityarrow;
	}
	/**
	 * Aims from the shooter at a target with fixed speed 10, spread 12 and damage 0.5.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// This is the target's eye height minus 1.1, an absolute height; the shooter bullet's own
		// height is subtracted below.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		double dp = MathHelper.func_76133_a(dx * dx + dz * dz);
		// dp * 0.2 lifts the aim with horizontal distance to offset drop: a target 10 blocks away
		// raises it by 2.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + dp * 0.2f, dz, 10, 12f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("frys_things:gunshot_pistol"))),
				SoundCategory.PLAYERS, 1, (float) (1f / (new Random().nextFloat() * 0.5f + 1f)));
		return entityarrow;
	}
}
