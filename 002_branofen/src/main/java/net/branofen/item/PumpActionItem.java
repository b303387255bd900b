/*
 * Defines a pump-action gun as a mod element that registers both the item and an arrow-based
 * bullet entity type. The constructor hooks the renderer's model handler into the mod event bus.
 * initElements queues suppliers for the item and for the shared static entity type. Right-clicking
 * starts use and toggles zoom, and the tooltip reads ammo type and counts from procedures keyed by
 * the stack. Bullets come from two static shoot helpers, one steered by the shooter's look plus a
 * pitch/yaw offset and one aimed by a mob at a target; a bullet that lands, is removed or passes
 * 100 ticks of age is removed and runs the bullet-decrement procedure.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.PumpActionRenderer;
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
public class PumpActionItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this from the registry under the given id once the item is registered; it stays
	 * null before that, and it only matches if the item's namespace is frys_things.
	 */
	@ObjectHolder("frys_things:pump_action")
	public static final Item block = null;
	/**
	 * Built once when the class loads and shared by every bullet. Velocity updates every tick and
	 * a 64-block tracking range keep clients following fast bullets, and the client factory sends
	 * spawn packets to the packet constructor below.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletpump_action").setRegistryName("entitybulletpump_action");

	public PumpActionItem(BranoFenModElements instance) {
		super(instance, 29);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PumpActionRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the item is only constructed when the element lists are
		// consumed; the entity supplier returns the same static type on every call.
		elements.items.add(() -> new ItemRanged());

		elements.entities.add(() -> arrow);
	}

	// Gun Item
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// Max damage 512 gives the item a durability bar; the registry name set below takes
			// the active mod's namespace.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("pump_action");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// A slot change always replays the equip animation, but within the same slot only a
			// change of item does. Stack data or damage updates, for example after a shot,
			// therefore leave the held gun steady.
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marking the hand active starts the use action, which lasts at most the 4-tick use
			// duration below, before the zoom toggle runs; PASS is returned with the held stack.
			entity.func_184598_c(hand);
			ToggleZoomProcedure.executeProcedure(ImmutableMap.of("entity", entity));

			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// NONE applies no vanilla use pose while the item is in use.
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 4;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Ammo type 0 is shown as shells and any other value as slugs. The shell damage text
			// is built as "1 x" plus "12", so it reads "1 x12".
			list.add(new StringTextComponent("" + "Damage: " + (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0 ? "1 x" + "12" : "7")));
			list.add(new StringTextComponent("" + "Firerate: " + "1.2" + "/s"));
			list.add(new StringTextComponent("" + "DPS: " + (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0 ? "14" + "/s" : "8" + "/s")));
			list.add(new StringTextComponent("" + "Accuracy: " + (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0 ? "Low" : "High")));
			// Shows current / max ammo. When the max-ammo number procedure returns 0 or less, the
			// fixed text "5" is shown as the maximum. The ammo type procedure is queried again
			// here, so one tooltip build calls it four times.
			list.add(new StringTextComponent("" + "Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "5") + TextFormatting.DARK_GRAY
					+ (GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) == 0 ? " " + "(Shells)" : " " + "(Slugs)")));
		}

	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory. The packet's contents are not read; the shared static type
		 * is used instead.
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
			// NetworkHooks builds the spawn packet so clients construct this class through the
			// custom client factory.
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
			// The base hit handling runs first. Zeroing the hurt-resistance timer lets the next
			// bullet damage the same target at once rather than being ignored during its
			// invulnerability window. The target's stuck-arrow count is then lowered by one.
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Base movement and collision run first, so the ground flag and the age checked below
			// are already updated for this tick.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;

			// Client side only: a trail particle is spawned at the current position with an upward
			// motion of 0.01 each tick.
			if (field_70170_p.func_201670_d()) {
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}

			// On landing, the particle procedure receives this entity and the world, then the
			// bullet is removed and the decrement procedure runs. Neither branch checks the side,
			// so both run on client and server.
			if (this.field_70254_i == true) {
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
				// Reached when the bullet has not landed but is older than 100 ticks (5 seconds at
				// 20 ticks per second) or already removed, for example after an entity hit.
				this.func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
		}

	}

	// Gun Shooting Bullet With Entity
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Direction is the look vector plus 0.79 times a unit vector rebuilt from yaw+ranyaw and
		// pitch+ranpitch with the same formula; abs on the pitch changes nothing because cosine is
		// even. Example: yaw 0, pitch 0 and zero offsets give (0, 0, 1) plus (0, 0, 0.79),
		// straight ahead. The base shoot normalises the vector, so only its direction counts.
		// Speed is power * 2, and inaccuracy is 0 because any spread comes from the offsets.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch))))),
				entity.func_70040_Z().field_72448_b + 0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch))))), power * 2, 0f);
		// Silent and non-critical, so vanilla arrow sounds and critical trails are suppressed;
		// damage and knockback come from the caller.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);

		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		return entityarrow;
	}

	// Gun Shooting Bullet With Mob
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double x = target.func_226277_ct_() - entity.func_226277_ct_();
		// Aims at the target's eye height minus 1.1, measured relative to the bullet's own spawn
		// height on the next line.
		double y = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double z = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adding 0.2 times the horizontal distance lifts the aim to offset drop; a target 10
		// blocks away horizontally gets +2 on the vertical component. Speed 12 and inaccuracy 12
		// give mob shots a wide spread.
		entityarrow.func_70186_c(x, y - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(x * x + z * z) * 0.2F, z, 12f, 12);
		entityarrow.func_174810_b(true);
		// Mob shots use fixed damage 1.5 and no knockback, whatever the gun's player stats.
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);

		entity.field_70170_p.func_217376_c(entityarrow);
		double ex = entity.func_226277_ct_();
		double ey = entity.func_226278_cu_();
		double ez = entity.func_226281_cx_();
		// With a null player the sound is heard by every nearby player. Its pitch is 1 / (r * 0.5
		// + 1) for r in [0, 1), so it lies between about 0.67 and 1.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, ex, ey, ez, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1f));
		return entityarrow;
	}

}
