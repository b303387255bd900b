/*
 * Registers a semi-automatic pistol item and its projectile entity, and offers two shoot methods
 * that spawn that projectile. The element's constructor hooks the renderer's model handler onto
 * the mod event bus. initElements hands suppliers for the item and the single static entity type
 * to the mod's element lists. ItemRanged toggles zoom on right-click and shows a description,
 * fixed stats and an ammo line in its tooltip. Each projectile ticks and leaves a trail. It
 * removes itself and runs DecrementBulletsProcedure once field_70254_i is set, or once it is older
 * than 100 in field_70173_aa or flagged in field_70128_L.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.SemiAutoPistolRenderer;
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
public class SemiAutoPistolItem extends BranoFenModElements.ModElement {
	/**
	 * Forge injects the item registered as frys_things:semi_auto_pistol here. Until then the field
	 * is null, so code that runs before item registration must not read it.
	 */
	@ObjectHolder("frys_things:semi_auto_pistol")
	public static final Item block = null;
	/**
	 * Created once at class load. initElements, the packet constructor and both shoot methods all
	 * use this instance, so the item element and every spawned projectile share one type. The
	 * client builds copies through the packet constructor passed as the custom client factory.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletsemi_auto_pistol")
					.setRegistryName("entitybulletsemi_auto_pistol");
	public SemiAutoPistolItem(BranoFenModElements instance) {
		super(instance, 32);
		// Runs while the element is being constructed, so the model handler is on the mod event
		// bus before initElements is called.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SemiAutoPistolRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers. The item is created when the list is consumed, and the
		// entity supplier returns the same static arrow each time.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("semi_auto_pistol");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Moving to another slot always replays the animation. In the same slot only a
			// different item does, so a stack whose data changes, for example what the ammo
			// procedures read, is not re-equipped.
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Use begins in the given hand before ToggleZoomProcedure runs, and the method returns
			// PASS with the stack now held in that hand.
			entity.func_184598_c(hand);
			ToggleZoomProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.NONE;
        }

        public int func_77626_a(ItemStack itemstack) {
            // Constant 4, the same for any stack.
            return 4;
        }
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Gray description line, then fixed stat literals; none is derived from the damage
			// given to shoot.
			list.add(new StringTextComponent(TextFormatting.GRAY + "A pistol. Shoots in semi auto." + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: " + 6));
			list.add(new StringTextComponent("Firerate: " + 5 + "/s"));
			list.add(new StringTextComponent("DPS: " + 30 + "/s"));
			list.add(new StringTextComponent("Accuracy: " + "Low"));
			// Uses "12" unless GetMaxAmmoNumProcedure returns more than 0. For example, with a
			// result of 0 and GetAmmoProcedure yielding 7, the line reads "Ammo: 7 / 12" followed
			// by dark gray " (Pistol bullets)". With a positive result, GetMaxAmmoProcedure's
			// value replaces the 12.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + 
				(GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "12") + TextFormatting.DARK_GRAY + " (Pistol bullets)"
			));
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet's contents are not used; the type is taken from the static arrow field.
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
			// Sends Forge's spawn packet, which is how the client reaches the custom client
			// factory set on arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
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
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Base tick first, so field_70254_i and field_70128_L checked below already hold this
			// tick's outcome.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity shooter = this.func_234616_v_();
			Entity imediatesourceentity = this;
			// The trail is spawned only where func_201670_d() is true, at the current position
			// with motion (0, 0.01, 0).
			if (world.func_201670_d()) {
				world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// The entity is handed to SpawnparticleProcedure with the world while still present,
			// and only afterwards does func_70106_y remove it.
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
			// Only when the check above did not hold, so one tick calls DecrementBulletsProcedure
			// once, also for a bullet the base class removed on a hit.
			else if (this.field_70173_aa > 100 || this.field_70128_L) {
				// Either condition, age above 100 or field_70128_L already set, ends in this
				// removal and a single DecrementBulletsProcedure call.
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
	 * The direction is the shooter's func_70040_Z() vector plus a 0.79-length offset from yaw +
	 * ranyaw and pitch + ranpitch. random feeds only the sound pitch, so aim spread comes solely
	 * from the two angle offsets.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// With yaw + ranyaw = 90 and pitch + ranpitch = 0, the offset is (cos 180, 0, sin 180) *
		// 0.79 = (-0.79, 0, 0). At pitch -30 its y part is sin 30 * 0.79 = 0.395. The speed is
		// power * 2, for example 4 for power 2, and the final argument is 0F.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72448_b + 0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2, 0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The null player means the sound is not held back from anyone, the shooter included.
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 for r in [0, 1), for example in (1.667, 2.0] at
		// power 2.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, (float) 1, (float) (1f / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}
	
	/**
	 * Target-aimed variant. d1 and d3 are the horizontal gaps to the target, and d0 is the
	 * target's y plus func_70047_e() minus 1.1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The horizontal distance times 0.2 is added to the height. With d1 = 3 and d3 = 4 the
		// distance is 5, so the aim rises 1.0 above d0 minus the projectile's y. 10 and 12.0F are
		// fixed.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 10, 12.0F);
		entityarrow.func_174810_b(true);
		// Fixed damage of 1.5 and knockback 0, unlike the other shoot, which takes both from its
		// caller.
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A new Random each call and no power term, so the pitch stays in (0.667, 1].
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, 1, (float) (1f / (new java.util.Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
