/*
 * Defines the heavy machine gun item and its bullet entity, and registers both with the mod's
 * element system. Using the item toggles zoom and starts a short held use. Shots are made by the
 * static shoot methods: one adds random pitch and yaw spread to a shooter's look, the other aims
 * at a target with a distance-based arc. Both spawn a bullet and play the machine-gun sound. Each
 * bullet trails particles, removes itself on landing or after 100 ticks, and runs the
 * bullet-decrement procedure when it does.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.HmgRenderer;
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

@SuppressWarnings("deprecation")
@BranoFenModElements.ModElement.Tag
public class HmgItem extends BranoFenModElements.ModElement {
	/**
	 * Set by Forge's registry injection from this id, so it is null before then.
	 */
	@ObjectHolder("frys_things:hmg")
	public static final Item block = null;
	/**
	 * The single entity type for this gun's bullets. It is tracked within 64 blocks, updated every
	 * tick with velocity, 0.5 by 0.5 in size, and built on the client through the packet
	 * constructor.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybullethmg")
					.setRegistryName("entitybullethmg");
	/**
	 * Registers the renderer's model handler on the mod event bus during construction.
	 */
	public HmgItem(BranoFenModElements instance) {
		super(instance, 41);
		FMLJavaModLoadingContext.get().getModEventBus().register(new HmgRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is created lazily by its supplier, while the entity entry returns the shared
		// type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun{
		public ItemRanged() {
			// Places the gun in the mod tab with 720 durability and epic rarity.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("hmg");
		}

		/**
		 * A re-equip animation plays only when the slot changes or the item differs, so damage or
		 * other stack changes on the same gun stay smooth.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts a 4-tick held use with no animation, toggles zoom, and returns PASS with the
			// held stack.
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
			list.add(new StringTextComponent(TextFormatting.GOLD + "The legendary heavy machine gun, stolen from a soldier by piglins and stored away in a Bastion." + TextFormatting.RESET));
			list.add(new StringTextComponent(TextFormatting.GRAY + "Great for groups and suppressing fire." + TextFormatting.RED + " Fires minimum bursts of 2" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 4"));
			list.add(new StringTextComponent("Firerate: 10/s"));
			list.add(new StringTextComponent("DPS: 40/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// When the max-count procedure returns 0 or less, the fixed "100" is shown instead of
			// the max text. For example, counts of 30 and 0 read "Ammo: 30 / 100 (Rifle bullets)".
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))>0?(GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))):"100") + TextFormatting.DARK_GRAY + " (Rifle bullets)"));
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the custom client factory. It ignores the packet and takes the shared type.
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
		 * Forge's spawn packet lets the client rebuild the bullet through the custom factory.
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
		 * Clearing the hurt-resistance timer lets rapid bullets each deal damage instead of being
		 * absorbed by the invulnerability window. Lowering the stuck-arrow count by one offsets
		 * the arrow this hit counts.
		 */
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
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// Client-only trail particle with an upward drift of 0.01.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, (double) 0, (double) 0.01, (double) 0);
			}
			// On landing, the impact-particle procedure gets this bullet and the world, then the
			// bullet is removed and the decrement procedure runs.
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
				// Age over 100 ticks, or an existing removed flag, ends the bullet without impact
				// particles, capping its life at 101 ticks.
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
	 * The direction sums the look vector with 0.79 times a look-style vector built from the
	 * jittered angles. After normalisation, the bullet turns roughly 44% (0.79/1.79) of the way
	 * toward the random offset. Velocity is power times 2, with no extra inaccuracy.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Look vector pushed by a direction built from the shooter's rotation plus the random pitch/yaw spread
		entityarrow.func_70186_c(
		    ((entity.func_70040_Z().field_72450_a)+ 0.79*(Math.cos(Math.toRadians(90 + (entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch))))), 
		    ((entity.func_70040_Z().field_72448_b)+ 0.79*(Math.sin(Math.toRadians(-1 * (entity.field_70125_A+ranpitch))))), 
		    ((entity.func_70040_Z().field_72449_c)+ 0.79*(Math.sin(Math.toRadians(90 + (entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch))))),
			power * 2, (float) 0);
		// Silenced so the machine-gun sound below replaces the default arrow sound, and never
		// critical.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Sound pitch is 1/(r*0.5+1) plus power/2, with r in [0,1). A power of 1 gives about 1.17
		// to 1.5.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_mg")), SoundCategory.PLAYERS,
				(float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}
	/**
	 * Mob variant with fixed damage 1.5, zero knockback, velocity 10 and inaccuracy 12.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// Holds the target's eye height minus 1.1 in world terms. The bullet's Y is subtracted in
		// the aim call, and 0.2 per block of horizontal distance is added, so 20 blocks adds 4.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Aim at the target with an upward arc proportional to the horizontal distance
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 10F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double) 1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_mg")), SoundCategory.PLAYERS,
				(float) 1, (float) (1 / (new java.util.Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
