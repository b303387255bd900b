/*
 * Defines a shotgun mod element that registers one ranged item and one projectile type, wired like
 * the pistol but with its own entity name and renderer. The tooltip switches its damage, DPS,
 * accuracy and ammo label on GetCurrentAmmoTypeProcedure, treating 0 as shells and any other value
 * as slugs. The player-style shoot spawns one projectile per call and plays no sound, while the
 * mob-style shoot plays gunshot_doublebarrel. Projectiles call DecrementBulletsProcedure with the
 * world when their tick removes them.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.CombatShotgunRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.GetAmmoProcedure;
import net.branofen.procedures.GetCurrentAmmoTypeProcedure;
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
public class CombatShotgunItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:combatshotgun")
	public static final Item block = null;
	/**
	 * A single shared type used by initElements, the packet constructor and both shoot overloads;
	 * 0.5 by 0.5 in size, named entitybulletcombatshotgun, with the packet constructor as the
	 * client factory.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletcombatshotgun").setRegistryName("entitybulletcombatshotgun");
	public CombatShotgunItem(BranoFenModElements instance) {
		super(instance, 34);
		// Each construction registers a new CombatShotgunRenderer.ModelRegisterHandler on the mod
		// event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CombatShotgunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item supplier creates a new ItemRanged on each call; the entity supplier always
		// hands back the same static arrow.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// Same properties as the pistol item, with the registry name combatshotgun.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("combatshotgun");
		}
		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Returns true on a slot change; otherwise it returns true only when the stacks'
			// func_77973_b results differ.
			if (slotChanged) {
				return true;
			} else {
				return !oldStack.func_77973_b().equals(newStack.func_77973_b());
			}
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Calls func_184598_c and then ToggleZoomProcedure with the player, and returns PASS
			// with the stack now in the hand; nothing is fired here.
			entity.func_184598_c(hand);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ToggleZoomProcedure.executeProcedure($_dependencies);
			}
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
			// The fire rate line is fixed text for both ammo types.
			list.add(new StringTextComponent(TextFormatting.GRAY + "Fast firing shotgun, great for close quarters." + TextFormatting.RESET));
			// Ammo type 0 shows "2 x8", and any other value, negative ones included, shows "10".
			// GetCurrentAmmoTypeProcedure is called again for each of the four lines that depend
			// on it.
			list.add(new StringTextComponent("Damage: " + (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0 ? "2 x8" : "10")));
			list.add(new StringTextComponent("Firerate: 1.8/s"));
			list.add(new StringTextComponent("DPS: " + (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0 ? "29/s" : "18.1/s")));
			list.add(new StringTextComponent("Accuracy: " + (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0 ? "Low" : "High")));
			// The maximum falls back to the literal "8" unless GetMaxAmmoNumProcedure returns more
			// than 0. The label is " (Shells)" for type 0 and " (Slugs)" otherwise, drawn in dark
			// gray.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "8") + TextFormatting.DARK_GRAY
					+ (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0 ? " (Shells)" : " (Slugs)")));
		}
	}

	/**
	 * The pellet entity built by both shoot overloads.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet and takes its type from the static arrow field.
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
		 * Forge's NetworkHooks packet makes clients use the custom client factory set on arrow.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		/**
		 * Returns null rather than a stack.
		 */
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

		/**
		 * The particle procedure runs before func_70106_y. Once field_70173_aa passes 100, the
		 * pellet is removed. Only one branch runs per call, so bullets are decremented at most
		 * once.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity entity = this.func_234616_v_();
			Entity imediatesourceentity = this;
			// Spawns a particle only when func_201670_d() is true, rising at 0.01 per tick from
			// the current position.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (double) 0.01, 0);
			}
			if (this.field_70254_i) {
				{
					// SpawnparticleProcedure looks up this pellet under imediatesourceentity
					// together with the world.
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
			} else if (this.field_70173_aa > 100 || this.field_70128_L) {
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
	 * Uses the same aim math as the pistol: the direction is func_70040_Z() plus a 0.79 offset
	 * from yaw + ranyaw and pitch + ranpitch, with speed power * 2 and inaccuracy 0. Example:
	 * power 1.5 gives speed 3. Each call spawns exactly one pellet.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world)
;
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + (0.79) * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72448_b + (0.79) * (Math.sin(Math.toRadians((-1) * (entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72449_c + (0.79) * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2,
				0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		// Damage and knockback come straight from the arguments, so any per-pellet values are set
		// by the caller.
		entityarrow.func_70239_b((double) (damage));
		entityarrow.func_70240_a((int) knockback);
		// No sound is played by this overload.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		return entityarrow;
	}
	/**
	 * Mob-style shot with speed 12, inaccuracy 12, damage 1.5 and knockback 0. The aim height is
	 * the target's y plus func_70047_e() minus 1.1, raised by 0.2 times func_76133_a of d1² + d3².
	 * Example: d1 = 6 and d3 = 8 give an argument of 100.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 12.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double) (1.5));
		entityarrow.func_70240_a((int) 0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Plays gunshot_doublebarrel at volume 1, with pitch 1 / (nextFloat * 0.5 + 1) in (0.667,
		// 1] from a new Random.
		entity.field_70170_p.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
