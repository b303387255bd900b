/*
 * Defines a shotgun item and its projectile entity, and registers both through the mod element
 * lists. Holding use on the server fires one volley: eight low-damage pellets with wide spread
 * when the ammo-type procedure returns 0 for the stack, otherwise one slug with narrow spread.
 * After the volley it costs one durability point, runs the recover and increment procedures, and
 * ends the use. Each projectile spawns client particles while flying. When it lands or passes 100
 * ticks it runs its procedures, removes itself and runs the decrement procedure. The second static
 * shoot overload aims a fixed-stat projectile at a target entity.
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
import net.branofen.procedures.CanFireWeaponProcedure;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.GetAmmoProcedure;
import net.branofen.procedures.GetCurrentAmmoTypeProcedure;
import net.branofen.procedures.GetMaxAmmoNumProcedure;
import net.branofen.procedures.GetMaxAmmoProcedure;
import net.branofen.procedures.IncrementBulletsProcedure;
import net.branofen.procedures.RecoverGunProcedure;
import net.branofen.procedures.SpawnparticleProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.ShootableItem;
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
public class CombatShotgunItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:combatshotgun")
	public static final Item block = null;
	/**
	 * Projectile type shared by every shot and registered in initElements; a tracking range of 64
	 * and an update interval of 1 keep fast pellets in step on clients, and the custom client
	 * factory uses the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletcombatshotgun").setRegistryName("entitybulletcombatshotgun"));
	public CombatShotgunItem(BranoFenModElements instance) {
		super(instance, 34);
		// The renderer's model handler is registered on the mod event bus as soon as this element
		// is constructed, before initElements runs.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CombatShotgunRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun{
		public ItemRanged() {
			// A maximum damage of 720 means the stack wears out after 720 volleys, since each
			// volley costs one point.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("combatshotgun");
		}
		/**
		 * Only a slot change or a different item triggers the re-equip animation, so durability or
		 * data changes on the held gun after each shot do not replay it.
		 */
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		/**
		 * Use begins here but nothing fires yet; firing happens in onUsingTick, and PASS returns
		 * the held stack unchanged.
		 */
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		/**
		 * A use duration of one tick makes each press produce at most one volley before the use
		 * ends.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent((TextFormatting.GRAY) + ("Fast firing shotgun, great for close quarters." + TextFormatting.RESET)));
			// Every stat line branches on the same check: ammo type 0 shows shell values, and any
			// other value shows slug values.
			list.add(new StringTextComponent("Damage: " + (((GetCurrentAmmoTypeProcedure
					.executeProcedure(ImmutableMap.of("itemstack", itemstack))) == (0.0d)) ? "2 x8" : "10")));
			list.add(new StringTextComponent("Firerate: 1.7/s"));
			list.add(new StringTextComponent("DPS: " + (((GetCurrentAmmoTypeProcedure
					.executeProcedure(ImmutableMap.of("itemstack", itemstack))) == (0.0d)) ? "26/s" : "16.6/s")));
			list.add(new StringTextComponent("Accuracy: " + (((GetCurrentAmmoTypeProcedure
					.executeProcedure(ImmutableMap.of("itemstack", itemstack))) == (0.0d)) ? "Low" : "High")));
			// The maximum shown comes from GetMaxAmmoProcedure only when GetMaxAmmoNumProcedure is
			// above 0; otherwise the text falls back to "8".
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
					+ ((((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) > 0.0d)
							? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							: "8"))
					+ (((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) == (0.0d)) ? " (Shells)" : " (Slugs)")));
		}

		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing runs only on the server and only for server players, so mobs or the client
			// using the item do nothing here.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// ran is the spread bound in tenths of a degree: 105 for shells and 18 for slugs.
				double ran = 0;
				if ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) == (0.0d)) {
					ran = 105;
				} else {
					ran = 18;
				}
				// If the procedure returns false the volley is skipped entirely, with no
				// durability cost and no stopping of the use.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					// Ammo is looked up in the hands first; if that returns the empty stack, the
					// main inventory is scanned in slot order and the first matching stack is
					// taken.
					ItemStack stack = ShootableItem.func_220005_a(entity,
							e -> e.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b());
					if (stack == ItemStack.field_190927_a) {
						for (int index0 = 0; index0 < entity.field_71071_by.field_70462_a.size(); index0++) {
							ItemStack teststack = (ItemStack) entity.field_71071_by.field_70462_a.get(index0);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(BlunderbussAmmoItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Eight pellets for ammo type 0 and one otherwise; each pellet draws its own
					// pitch and yaw offset.
					for (int index1 = 0; index1 < ((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) == (0.0d)
							? 8
							: 1); index1++) {
						// random spread in whole degrees (integer division)
						double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10;
						// For example, with ran = 105 a draw of 0.9 gives round(84.0) = 84, then
						// 84 / 10 = 8 degrees; slugs stay within -1 to 1 degree.
						double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10;
						// Shells fire at power 5 with damage 0.2, and slugs at power 6 with damage
						// 0.8; knockback is 0 for both.
						final ArrowCustomEntity entityarrow = shoot(world, (LivingEntity) entity, field_77697_d,
								((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) == (0.0d)) ? 5 : 6,
								((GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) == (0.0d)) ? 0.2 : 0.8, 0, ranpitch, ranyaw);
						// Creative-only pickup keeps survival players from collecting spent
						// pellets.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}
					// One durability point per volley, not per pellet; the callback runs only if
					// this damage breaks the stack.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					// Ending the use right after the volley means holding the button does not keep
					// firing from this tick alone.
					entity.func_184597_cx();
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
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
		 * The Forge spawning packet lets the client build this entity through the custom client
		 * factory.
		 */
		public IPacket<?> func_213297_N() {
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

		/**
		 * Clearing the victim's hurt-resistance timer after each hit lets every pellet of a volley
		 * deal damage instead of being absorbed by the hit cooldown; the victim's count value is
		 * also lowered by one.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		/**
		 * super runs first so the position read afterwards is this tick's updated one.
		 */
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// Trail particles spawn only on the client copy of the entity.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// A projectile stuck in a block runs the particle procedure with itself as the source,
			// is removed, and then runs the decrement procedure.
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
			// Past 100 ticks of age the projectile is removed even in flight, and the decrement
			// procedure runs again.
			if (this.field_70173_aa > 100) {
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
	 * The launch direction is the look vector plus 0.79 times a unit direction rebuilt from yaw
	 * plus ranyaw and pitch plus ranpitch, so the spread offsets tilt each pellet away from the
	 * look line. Speed is power * 2 with no extra inaccuracy. Sound pitch is 1 / (r * 0.5 + 1) +
	 * power / 2; with power 5 and r between 0 and 1 that is between about 3.17 and 3.5.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c((entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch)))))),
				entity.func_70040_Z().field_72448_b + 0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72449_c + 0.7900 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs((entity.field_70125_A + ranpitch))))),
				power * 2, 0);
		// The projectile is made silent and non-critical; the gunshot sound below is played once
		// per call instead, which is once per pellet.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_(), y = entity.func_226278_cu_(), z = entity.func_226281_cx_();
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, (float) 1f,
				(float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}

	/**
	 * Aims at the target with velocity 12 and inaccuracy 12, using fixed damage 1.5 and no
	 * knockback. The vertical part aims 1.1 below the target's eye height and adds 0.2 times the
	 * horizontal distance to lift the arc. For example, a target 10 blocks away horizontally gains
	 * 2 blocks of lift.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 12, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double) 1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_(), y = entity.func_226278_cu_(), z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, 1,
				(1 / (new Random().nextFloat() * 0.5F + 1)));
		return entityarrow;
	}
}
