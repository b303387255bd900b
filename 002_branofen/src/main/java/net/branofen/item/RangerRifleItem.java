/*
 * Defines a rifle as a mod element that registers the item and its own arrow-based bullet entity
 * type. Right-click toggles zoom, and the tooltip mixes fixed lore and stat text with live ammo
 * counts read from the stack. Bullets are spawned by static shoot helpers. One fires along the
 * player's look with pitch/yaw offsets and plays a gunshot whose pitch rises with power; the other
 * lets a mob fire at a target. Each bullet trails particles on the client and is removed with the
 * bullet-decrement procedure on landing, removal or after 100 ticks.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.RangerRifleRenderer;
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
public class RangerRifleItem extends BranoFenModElements.ModElement {
	/**
	 * Resolved by Forge after registration and null until then; the id only matches if the
	 * registry name below lands in the frys_things namespace.
	 */
	@ObjectHolder("frys_things:ranger_rifle")
	public static final Item block = null;
	/**
	 * One static type for all rifle bullets: tracked within 64 blocks, synced with velocity every
	 * tick, 0.5 by 0.5 hitbox, with spawn packets handled by the packet constructor.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletranger_riflel").setRegistryName("entitybulletranger_rifle");

	public RangerRifleItem(BranoFenModElements instance) {
		super(instance, 42);
		// Registered during construction, before initElements queues anything.
		FMLJavaModLoadingContext.get().getModEventBus().register(new RangerRifleRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer creation of the item until the element lists are consumed; the entity
		// entry always yields the same static type.
		elements.items.add(() -> new ItemRanged());

		elements.entities.add(() -> arrow);
	}

	// Gun Item
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// Durability of 720 uses; EPIC rarity changes how the item name is coloured.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("ranger_rifle");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Only a slot change or a different item replays the equip animation, so damage or
			// data changes on the same stack keep the rifle steady in hand.
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting use on the hand precedes the zoom toggle; use is capped at 4 ticks with no
			// use pose, and PASS hands back the held stack.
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
			// Lore, damage, fire rate, DPS and accuracy are fixed text; only the ammo line below
			// reads the stack.
			list.add(new StringTextComponent(TextFormatting.GOLD + "" + "A rare and iconic rifle. Even the Endermen are afraid of its power, locking it away in End Cities a long time ago." + TextFormatting.RESET));
			list.add(new StringTextComponent(
					"" + TextFormatting.GRAY + "Powerful, fast, lots of ammo, and accurate." + TextFormatting.RED + " Has scope" + TextFormatting.RESET));
			list.add(new StringTextComponent("" + "Damage: " + "4"));
			list.add(new StringTextComponent("" + "Firerate: " + "6.7" + "/s"));
			list.add(new StringTextComponent("" + "DPS: " + "27" + "/s"));
			list.add(new StringTextComponent("" + "Accuracy: " + "Medium"));
			// When the max-ammo number procedure gives 0 or less, the literal "25" is shown as the
			// maximum; the type label is always rifle bullets.
			list.add(new StringTextComponent("" + "Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "25") + TextFormatting.DARK_GRAY
					+ " " + "(Rifle bullets)"));
		}

	}

	/**
	 * The OnlyIn interface setting strips IRendersAsItem from this class outside the client, while
	 * the entity itself exists on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is ignored; the shared static type is passed to the base
			// constructor.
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
			// Spawning through NetworkHooks makes the client build this class via the custom
			// client factory.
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
			// After the base hit logic, the target's hurt-resistance timer is cleared so rapid
			// follow-up shots each deal damage, and its stuck-arrow count drops by one.
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// Super tick first moves the bullet and resolves collisions, so the checks below see
			// this tick's ground state and age.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;

			// Particles only on the client world: one trail particle at the bullet's position per
			// tick, drifting up at 0.01.
			if (field_70170_p.func_201670_d()) {
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}

			// A grounded bullet spawns impact particles through the procedure, removes itself,
			// then runs the decrement procedure; there is no side check, so this happens on both
			// client and server.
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
				// A bullet still flying after 100 ticks, or one already flagged removed, is
				// removed here and also runs the decrement procedure.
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
	 * Fires one player bullet and plays the sniper gunshot at the shooter.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Aim is the look vector plus 0.79 times a unit vector from yaw+ranyaw and pitch+ranpitch;
		// base shoot normalises the vector and applies speed power * 2 with no extra inaccuracy.
		// Example: yaw 90, pitch 0, zero offsets: look (-1, 0, 0) plus (cos 180° * 0.79, 0, sin
		// 180° * 0.79) = (-1.79, 0, 0), still straight ahead.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch))))),
				entity.func_70040_Z().field_72448_b + 0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch))))), power * 2, 0f);
		// Silencing the entity and clearing the critical flag keep vanilla arrow sounds and crit
		// trails off the bullet.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1 / (r * 0.5 + 1) + power / 2. Example: power 1 and r = 0 give 1.5; r close to
		// 1 gives about 0.67 + 0.5 = 1.17.
		world.func_184148_a((PlayerEntity) null, x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1f) + power / 2);
		return entityarrow;
	}

	// Gun Shot Bullet With Mob
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double x = target.func_226277_ct_() - entity.func_226277_ct_();
		// Target point is eye height minus 1.1, later made relative to the bullet's own Y.
		double y = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double z = target.func_226281_cx_() - entity.func_226281_cx_();
		// The 0.2 times horizontal distance term raises the aim for drop; at 20 blocks the
		// vertical component gains 4. Speed 10 with inaccuracy 12.
		entityarrow.func_70186_c(x, y - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(x * x + z * z) * 0.2F, z, 10f, 12);
		entityarrow.func_174810_b(true);
		// Mob shots have fixed damage 1.5 and zero knockback.
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);

		entity.field_70170_p.func_217376_c(entityarrow);
		double ex = entity.func_226277_ct_();
		double ey = entity.func_226278_cu_();
		double ez = entity.func_226281_cx_();
		// A fresh Random sets the pitch to between about 0.67 and 1, with no power term; the null
		// player lets every nearby player hear it.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, ex, ey, ez, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1f));
		return entityarrow;
	}

}
