/*
 * Registers a scoped long-range gun item and the bullet entity it fires, with the bullet built on
 * the vanilla arrow. The constructor hooks the renderer's model handler onto the mod event bus,
 * and initElements passes the item and the bullet type on for registration. Right-click makes the
 * hand active and toggles zoom. Shots come from two static shoot methods, one for a player with
 * caller-chosen power, damage, knockback and aim jitter, and one for a mob aiming at a target.
 * Each bullet ticks as an arrow and runs the bullet-decrement procedure with the world once it
 * lands, ages out or is removed.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.SniperRifleRenderer;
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
public class SniperRifleItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this with the item registered under this id after registration; the null
	 * initializer keeps it from being inlined as a constant.
	 */
	@ObjectHolder("frys_things:sniper_rifle")
	public static final Item block = null;
	/**
	 * Bullet type used by both shoot methods and the packet constructor. It is tracked within 64
	 * blocks, synced every tick with velocity updates, has a 0.5 by 0.5 hitbox, and is built under
	 * its registry id.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletsniper_rifle")
					.setRegistryName("entitybulletsniper_rifle");
	public SniperRifleItem(BranoFenModElements instance) {
		super(instance, 28);
		// Registering the model handler here means it is already listening when the bus fires its
		// model events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SniperRifleRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The lambda delays building the item until the element lists are processed; the entity
		// lambda returns the static type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	/**
	 * Scoped gun item that toggles zoom on use and lists stats and ammo in its tooltip.
	 */
	public static class ItemRanged extends Item implements GunAnim.IGun{
		public ItemRanged() {
			// Sits in the mod's creative tab, with durability 720 and epic rarity.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("sniper_rifle");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Only a slot change or a different item replays the equip animation, so in-place
			// damage or tag updates do not.
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// PASS is returned with the held stack no matter what the zoom procedure does.
			ActionResultType ar = ActionResultType.PASS;
			// This runs on both logical sides, so zoom is toggled once per side for each click.
			entity.func_184598_c(hand);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ToggleZoomProcedure.executeProcedure($_dependencies);
			}
			return new ActionResult(ar, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// No use pose is shown while the button is held.
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The use lasts 4 ticks after the hand is made active.
			return 4;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GRAY + "High range, accuracy, and damage." + TextFormatting.RED + " Has scope" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 25"));
			list.add(new StringTextComponent("Firerate: 0.6/s"));
			list.add(new StringTextComponent("DPS: 15.6/s"));
			list.add(new StringTextComponent("Accuracy: Very High"));
			// The maximum is shown from GetMaxAmmoProcedure only when GetMaxAmmoNumProcedure is
			// positive; otherwise the fixed "5" appears, e.g. "Ammo: 3 / 5 (Rifle bullets)".
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "5")
					+ TextFormatting.DARK_GRAY + " (Rifle bullets)"));
		}
	}	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client constructor for the custom factory; the packet is not read and the static bullet
		 * type is always used.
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
			// Forge's packet routes client creation through the custom client factory.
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
			// The parent hook is not called here. The target's hurt-resistance timer is cleared so
			// another shot can land at once, and its stuck-arrow count is lowered by one to offset
			// the arrow added on hit.
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		@Override
		public void func_70071_h_() {
			// The parent tick moves the bullet and resolves collisions before the checks below
			// read its flags.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			if (world.func_201670_d()) {
				// Client-only trail particle rising at 0.01 per tick.
				world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// On landing, the particle procedure gets the bullet, then the bullet is removed and
			// the decrement procedure runs.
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
				// Bullets past 100 ticks or already flagged as removed, for example after an
				// entity hit in the parent tick, are removed here and also run the decrement
				// procedure.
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
	 * The direction adds 0.79 times a yaw-and-pitch unit vector, shifted by ranyaw and ranpitch,
	 * to the look vector. With no jitter this is just 1.79 times the look vector, which shoot
	 * normalizes, so the jitter only partly bends the aim.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Speed is power times 2 with zero spread, leaving ranpitch and ranyaw as the only
		// scatter.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + (double)0.79 * (Math.cos(Math.toRadians(90.0 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))) ,
				entity.func_70040_Z().field_72448_b + (double)0.79 * Math.sin(Math.toRadians(-1.0 * (entity.field_70125_A + ranpitch))) ,
				entity.func_70040_Z().field_72449_c + (double)0.79 * (Math.sin(Math.toRadians(90.0 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))) ,
				power * 2, 0);
		// Silent, since the sniper sound is played below; not critical; damage and knockback come
		// from the caller.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow); 
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();	
		// Heard by all nearby players from the shooter's position. The pitch is 1/(r*0.5+1) +
		// power/2 with r in [0, 1), so power 2 gives about 1.67 to 2.
		world.func_184148_a((PlayerEntity)null, x, y, z, (net.minecraft.util.SoundEvent)
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")), SoundCategory.PLAYERS, 1,1 / (random.nextFloat() * 0.5f + 1)+ (power / 2)
		);
		return entityarrow;
	}
	
	/**
	 * Mob shot aimed 1.1 below the target's eye level, with damage 0.5 and no knockback.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Subtracting the bullet's y turns the absolute dy into an offset, and a fifth of the
		// horizontal distance is added as lift (dx 3, dz 4, lift 1.0); speed is 10 and spread 12.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 10F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity)null, x, y, z, (net.minecraft.util.SoundEvent)
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
	
}
