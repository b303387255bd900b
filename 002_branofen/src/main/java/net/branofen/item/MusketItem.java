/*
 * Defines the standard musket: a mod element that registers a gun item and its own bullet entity
 * type on the arrow base. Right-clicking the item only toggles zoom; bullets are made by the two
 * static shoot overloads, one driven by a shooter's rotation and caller-given power, damage and
 * random offsets, the other aimed at a target for mobs. A bullet lives until it lands or its
 * field_70173_aa count passes 100, and it calls DecrementBulletsProcedure as it is removed. The
 * tooltip combines fixed stats with ammo read from the stack.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.MusketRenderer;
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
public class MusketItem extends BranoFenModElements.ModElement {
	/**
	 * Filled by Forge with the item registered as frys_things:musket; null before registration
	 * completes.
	 */
	@ObjectHolder("frys_things:musket")
	public static final Item block = null;
	public MusketItem(BranoFenModElements instance) {
		super(instance, 4);
		// Puts the renderer's model handler on the mod event bus when the element is built.
		FMLJavaModLoadingContext.get().getModEventBus().register(new MusketRenderer.ModelRegisterHandler());
	}
	/**
	 * Static type reused by all bullets from this class, including those from the packet
	 * constructor: a MISC entity with a 0.5 by 0.5 box, tracking range 64, update interval 1 and
	 * velocity updates, registered as entitybulletmusket.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletmusket").setRegistryName("entitybulletmusket"));
	@Override
	public void initElements() {
		// Suppliers let the element lists create the item on demand; the entity supplier always
		// returns the same static type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// Uses the mod tab, the value 360 and Rarity.UNCOMMON.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(360).func_208103_a(Rarity.UNCOMMON));
			setRegistryName("musket");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// A change of slot or of item replays the re-equip animation; a same-item stack with
			// changed data does not.
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marks the hand through func_184598_c and toggles zoom, returning PASS with the held
			// stack and firing nothing.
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
			// Fixed text; DPS is damage over fire time, 21 / 3.5 = 6.
			list.add(new StringTextComponent("Damage: 21"));
			list.add(new StringTextComponent("Firerate: 3.5s"));
			list.add(new StringTextComponent("DPS: 6/s"));
			list.add(new StringTextComponent("Accuracy: High"));
			// The maximum comes from GetMaxAmmoProcedure only when GetMaxAmmoNumProcedure is above
			// 0; otherwise "1" is printed, as in "Ammo: 2 / 1".
			list.add(new StringTextComponent("Ammo: "
					+ (GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) + " / "
					+ ((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0)
							? (GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))
							: "1")
					+ (TextFormatting.DARK_GRAY + " (Musketballs)")));
		}
	}
	/**
	 * The OnlyIn _interface value drops IRendersAsItem outside the client while the class stays
	 * loadable on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client factory for spawn packets; the packet is not read and the static arrow type
			// is always used.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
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
			// Sends Forge's spawning packet so the client makes the bullet through the type's
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the base handling, sets the hit entity's field_70172_ad to 0 and its
			// func_85035_bI count to one less.
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The base tick comes first, so the coordinates and field_70254_i below are this
			// tick's.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// Particle trail only when func_201670_d is true, drifting upward at 0.01.
			if (this.field_70170_p.func_201670_d()) {
				world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// On landing, SpawnparticleProcedure receives this entity before func_70106_y, and
			// DecrementBulletsProcedure follows with only the world.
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
			else if (this.field_70173_aa > 100 || this.field_70128_L) {
				// Bullets that never land are removed after field_70173_aa passes 100 or once
				// field_70128_L is set, with the same decrement call.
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
	 * Aims along the look vector plus a 0.79-weighted offset from yaw + ranyaw and pitch +
	 * ranpitch, at speed power * 2 with zero inaccuracy. With yaw 0, pitch 0 and no offsets the
	 * added vector is (0, 0, 0.79), since cos 90° is 0 and sin 90° is 1.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + (0.79 * ((Math.cos(Math.toRadians(90 + (entity.field_70177_z + (ranyaw)))))
				* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + (ranpitch)))))),
				entity.func_70040_Z().field_72448_b
						+ (0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + (ranpitch)))))),
				entity.func_70040_Z().field_72449_c + (0.79 * ((Math.sin(Math.toRadians(90 + (entity.field_70177_z + (ranyaw)))))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + (ranpitch)))))),
				power * 2, 0.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1), in (2/3, 1], plus power / 2, so r 0.5 with power 2 gives 0.8
		// + 1 = 1.8.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}
	/**
	 * Mob path. The aim height is the target's height plus func_70047_e minus 1.1, raised by 0.2
	 * times the horizontal distance; a target 3 along x and 4 along z is 5 away, so the aim rises
	 * by 1. Speed and the last argument are 12, damage is 1.5 and knockback 0.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - (double)1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3,
				12 * 1.0F, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_musket")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
