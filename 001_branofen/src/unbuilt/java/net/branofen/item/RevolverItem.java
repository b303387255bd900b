/*
 * Defines a revolver item and the bullet entity it fires, both handed to the mod's element
 * registration. Right-clicking only starts item use. On the server, onUsingTick picks a random
 * spread scaled by the player's movement mode and asks CanFireWeaponProcedure whether to fire. If
 * allowed, it spawns a bullet through the static shoot method, damages the stack and calls the
 * RecoverGun and IncrementBullets procedures. Each bullet calls DecrementBulletsProcedure when it
 * hits, when field_70254_i is set, or once it is older than 100 ticks. The static arrow EntityType
 * links the item, the bullet constructors and registration.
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
import net.branofen.entity.renderer.RevolverRenderer;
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
public class RevolverItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this with the item registered as frys_things:revolver, so it stays null until
	 * registry injection runs. ItemRanged registers itself under the name revolver.
	 */
	@ObjectHolder("frys_things:revolver")
	public static final Item block = null;
	/**
	 * One bullet entity type shared by the item, the bullet constructors and registration. It is
	 * built once at class load with a 0.5 by 0.5 size, tracking range 64 and update interval 1.
	 * The client factory sends spawn packets to the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,
			EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
					.func_206830_a("entitybulletrevolver").setRegistryName("entitybulletrevolver"));

	public RevolverItem(BranoFenModElements instance) {
		super(instance, 20);
		// Registers the renderer's model handler on the mod event bus as soon as this element is
		// constructed.
		FMLJavaModLoadingContext.get().getModEventBus()
				.register(new RevolverRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Added as suppliers, so the item is created when registration asks for it. The entity
		// supplier hands back the same static arrow each time.
		elements.items
				.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun
	{
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("revolver");
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			// Only the main hand gets extra modifiers, appended to what super returns for that
			// slot: +4.0 on field_233823_f_ and -2.4 on field_233825_h_, both additive. Other
			// slots get super's map unchanged.
			if (slot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(slot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 4.0, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(slot);
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// The re-equip animation plays on any slot change or when the item type differs. The
			// same revolver in the same slot returns false, even if its stack data changed.
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts the use and consumes the click without firing; shots come from onUsingTick.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.CONSUME, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return (int) 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Damage: 7"));
			list.add(new StringTextComponent("Firerate: 1.7/s"));
			list.add(new StringTextComponent("DPS: 11.6/s"));
			list.add(new StringTextComponent("Accuracy: Medium"));
			// Builds "Ammo: current / max". The max comes from GetMaxAmmoProcedure only when
			// GetMaxAmmoNumProcedure is above zero; otherwise the literal 6 is shown, so ammo 3
			// with no max reads "Ammo: 3 / 6".
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "+(GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "6")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Runs only on the server side and only for server players; any other living entity
			// using the item does nothing here.
			if (!world.field_72995_K) {
				if (entityLiving instanceof ServerPlayerEntity) {
					ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// spread multiplier depends on the current movement mode
				double multi = 1;
				{
					double _setval = (double) GetMovementModeProcedure
							.executeProcedure(ImmutableMap.of("entity", entity));
					// Modes 0 to 7 each set a spread multiplier, and any other value leaves multi
					// at 1. Mode 4 gives 2.0, so ran becomes 56.
					if (_setval == 0)
						multi = 1;
					if (_setval == 1)
						multi = 1.5;
					if (_setval == 2)
						multi = 0.75;
					if (_setval == 3)
						multi = 1.25;
					if (_setval == 4)
						multi = 2.0;
					if (_setval == 5)
						multi = 3;
					if (_setval == 6)
						multi = 0.9;
					if (_setval == 7)
						multi = 0.7;
				}
				double ran = 28 * multi;
				// Math.round yields a long, so dividing by 10 is integer division. With multi 1,
				// ran is 28 and the rounded draw lies between -28 and 28. A draw of 17 gives a
				// pitch offset of 1 degree, and -9 gives 0.
				double ranpitch = (Math.round(Math.random() * 2 * ran - ran)) / 10;
				double ranyaw = (Math.round(Math.random() * 2 * ran - ran)) / 10;
				// When this procedure refuses, nothing below runs: no bullet, no wear and no
				// counter changes.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					ItemStack stack = ShootableItem.func_220005_a(entity,
							e -> e.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b());
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null
									&& teststack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// Fires with power 5.5, damage 0.6 and knockback 0; the item's shared random
					// only affects the gunshot sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5.5F, 0.6, 0, ranpitch, ranyaw);
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// Bullets fired in field_75098_d mode get pickup status CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}

					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("itemstack", itemstack);
						RecoverGunProcedure.executeProcedure($_dependencies);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						// Counted per world: each shot increments here, and the bullet entity
						// decrements on hit, when field_70254_i is set, or after 100 ticks.
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					entity.func_184597_cx();
				}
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

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so clients build the bullet through the client factory
			// set on arrow.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// The stack this returns is a single BulletItem.
			return new ItemStack(BulletItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the normal hit handling, sets the target's field_70172_ad to 0 and lowers its
			// func_85035_bI count by one. It then reports the bullet through
			// DecrementBulletsProcedure.
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", this.field_70170_p);
				DecrementBulletsProcedure.executeProcedure($_dependencies);
			}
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
			// Adds one particle at the bullet's position each tick when func_201670_d() is true,
			// with a vertical motion of 0.01.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// Once field_70254_i is set, the bullet runs SpawnparticleProcedure on itself, removes
			// itself and decrements the world's count.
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
			// Lifetime cap: once older than 100 ticks the bullet is removed and the count is
			// decremented the same way.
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
	 * Spawns a bullet from the shooter's facing, sets its damage and knockback, adds it to the
	 * world and plays the gunshot at the shooter's position.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The direction is the look vector plus 0.79 times a unit vector rebuilt from yaw + ranyaw
		// and pitch + ranpitch, so the random offsets tilt the shot. The speed argument is power *
		// 2, which is 11 for the revolver's 5.5, and the last argument is 0.
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a 
						+ 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
								* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				entity.func_70040_Z().field_72448_b + 0.79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))),
				entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
				power * 2, 0);

		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Plays the sound registered as frys_things:gunshot_pistol at volume 1. The pitch argument
		// is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1); for power 5.5 it lands between about
		// 3.42 and 3.75.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5F + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at a target instead of a facing. d1 and d3 are the horizontal offsets between the two
	 * entities. The vertical aim is the target's func_226278_cu_ plus func_70047_e() minus 1.1,
	 * raised by 0.2 times func_76133_a of the squared horizontal distance.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The last two arguments are 10 and 12.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F,
				d3, 10F, 12.0F);

		entityarrow.func_174810_b(true);
		// Fixed damage 0.5 and knockback 0.
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);

		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Same gunshot sound at volume 1, but with no power term the pitch argument falls between
		// about 0.67 and 1.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5F + 1));
		return entityarrow;
	}
}
