/*
 * Registers a lever-action gun item and its projectile entity, and provides two static shoot
 * helpers that spawn that projectile with the sniper gunshot sound. The element constructor adds a
 * model handler to the mod event bus. initElements supplies the item and the single static arrow
 * EntityType for registration. Every projectile built by the shoot methods shares that type. In
 * func_70071_h_ each projectile runs SpawnparticleProcedure and DecrementBulletsProcedure, or only
 * the latter, once it meets an end condition.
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
public class LeverActionRifleItem extends BranoFenModElements.ModElement {
	/**
	 * ObjectHolder injection sets this to the registered item after registry events; until then it
	 * is null.
	 */
	@ObjectHolder("frys_things:lever_action_rifle")
	public static final Item block = null;
	/**
	 * Created at class initialisation and reused by registration, the packet constructor and both
	 * shoot methods; the client factory maps to the packet constructor, which uses this type
	 * regardless of the packet.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletlever_action_rifle").setRegistryName("entitybulletlever_action_rifle");

	public LeverActionRifleItem(BranoFenModElements instance) {
		// 23 is handed to the ModElement base as is; the model handler is registered during
		// construction, before initElements runs.
		super(instance, 23);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LeverActionRifleRenderer.ModelRegisterHandler());
	}

	/**
	 * Only suppliers are stored, so no ItemRanged exists until registration calls one; the raw
	 * arrow type is cast to EntityType<?> for the list.
	 */
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> (EntityType<?>) arrow);
	}
	/**
	 * Uses func_200918_c(512) and RARE rarity with the mod tab; right-click toggles zoom and
	 * spawns nothing.
	 */
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("lever_action_rifle");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			// A slot change always returns true; otherwise only a change of item does, so
			// data-only changes to the same item do not replay the animation.
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		/**
		 * func_184598_c is called on the hand before ToggleZoomProcedure runs with just the
		 * player, on every call; the result is PASS carrying the stack currently in that hand.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			ToggleZoomProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		/**
		 * Constant 4, independent of the stack.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 4;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Fixed stat text, with no description line before it; nothing here reads the damage
			// given to shoot.
			list.add(new StringTextComponent("Damage: 12"));
			list.add(new StringTextComponent("Firerate: 1/s"));
			list.add(new StringTextComponent("DPS: 12/s"));
			list.add(new StringTextComponent("Accuracy: High"));
			// Shows GetMaxAmmoProcedure's value only if GetMaxAmmoNumProcedure returns above 0,
			// else the literal "5"; e.g. a num result of -1 gives "Ammo: <current> / 5 (Rifle
			// bullets)". Each call builds a fresh one-entry itemstack map.
			list.add(new StringTextComponent(("Ammo: " + (GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
					? (GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) : "5") + (TextFormatting.DARK_GRAY + " (Rifle bullets)"))));
		}
	}
	/**
	 * The _interface form of OnlyIn removes just IRendersAsItem off the client distribution; the
	 * class stays loadable.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Target of the custom client factory; it drops the packet and always uses the static
		 * arrow type.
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
		 * Forge's entity spawning packet lets the client construct this class through the custom
		 * client factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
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

		/**
		 * Only sets field_70172_ad to 0 and lowers the func_85034_r count by one from its current
		 * value; the base class method is not called here.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		/**
		 * Runs the base update first, then snapshots the position, then emits the particle, then
		 * takes at most one end branch, so the particle uses the position left by super.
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
			// The particle, ParticleTypes.field_197601_L with 0.01 upward speed, appears only when
			// func_201670_d() is true.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// SpawnparticleProcedure receives this entity and the world before func_70106_y is
			// called; DecrementBulletsProcedure afterwards receives the world alone.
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
			// This is an else branch, so only one branch runs in a tick, calling
			// DecrementBulletsProcedure once. Since the comparison is strict, it starts
			// at field_70173_aa 101.
			else if ((field_70173_aa > 100) || field_70128_L) {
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
	 * Launch speed is power*2 with 0 as the last func_70186_c argument; damage and knockback come
	 * from the caller unchanged.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Each axis adds 0.79 times a direction from yaw+ranyaw and pitch+ranpitch to the look
		// vector. For yaw 90, pitch 0 and no offsets: cos(180°)=-1 and sin(180°)=0, so (-0.79, 0,
		// 0) is added. The abs inside cosine has no effect.
		entityarrow.func_70186_c((entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))), (entity.func_70040_Z().field_72448_b + 0.79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))), (entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch = 1/(r·0.5+1)+power/2 with r in [0,1); power 2 gives (1.67, 2]. Played at the
		// shooter with a null player.
		world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}
	/**
	 * Target-aimed variant with fixed damage 0.5, knockback 0 and func_70186_c arguments 10 and
	 * 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// d0 is target y plus func_70047_e() minus 1.1; d1 and d3 are the x and z gaps from
		// shooter to target.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The y component is d0 minus the arrow's y plus 0.2 times
		// MathHelper.func_76133_a(d1²+d3²), growing with horizontal gap.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 10, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch has no power term here and uses a new Random each call, giving values in (2/3, 1].
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
