/*
 * Defines a blunderbuss item and the projectile entity it fires, registered together as mod
 * element 9. The constructor hooks a renderer's model handler onto the mod event bus, and
 * initElements supplies the item and the shared static entity type. The item's func_77659_a only
 * runs ToggleZoomProcedure. Each projectile's func_70071_h_ ends its flight through
 * SpawnparticleProcedure, func_70106_y and DecrementBulletsProcedure. The shooter-aimed shoot
 * overload spawns one projectile per call and plays no sound, while the target-aimed overload
 * plays a gunshot.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.BlunderbussBestRenderer;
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
public class BlunderbussBestItem extends BranoFenModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection sets it to the item registered as
	 * frys_things:blunderbuss_best.
	 */
	@ObjectHolder("frys_things:blunderbuss_best")
	public static final Item block = null;
	/**
	 * A single type for every projectile of this gun. Its name, entitybulletblunderbuss_best,
	 * keeps it distinct from other registered entity types. Both shoot overloads use it, and the
	 * packet constructor falls back to it.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletblunderbuss_best").setRegistryName("entitybulletblunderbuss_best");
	public BlunderbussBestItem(BranoFenModElements instance) {
		super(instance, 9);
		// Registered in the constructor, independent of when initElements runs.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlunderbussBestRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is created lazily by its supplier; the entity supplier hands back the same
		// static type on every call.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("blunderbuss_best");
		}

		/**
		 * Only a slot change or a different item replays the equip animation; data changes on the
		 * same held item do not.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// After func_184598_c marks the hand, ToggleZoomProcedure gets the player under
			// "entity", and PASS returns the held stack as is.
			entity.func_184598_c(hand);
			ToggleZoomProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		/**
		 * Fixed for every stack, whatever data it carries.
		 */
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
			// Stats are fixed text: 5 damage times 8 is 40 per shot, and 40 over 3 s is about
			// 13.3, shown as 13. The ammo maximum falls back to the literal 1 when
			// GetMaxAmmoNumProcedure gives 0 or less, so a current value of 0 reads "Ammo: 0 / 1
			// (Blunder shot)".
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent((TextFormatting.GRAY + "A giant blunderbuss that packs a punch." + TextFormatting.RESET)));
			list.add(new StringTextComponent(("Damage: 5 x8")));
			list.add(new StringTextComponent(("Firerate: 3s")));
			list.add(new StringTextComponent(("DPS: 13/s")));
			list.add(new StringTextComponent(("Accuracy: Low")));
			list.add(new StringTextComponent(("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ ((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0)
							? (GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))
							: "1")
					+ (TextFormatting.DARK_GRAY + " (Blunder shot)"))));
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the custom client factory; the packet is ignored and the static arrow type is
		 * used.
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
			super((EntityType) type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client rebuild this entity through the factory
			// registered on arrow.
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

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// Both writes follow super, so they are the last word on the struck entity:
			// field_70172_ad becomes 0, and func_85034_r gets func_85035_bI minus one.
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r((entity.func_85035_bI() - 1));
		}

		@Override
		public void func_70071_h_() {
			// super runs before the checks, so position, field_70254_i, field_70173_aa and
			// field_70128_L all reflect this tick.
			super.func_70071_h_();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = field_70170_p;
			Entity entity = func_234616_v_();
			Entity imediatesourceentity = this;
			if (field_70170_p.func_201670_d()) {
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// When field_70254_i is set, particles run first with the projectile and world, then
			// func_70106_y, then DecrementBulletsProcedure.
			if (field_70254_i == true) {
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
			else if (field_70173_aa > 100 || field_70128_L) {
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
	 * Direction is the look vector plus a 0.79 offset from pitch and yaw. With pitch 0, yaw 0 and
	 * ranpitch 20, the y offset is 0.79·sin(-20°) ≈ -0.270, and the horizontal scale cos 20° ≈
	 * 0.940 gives a z offset of about 0.742. Speed is power * 2 with 0 last.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// look direction plus a spread offset built from the random pitch and yaw
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b + 0.79 * Math.sin(Math.toRadians(-1.0 * (entity.field_70125_A + ranpitch))),
				entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		// Damage and knockback are the caller's; func_174810_b and func_70243_d get the same fixed
		// true/false on every shot.
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		return entityarrow;
	}

	/**
	 * Target-aimed variant with fixed stats: speed 12, last argument 12, damage 1.5, knockback 0.
	 * It spawns in the shooter's world with a gunshot_doublebarrel sound.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// A target at y 70 with func_70047_e 1.62 gives d0 = 70.52; d1 and d3 are the x and z gaps
		// from the shooter.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The y part is d0 less the projectile's y, adjusted by 0.2 · func_76133_a(d1² + d3²), so
		// it depends only on the x and z gaps.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 12, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// nextFloat in [0, 1) keeps the pitch 1 / (r·0.5 + 1) within (0.667, 1].
		entity.field_70170_p.func_184148_a(null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("frys_things:gunshot_doublebarrel"))),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
