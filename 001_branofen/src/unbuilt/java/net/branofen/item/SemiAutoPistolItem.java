/*
 * Defines a pistol as a ranged item together with the projectile entity type it fires. On the
 * server, each use tick asks CanFireWeaponProcedure whether the stack may fire. If it may, the
 * tick computes a random pitch and yaw spread scaled by the player's movement mode and passes it
 * to the static shoot helper, which spawns an ArrowCustomEntity, aims it and plays a gunshot
 * sound. Firing then runs RecoverGunProcedure and IncrementBulletsProcedure. The projectile's own
 * tick removes it either when field_70254_i is set or once field_70173_aa passes 100, and calls
 * DecrementBulletsProcedure on both paths, so every counted shot is matched by a decrement when
 * its projectile is removed.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.SemiAutoPistolRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.CanFireWeaponProcedure;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.GetAmmoProcedure;
import net.branofen.procedures.GetMaxAmmoNumProcedure;
import net.branofen.procedures.GetMaxAmmoProcedure;
import net.branofen.procedures.GetMovementModeProcedure;
import net.branofen.procedures.IncrementBulletsProcedure;
import net.branofen.procedures.RecoverGunProcedure;
import net.branofen.procedures.SpawnparticleProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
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
public class SemiAutoPistolItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this holder with the item registered under this id, so it stays null until
	 * registration has run and must not be read earlier.
	 */
	@ObjectHolder("frys_things:semi_auto_pistol")
	public static final Item block = null;
	/**
	 * One shared entity type serves every projectile this pistol fires: a 0.5 by 0.5 box, tracking
	 * range 64 and an update interval of 1. The custom client factory routes client-side spawns to
	 * the packet constructor below.
	 */
	public static final EntityType arrow =
			(EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletsemi_auto_pistol")
					.setRegistryName("entitybulletsemi_auto_pistol");
	/**
	 * Registers the renderer's model handler on the mod event bus as soon as the element is
	 * constructed, before any item or entity exists.
	 */
	public SemiAutoPistolItem(BranoFenModElements instance) {
		super(instance, 32);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SemiAutoPistolRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is supplied lazily, but the entity list receives the already-built static type,
		// so both must come from the same arrow field that shoot uses.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
	
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("semi_auto_pistol");
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			// Only the main hand gets the extra modifiers, added on top of whatever the superclass
			// returns: plus 4 on the first attribute and minus 2.4 on the second, both by
			// ADDITION. Every other slot falls through to the plain superclass result.
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(slot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Ranged item modifier", 4, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}



		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged)
				return true;
			// Comparing items rather than whole stacks means that data changes on the same pistol,
			// such as ammo updates, do not replay the re-equip animation.
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts using the item in this hand and returns PASS with the held stack, so the
			// actual firing happens in onUsingTick rather than here.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GRAY + "A pistol. It only pretends to be semi auto." + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 8"));
			list.add(new StringTextComponent("Firerate: 2.5/s"));
			list.add(new StringTextComponent("DPS: 20/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// The ammo line shows GetAmmoProcedure's value over a maximum. That maximum comes from
			// GetMaxAmmoProcedure when GetMaxAmmoNumProcedure is positive, and is the literal 12
			// otherwise.
			list.add(new StringTextComponent("Ammo: "
					+ (GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
							+ " / "
							+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
									? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
									: "12"))));
		}

		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// All firing logic is skipped unless field_72995_K is false and the user is a
			// ServerPlayerEntity, so a mob holding the pistol never fires from here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				PlayerEntity entity = (PlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
{
	// spread multiplier depends on the player's current movement mode
	double multi = 1;
	// Mode values 0 to 7 pick a spread multiplier; any other value keeps multi at 1. For example,
	// mode 5 gives 3 and mode 2 gives 0.75.
	double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
	if(mode == 0)
		multi = 1;
	if(mode == 1)
		multi = 1.5;
	if(mode == 2)
		multi = 0.75;
	if(mode == 3)
		multi = 1.25;
	if(mode == 4)
		multi = 2;
	if(mode == 5)
		multi = 3;
	if(mode == 6)
		multi = 0.9;
	if(mode == 7)
		multi = 0.7;

	double ran = 32.0 * multi;
	// Math.round returns a long, so dividing by 10 truncates toward zero. With ran = 32 (multi 1)
	// the rounded value lies in minus 32 to 32 and the offset becomes a whole number from minus 3
	// to 3 degrees. With ran = 96 (mode 5) it lies between minus 9 and 9.
	double ranpitch = (Math.round(Math.random() * (ran - (-ran)) + (-ran))) / 10;
	double ranyaw = (Math.round(Math.random() * (ran - (-ran)) + (-ran))) / 10;
	// Both spread values are drawn on every server tick, even when this check then refuses to
	// fire.
	if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
		ItemStack stack = ShootableItem
				.func_220005_a(entity, (e) -> e.func_77973_b() == (new ItemStack(MusketballItem.block, (int) (1))).func_77973_b());
		// If the ShootableItem lookup returns the empty stack, the main inventory list is scanned
		// instead, and the first musketball stack found wins.
		if (stack == ItemStack.field_190927_a) {
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
				if (teststack != null && ((teststack.func_77973_b() == (new ItemStack(MusketballItem.block, (int) (1))).func_77973_b()))) {
					stack = teststack;
					break;
				}
			}
		}
		// Fires with power 5.5, damage 0.7 and knockback 0, using the item's shared random for the
		// sound pitch.
		ArrowCustomEntity entityarrow = (ArrowCustomEntity) shoot(world, (LivingEntity) entity, field_77697_d, (float) 5.5, 0.7, 0,
				ranpitch, ranyaw);
		itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
		// A creative-mode shooter gets a projectile whose pickup status is CREATIVE_ONLY.
		if (entity.field_71075_bZ.field_75098_d)
			entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
		{
			// Gun recovery runs on the fired stack first, then the bullet counter is incremented
			// through the world, once for each projectile spawned.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("itemstack", itemstack);
			RecoverGunProcedure.executeProcedure($_dependencies);
		}
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			IncrementBulletsProcedure.executeProcedure($_dependencies);
		}
		entity.func_184597_cx();
	}
}

			}
		}
	}
	/**
	 * The packet constructor ignores the packet and always uses the static arrow type, which is
	 * what the custom client factory registered above expects.
	 */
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

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(MusketballItem.block, (int) (1));
		}

		/**
		 * After the normal hit handling, the struck entity's field_70172_ad is set to 0 and the
		 * count read through func_85035_bI is lowered by one.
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

			Entity entity = this.func_234616_v_();

			Entity imediatesourceentity = this;
			// Each tick on the side where func_201670_d() is true spawns one particle at the
			// projectile with a slight upward motion of 0.01.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// When field_70254_i is set, particles are spawned with this projectile as the source,
			// and the projectile is removed before the counter is decremented.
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
			else if (this.field_70173_aa > 100) {
				// The lifetime cap takes effect once field_70173_aa exceeds 100. It also
				// decrements the counter, so a projectile that never sets field_70254_i is still
				// matched against its increment.
				this.func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback,
			double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The base direction is the shooter's look vector plus 0.79 times a unit-style vector
		// built from yaw plus ranyaw and pitch plus ranpitch. The spread offsets therefore bend
		// the shot by up to about 0.79 in each component, and power * 2 (11 for 5.5) is passed as
		// the speed argument with 0 after it.
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a + (0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				entity.func_70040_Z().field_72448_b + (0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))))),
				entity.func_70040_Z().field_72449_c + (0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Sound pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1). For power 5.5 this gives
		// roughly 3.42 to 3.75, so a higher power raises the pitch.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(("frys_things:gunshot_pistol"))),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The target height is the target's y plus the func_70047_e() value minus 1.1. The
		// vertical aim then adds 0.2 times the MathHelper result for the squared horizontal offset
		// d1 and d3, so a farther target is aimed higher.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - (double) 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// This overload fixes damage at 1.5 and knockback at 0, passes 10 and 12 as the last two
		// arguments, and ignores the spread and power used by the player path.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 10,
				12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Here the pitch is 1 / (r * 0.5 + 1) with a fresh Random, giving a range above 0.667 up
		// to 1, with no power term added.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation(("frys_things:gunshot_pistol"))),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}

}
