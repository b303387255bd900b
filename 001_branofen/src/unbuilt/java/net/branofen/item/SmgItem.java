/*
 * Defines a submachine-gun item and the bullet entity it fires, and registers both through the
 * mod's element lists. While the item is in use, ItemRanged.onUsingTick runs on the server, picks
 * a spread from the player's movement mode and calls the first shoot overload to spawn an
 * ArrowCustomEntity. That call is matched with IncrementBulletsProcedure, and the bullet calls
 * DecrementBulletsProcedure when it lands or expires. The second shoot overload aims a bullet at a
 * given target instead of along the shooter's look direction.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.SmgRenderer;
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
public class SmgItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:smg")
	public static final Item block = null;
	/**
	 * Shared entity type for every bullet: 0.5 by 0.5, tracked within 64 blocks and updated every
	 * tick, with a client factory that builds bullets from the spawn packet.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletsmg").setRegistryName("entitybulletsmg"));

	public SmgItem(BranoFenModElements instance) {
		super(instance, 36);
		// Hooks the renderer's model registration onto the mod event bus as soon as the element is
		// built.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SmgRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Items and entities are added as suppliers, so the item is built only when the element
		// lists are read, while the entity type already exists as the static field.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// Puts the item in the mod tab with a durability of 720 and epic rarity; each shot
			// uses one point of it.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("smg");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// Replays the equip animation only when the held slot changes or the item type
			// differs, so a shot that damages the same stack does not restart it.
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts using the item from the given hand, which is what lets onUsingTick fire; the
			// FAIL result is still returned with the held stack.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.FAIL, entity.func_184586_b(hand));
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
			// Fixed stat lines follow the parent's tooltip. The ammo line shows the current count
			// over the procedure's maximum, or "50" when GetMaxAmmoNumProcedure gives zero or
			// less.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(
					TextFormatting.GRAY + "A small, automatic gun that is amazing for running and gunning." + TextFormatting.RED
							+ " Fires minimum bursts of 2" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 2-3"));
			list.add(new StringTextComponent("Firerate: 10/s"));
			list.add(new StringTextComponent("DPS: 25/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			list.add(new StringTextComponent("Ammo: "
					+ (GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / "
							+ (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
									? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))
									: "50"))));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing happens only on the server and only for server players.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				entity.func_226277_ct_();
				entity.func_226278_cu_();
				entity.func_226281_cx_();
				// Movement mode maps to a spread multiplier: 0 keeps 1, 1 to 7 give 1.5, 0.75,
				// 1.25, 2, 3, 0.9 and 0.7, and any other value keeps 1.
				double multi = 1;
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));

				if (mode == 0) {
					multi = 1;
				}
				if (mode == 1) {
					multi = 1.5;
				}
				if (mode == 2) {
					multi = 0.75;
				}
				if (mode == 3) {
					multi = 1.25;
				}
				if (mode == 4) {
					multi = 2;
				}
				if (mode == 5) {
					multi = 3;
				}
				if (mode == 6) {
					multi = 0.9;
				}
				if (mode == 7) {
					multi = 0.7;
				}
				// random spread in whole degrees, widened by the movement mode
				double ran = 38.0 * multi;
				// The rounded random value lies between minus ran and ran, and the integer
				// division then truncates it. For mode 0, ran is 38, so the result is a whole
				// number from -3 to 3. For mode 5, ran is 114, so it runs from -11 to 11.
				double ranpitch = ((long) Math.round(Math.random() * 2 * ran - ran)) / 10;
				double ranyaw = ((long) Math.round(Math.random() * 2 * ran - ran)) / 10;
				// Everything below, including the shot and the bullet counting, is skipped when
				// CanFireWeaponProcedure refuses the stack.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", (itemstack)))) {
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == BulletItem.block);
					if (stack != ItemStack.field_190927_a) {
					} else {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if ((teststack != null) && (teststack.func_77973_b() == BulletItem.block)) {
								stack = teststack;
								break;
							}
						}
					}
					// Power 5.5 becomes a launch speed of 11 inside shoot. Damage is 0.15 and
					// knockback 0.
					ArrowCustomEntity entityarrow = shoot(world, (LivingEntity) entity, field_77697_d, (float) 5.5, 0.15, 0, ranpitch, ranyaw);
					// Costs one durability point. The callback runs with the player's active hand
					// if the stack breaks.
					itemstack.func_222118_a(1, (LivingEntity) (entity), e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						// Bullets fired in creative mode can be picked up only by creative
						// players.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					}
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					RecoverGunProcedure.executeProcedure($_dependencies);
					Map<String, Object> $_dependencies1 = new HashMap<>();
					$_dependencies1.put("world", world);
					// Counts the new bullet; the bullet's tick handler undoes this when it lands
					// or expires.
					IncrementBulletsProcedure.executeProcedure($_dependencies1);
					// Ends the use after one shot.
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

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet so the client builds the bullet through the packet
			// constructor set as the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			// The stack given back when a grounded bullet is picked up is one bullet item.
			return new ItemStack(BulletItem.block);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the normal hit handling, zeroes the target's field_70172_ad and lowers the
			// count read by func_85035_bI by one.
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
			// On the client side, each tick leaves a particle at the bullet's current position.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// On landing, the bullet spawns the impact particles, removes itself and lowers the
			// bullet count.
			if (this.field_70254_i) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("imediatesourceentity", imediatesourceentity);
				$_dependencies.put("world", world);
				SpawnparticleProcedure.executeProcedure($_dependencies);
				this.func_70106_y();
				Map<String, Object> $_dependencies1 = new HashMap<>();
				$_dependencies1.put("world", world);
				DecrementBulletsProcedure.executeProcedure($_dependencies1);
			}
			// Bullets alive for more than 100 ticks are removed and uncounted the same way.
			if (this.field_70173_aa > 100) {
				this.func_70106_y();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				DecrementBulletsProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback,
			double ranpitch, double ranyaw) {
		// Builds the bullet from the shooter, which sets it as owner and places it at the
		// shooter's position.
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// The direction is the look vector plus 0.79 times a vector built from yaw plus ranyaw and
		// pitch plus ranpitch, so the random offsets tilt the shot. It is launched at twice the
		// power with zero inaccuracy.
		entityarrow.func_70186_c((entity.func_70040_Z().field_72450_a + (0.79) * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
				* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				(entity.func_70040_Z().field_72448_b + (0.79) * Math.sin(Math.toRadians((-1) * (entity.field_70125_A + ranpitch)))),
				(entity.func_70040_Z().field_72449_c + (0.79) * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw)))
						* Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch))))),
				power * 2, 0);
		// Silent bullet with critical flag off; the shot sound is played separately below.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch is 1/(r*0.5+1) plus half the power. With power 5.5 and r in [0,1), that is about
		// 3.42 to 3.75.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims 1.1 below the target's eye height, measured from the bullet's starting height.
		double d0 = target.func_226278_cu_() + target.func_70047_e() - (double) 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d2 = d0 - entityarrow.func_226278_cu_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 times the horizontal distance to the vertical part, so far targets get a higher
		// arc. Speed is 10 and inaccuracy 12.
		entityarrow.func_70186_c(d1, d2 + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 10F, 12);
		entityarrow.func_174810_b(true);
		// Damage is fixed at 1.5 with no knockback, unlike the player overload, which takes both
		// as arguments.
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Same gunshot sound, pitched between about 0.67 and 1 with no power term.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
