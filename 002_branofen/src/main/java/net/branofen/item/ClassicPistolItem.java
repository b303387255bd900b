/*
 * Defines a pistol mod element that registers one ranged item and one projectile entity type, and
 * spawns that projectile in two ways: aimed like a player, or aimed at a target like a mob. Using
 * the item does not fire it. It calls ToggleZoomProcedure, and its tooltip reads current and
 * maximum ammo through the ammo procedures on the stack. Both shoot overloads build an
 * ArrowCustomEntity of the shared static arrow type, set damage and knockback, add it to the world
 * and play the gunshot_pistol sound. Each tick the projectile spawns a particle, and when it is
 * removed it calls DecrementBulletsProcedure with the world.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.ClassicPistolRenderer;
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
public class ClassicPistolItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:classic_pistol")
	public static final Item block = null;
	/**
	 * Built once at class load and shared by initElements, the packet constructor and both shoot
	 * overloads, so every pistol projectile has this one type; the client factory is the packet
	 * constructor, with a fixed 0.5 by 0.5 size and the name entitybulletclassic_pistol.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletclassic_pistol").setRegistryName("entitybulletclassic_pistol");
	public ClassicPistolItem(BranoFenModElements instance) {
		super(instance, 44);
		// Each construction registers a new ClassicPistolRenderer.ModelRegisterHandler on the mod
		// event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ClassicPistolRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item supplier makes a fresh ItemRanged each time it is called, while the entity
		// supplier returns the same static arrow every time.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	/**
	 * The item side of the pistol; GunAnim.IGun adds no members here.
	 */
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// Sets the creative tab, 720 through func_200918_c and Rarity.EPIC; the registry name
			// classic_pistol is set right after.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("classic_pistol");
		}
		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Returns true on a slot change; in the same slot it returns false whenever both
			// stacks' func_77973_b results are equal, even if other data on the stacks differ.
			if (slotChanged) {
				return true;
			} else {
				return !oldStack.func_77973_b().equals(newStack.func_77973_b());
			}
		}
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// func_184598_c runs before ToggleZoomProcedure, and the result is PASS with the stack
			// in the hand after both calls; no projectile is fired here.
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
			list.add(new StringTextComponent(TextFormatting.GOLD + "An old pistol that still packs a punch. It was taken by the pillager during a successful raid, waiting in their Pillager Tower for the day they need it again." + TextFormatting.RESET));
			list.add(new StringTextComponent(TextFormatting.GRAY + "Good damage, okay accuracy, and not a lot of bullets." + TextFormatting.RESET));
			// The damage, fire rate, DPS and accuracy lines are fixed text and are not read from
			// the values passed to shoot.
			list.add(new StringTextComponent("Damage: 8"));
			list.add(new StringTextComponent("Firerate: 4/s"));
			list.add(new StringTextComponent("DPS: 32/s"));
			list.add(new StringTextComponent("Accuracy: Medium"));
			// Shows the maximum from GetMaxAmmoProcedure only when GetMaxAmmoNumProcedure returns
			// more than 0; otherwise it shows the literal "7". Example: GetAmmo 3 and num 0 give
			// "Ammo: 3 / 7". Each procedure gets its own map holding only the key itemstack.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "7") + TextFormatting.DARK_GRAY + " (Pistol bullets)"));
		}
	}

	/**
	 * The projectile built by both shoot overloads; the four constructors differ only in which
	 * super constructor they call.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is not read; the type always comes from the static arrow field.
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
		 * Uses Forge's NetworkHooks spawning packet, so clients build the entity through the
		 * custom client factory set on arrow.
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
		 * Returns a new stack of one MusketballItem.block on each call.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(MusketballItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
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
			// The particle spawns only when func_201670_d() is true, at the current position, with
			// a y speed of 0.01 and no x or z speed.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (double) 0.01, 0);
			}
			// When field_70254_i is set, SpawnparticleProcedure receives this projectile under the
			// key imediatesourceentity, and DecrementBulletsProcedure receives only the world.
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
			// Once field_70173_aa passes 100, the bullet is removed even if it hit nothing. If
			// both conditions hold in one call, DecrementBulletsProcedure runs only once.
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
	 * Player-style shot: the direction is func_70040_Z() plus an offset of length 0.79 built from
	 * yaw plus ranyaw and pitch plus ranpitch, passed with speed power * 2 and inaccuracy 0.
	 * Example: with yaw, pitch and both random values at 0 the offset is (0, 0, 0.79); at pitch
	 * -30 the y offset is 0.79 * sin(30°) = 0.395. Math.abs on the pitch leaves cos unchanged.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world)
;
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + (0.79) * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72448_b + (0.79) * (Math.sin(Math.toRadians((-1) * (entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72449_c + (0.79) * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2,
				0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		// damage and knockback go straight to func_70239_b and func_70240_a; knockback is already
		// an int.
		entityarrow.func_70239_b((double) (damage));
		entityarrow.func_70240_a((int) knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Volume is 1 and the player argument is null. Pitch is 1 / (nextFloat * 0.5 + 1) + power
		// / 2, and nextFloat in [0, 1) keeps the first term in (0.667, 1], so power 2 gives a
		// pitch of about 1.667 to 2.
		world.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1)) + (power / 2));
		return entityarrow;
	}
	/**
	 * Mob-style shot with damage 1.5, knockback 0, speed 10 and inaccuracy 12. d0 is the target's
	 * y plus func_70047_e() minus 1.1, and the vertical part adds 0.2 times func_76133_a of d1² +
	 * d3². Example: d1 = 3 and d3 = 4 give an argument of 25.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 10.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double) (1.5));
		entityarrow.func_70240_a((int) 0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// This pitch has no power term, and a new Random is made for it on each call.
		entity.field_70170_p.func_184148_a(null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
