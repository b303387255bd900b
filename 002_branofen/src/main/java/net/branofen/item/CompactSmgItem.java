/*
 * Registers a compact SMG item and the bullet entity it fires, and provides two static ways to
 * launch that bullet. The element constructor attaches the renderer's model handler to the mod
 * event bus, and initElements gives the element registry suppliers for the item and the single
 * shared bullet type. Right-clicking the item only marks the hand in use and toggles zoom through
 * a procedure; bullets come only from the shoot methods, one steered by the shooter's look and
 * random pitch/yaw offsets, the other aimed at a target. Each bullet spawns particles on one side,
 * and when it lands or ages out it removes itself and calls DecrementBulletsProcedure with the
 * world.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.CompactSmgRenderer;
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
public class CompactSmgItem extends BranoFenModElements.ModElement {
	/**
	 * Forge's object holder injection fills this with the item registered under this name; it
	 * stays null until registration has run, so only read it after that.
	 */
	@ObjectHolder("frys_things:compact_smg")
	public static final Item block = null;
	/**
	 * Built once at class load and shared by both shoot methods and the packet constructor. The
	 * builder id and the registry name are both "entitybulletcompact_smg", and tracking uses a 64
	 * range with an update interval of 1.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletcompact_smg").setRegistryName("entitybulletcompact_smg");

	public CompactSmgItem(BranoFenModElements instance) {
		super(instance, 45);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CompactSmgRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is a supplier, so a new ItemRanged is only built when the registry calls it,
		// while the entity supplier returns the already built static type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("compact_smg");
		}

		/**
		 * Any slot change replays the re-equip animation; within the same slot it replays only
		 * when the item itself differs, so changes to the same gun's stack do not retrigger it.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			return !(oldStack.func_77973_b().equals(newStack.func_77973_b()));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The hand is marked in use before zoom is toggled, and PASS is returned with the held
			// stack as it is, so the click does not swap or consume the item.
			entity.func_184598_c(hand);
			ToggleZoomProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 4;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(
					TextFormatting.GOLD + "Hidden in the Nether Fortress, even Blazes and their fire are afraid of its firepower." + TextFormatting.RESET));
			list.add(new StringTextComponent(TextFormatting.GRAY + "Tiny little gun is suprisingly decent at close quarters combat."
					+ TextFormatting.RED + " Fires minimum bursts of 3" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 3"));
			list.add(new StringTextComponent("Firerate: 12/s"));
			list.add(new StringTextComponent("DPS: 36/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// Current ammo is shown over the value from GetMaxAmmoProcedure when
			// GetMaxAmmoNumProcedure reports more than 0, otherwise over the literal "35"; a
			// report of 0 therefore prints "n / 35".
			list.add(new StringTextComponent("Ammo: "
					+ GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0.0 ? GetMaxAmmoProcedure.executeProcedure(
							ImmutableMap.of("itemstack", itemstack)) : "35") + (TextFormatting.DARK_GRAY + " (Pistol bullets)")));
		}
	}

	/**
	 * Only the IRendersAsItem interface is stripped outside the client, so the entity class itself
	 * still loads on a dedicated server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used as the custom client factory; the packet's contents are ignored and the static
		 * bullet type is always used.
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
			// Forge's spawning packet makes the client build this entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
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
			// No hit cooldown, and the bullet does not stay stuck in the target
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The superclass tick runs first, so the flags checked below already reflect this
			// tick's movement and collisions.
			super.func_70071_h_();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			{
				// The world check limits the trail particle to one side; each tick adds one
				// particle at the bullet's position with a small upward speed.
				if (world.func_201670_d()) {
					world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
				}
			}
			// SpawnparticleProcedure gets this entity before it is removed. The age check below runs
			// only when this one does not.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("imediatesourceentity", imediatesourceentity);
					$_dependencies.put("world", world);
					SpawnparticleProcedure.executeProcedure($_dependencies);
				}
				{
					// The particle procedure has already received this entity, so removing it now
					// does not affect that call.
					this.func_70106_y();
				}
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					// Only the world is passed, not this bullet or its owner, so the procedure has
					// no way to tell which bullet ended.
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
			else if (this.field_70173_aa > 100 || this.field_70128_L) {
				{
					// A bullet older than 100 ticks, or already flagged as removed, is removed and
					// counted like a landed one, but without the particle procedure.
					this.func_70106_y();
				}
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	/**
	 * The direction is the look vector plus 0.79 times a unit vector built from yaw+ranyaw and
	 * pitch+ranpitch. With yaw 0, pitch 0 and no offsets the added part is (cos 90°, sin 0, sin
	 * 90°)·0.79 = (0, 0, 0.79). The speed argument is power*2 and the last argument is 0, so
	 * spread comes only from ranpitch and ranyaw.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch,
			double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(
				(entity.func_70040_Z().field_72450_a + (double) 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				(entity.func_70040_Z().field_72448_b + (double) 0.79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))),
				(entity.func_70040_Z().field_72449_c + (double) 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				(float) (power * 2), 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		// Damage, knockback and the two flags are all set before the bullet joins the world, so
		// its first tick already uses them.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A null player lets every nearby listener hear the shot at the shooter's position. The
		// pitch is 1/(r*0.5+1)+power/2 with r in [0,1), so at power 1 it lies in (1.17, 1.5].
		world.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power) / 2));
		return entityarrow;
	}

	/**
	 * Aims at the target's feet plus eye height minus 1.1, lifted by 0.2 times the horizontal
	 * distance; with dx 3 and dz 4 the distance is 5, so the lift is 1.0. Damage is fixed at 1.5
	 * with no knockback, and 10 and 12 are passed as the last two launch values.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 10.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5f);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
