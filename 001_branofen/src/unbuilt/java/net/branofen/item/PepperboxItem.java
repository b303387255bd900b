/*
 * Defines a gun item, the bullet entity it fires, and the setup that hands both to the mod's
 * element lists. A right click only starts item use. The per-tick use callback then rolls a spread
 * that depends on movement, checks whether the weapon may fire, spawns a bullet through the static
 * shoot helper, wears the item down and ends the use. Each fired bullet raises a world-level
 * bullet count, and the bullet's own tick lowers it again when it is removed, lands or ages out. A
 * second shoot overload aims at a target entity instead of along the shooter's view.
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
import net.branofen.entity.renderer.PepperboxRenderer;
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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class PepperboxItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this in with the registered item once registration has run, so it is null before
	 * then.
	 */
	@ObjectHolder("frys_things:pepperbox")
	public static final Item block = null;
	/**
	 * The custom client factory lets clients build the bullet from the spawn packet the entity
	 * sends.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletpepperbox").setRegistryName("entitybulletpepperbox");
	public PepperboxItem(BranoFenModElements instance) {
		super(instance, 10);
		// Hooks the renderer's model registration onto the mod event bus so the bullet's model is
		// ready before rendering.
		FMLJavaModLoadingContext.get().getModEventBus().register(new PepperboxRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// These are stored as factories, so the item and entity type are created at registration
		// time rather than here.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> (EntityType<? extends Entity>) arrow);
	}
	/**
	 * Works as a hold-to-fire weapon: a right click does nothing but start use, and all shooting
	 * happens in onUsingTick.
	 */
	public static class ItemRanged extends Item implements GunAnim.IGun{

		public ItemRanged() {
			// Durability is 360, and each shot costs one point.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(360).func_208103_a(Rarity.UNCOMMON));
			setRegistryName("pepperbox");
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			// Only the main hand gets melee stats; other slots get the base map unchanged.
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(slot));
				// Adds 4 attack damage under the base class's damage modifier id, on top of the
				// entries copied from the base map.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 4, AttributeModifier.Operation.ADDITION));
				// Lowers attack speed by 2.4 under the matching base-class speed id.
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}

	    @Override
	    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
	        // Wear or tag changes on the same item don't replay the equip animation after each
	        // shot; only a slot change or a different item does.
	        if (slotChanged)
	            return true;
	        return !oldStack.func_77973_b().equals(newStack.func_77973_b());
	    }




@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Marking the hand as in use is what makes the game call onUsingTick while it stays
			// active.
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
			// These stat lines are fixed text; the DPS line is damage times fire rate, 6 × 1.25 =
			// 7.5.
			list.add(new StringTextComponent("Damage: 6"));
			list.add(new StringTextComponent("Firerate: 1.25/s"));
			list.add(new StringTextComponent("DPS: 7.5/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			// Shows current ammo over the stored maximum when the max-ammo count is above zero,
			// and over a fixed 6 otherwise, e.g. "Ammo: 3 / 6".
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
			+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
			? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "6")));
		}
		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Fires only on the server and only for players; anything else falls through doing
			// nothing.
			if (!world.func_201670_d() && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity)entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// Spread multiplier depends on the player's current movement mode
				double multi = 1;
					// A mode outside 0 to 7 leaves the multiplier at 1, the same as mode 0.
					double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
					if (mode == (double) 0) {
						multi = 1;
					}
					if (mode == (double) 1) {
						multi = 1.5;
					}
					if (mode == (double) 2) {
						multi = 0.75;
					}
					if (mode == (double) 3) {
						multi = 1.25;
					}
					if (mode == (double) 4) {
						multi = 2;
					}
					if (mode == (double) 5) {
						multi = 3;
					}
					if (mode == (double) 6) {
						multi = 0.9;
					}
					if (mode == (double) 7) {
						multi = 0.7;
					}
				// The base spread half-width is 44, scaled by mode; mode 5 gives 132.
				double ran = 44 * multi;
				// Math.round yields a long, so dividing by 10 is integer division that truncates
				// toward zero. With ran 44, a roll of 37.6 rounds to 38 and becomes 3, so offsets
				// are whole degrees from -4 to 4.
				double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10;
				double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10;
				// Bullet lookup, spawning, wear and counting all happen only when this procedure
				// allows the shot.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					ItemStack stack = ShootableItem.func_220005_a(entity,
						(e) -> (e.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()));

					// The lookup returns the shared empty stack when nothing matches, so this
					// identity check triggers the main-inventory scan.
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = (entity.field_71071_by.field_70462_a.get(i));
							if (teststack != null
									 && teststack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Power 5.5 becomes speed 11 inside shoot, with 0.75 damage and no knockback;
					// ranpitch and ranyaw carry the spread.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, (float) 5.5, 0.75, 0, ranpitch, ranyaw);
					// Costs one durability point; the callback plays the break effect for the
					// active hand if the item breaks.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// In creative mode, only creative players can pick the bullet up.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
	
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						RecoverGunProcedure.executeProcedure($_dependencies);
					}

					{
						// Raises the world's bullet count; the bullet's tick lowers it when the
						// bullet goes away.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}

					// Ends the hand's use after a single shot.
					entity.func_184597_cx();
				}
			}
		}
	}
	/**
	 * The item-rendering interface exists only on the client, so the annotation strips it on the
	 * server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		/**
		 * The packet contents are unused here; the static bullet type is always applied.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super((EntityType<? extends AbstractArrowEntity>) type, entity, world);
		}

		/**
		 * Sends Forge's spawn packet so clients construct the entity through the custom client
		 * factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// A picked-up bullet gives back one bullet item.
			return new ItemStack(BulletItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Clearing hurt resistance lets the next bullet hit the same target at once instead of
			// being ignored during its invulnerability ticks.
			entity.field_70172_ad = 0;
			// Lowers the stuck-arrow count by one so the bullet does not show as lodged in the
			// target.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The base tick may already have removed the bullet, for example after hitting an entity.
			if (this.field_70128_L) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				DecrementBulletsProcedure.executeProcedure($_dependencies);
				return;
			}
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
				World world = this.field_70170_p;
				this.func_234616_v_();
				Entity imediatesourceentity = this;
			// Spawns a client-only particle at the bullet's position each tick, which leaves a
			// trail.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0, 0.01, 0.0D);
			}
			// A grounded bullet bursts particles, removes itself and lowers the world bullet
			// count.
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
			// Bullets older than 100 ticks, five seconds at 20 ticks per second, are removed and
			// counted down as well.
			if ((this.field_70173_aa > 100)) {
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
	 * Random only affects the sound's pitch; power is doubled into speed, and spread arrives as
	 * degree offsets.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch,
			double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The direction is the look vector plus a 0.79-long vector built from the spread-adjusted
		// yaw and pitch. With yaw 0, pitch 0 and no spread, that gives (0, 0, 1) + (0, 0, 0.79) =
		// (0, 0, 1.79); the base shoot scales this to speed 11, and inaccuracy 0 keeps the bullet
		// on that line.
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a
						+ (0.79) * (Math.cos(Math.toRadians(90 + ((entity.field_70177_z + ranyaw))))
								* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b + (0.79) * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))),
				entity.func_70040_Z().field_72449_c
						+ (0.79) * (Math.sin(Math.toRadians(90 + ((entity.field_70177_z + ranyaw))))
								* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		{
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// Pitch is 1/(r·0.5+1) plus power/2; with power 5.5 and r from 0 to 1, that is about
			// 3.42 to 3.75.
			world.func_184148_a((PlayerEntity) null, x, y, z,
					(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
					net.minecraft.util.SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		}
		return entityarrow;
	}
	/**
	 * Aims at a target entity instead of the view, with fixed 0.5 damage and no knockback.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		// dy is an absolute height 1.1 below the target's eye level; the arrow's own height is
		// subtracted in the shoot call.
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 of the horizontal distance as lift to arc the shot; dx 3 and dz 4 give distance
		// 5 and 1.0 extra. Speed 10 with inaccuracy 12 makes the shot loose.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 10f, 12f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		{
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// This plays the same gunshot sound, but with no power term its pitch stays between
			// about 0.67 and 1.
			entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
					(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
					net.minecraft.util.SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		}
		return entityarrow;
	}

}
