/*
 * Adds a revolver item that fires silent arrow-based bullets. A right-click starts a one-tick use.
 * On the server, onUsingTick checks a fire procedure, rolls a spread scaled by the player's
 * movement mode and calls the static shoot helper, which spawns an ArrowCustomEntity and plays the
 * gunshot sound. Each shot raises a world bullet counter through IncrementBulletsProcedure, and
 * each bullet lowers it through DecrementBulletsProcedure when it lands or is removed.
 * initElements hands the item and the bullet entity type to the mod's element lists for
 * registration.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.OldWorldRevolverRenderer;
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
public class OldWorldRevolverItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this with the item registered under this id; it stays null until registration
	 * has run, so code reading it must run after that.
	 */
	@ObjectHolder("frys_things:old_world_revolver")
	public static final Item block = null;
	/**
	 * Built once at class load and shared. The packet constructor of ArrowCustomEntity reads it,
	 * and the custom client factory lets clients build the bullet from the spawn packet. Velocity
	 * is synced every tick within a 64-block tracking range.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("entitybulletold_world_revolver").setRegistryName("entitybulletold_world_revolver"));
	public OldWorldRevolverItem(BranoFenModElements instance) {
		super(instance, 40);
		FMLJavaModLoadingContext.get().getModEventBus().register(new OldWorldRevolverRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers are stored rather than instances, so the item is only built when the element
		// lists are read for registration.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			// 720 is the durability that the one point spent per shot in onUsingTick wears down.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("old_world_revolver");
		}	
		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the extra modifiers: 4 is added to the first attribute and
			// 2.4 taken from the second, on top of what the base item returns. Both reuse the base
			// Item class's fixed modifier UUIDs.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Ranged item modifier", (double) 4, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Ranged item modifier", (double) -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// A slot change always replays the equip animation; otherwise only a change of item
			// does, so the durability lost on each shot does not make the revolver bob in hand.
			if (slotChanged) {
				return true;
			} else {
				return !oldStack.func_77973_b().equals(newStack.func_77973_b());
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting the use is what makes onUsingTick run. CONSUME keeps the other hand from
			// taking over the use.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.CONSUME, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// No use animation plays while the use runs.
			return UseAction.NONE;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A one-tick use keeps onUsingTick to a single tick per use, and the shot path also
			// ends the use itself.
			return 1;
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GOLD + "A rare revolver from an old war. Found in the Woodland Mansion, where the evokers hid it away for a long time." + TextFormatting.RESET));
			list.add(new StringTextComponent((TextFormatting.GRAY + "Very versatile, besides its ammo count." + TextFormatting.RESET)));
			// The listed damage follows from shoot: speed 11 times damage 1.05 is 11.55, which the
			// base arrow rounds up to 12; at 1.7 shots a second that is about 20 per second.
			list.add(new StringTextComponent("Damage: 12"));
			list.add(new StringTextComponent("Firerate: 1.7/s"));
			list.add(new StringTextComponent("DPS: 20/s"));
			list.add(new StringTextComponent("Accuracy: Medium"));
			// Shows the current ammo over the maximum; when GetMaxAmmoNumProcedure gives 0 or
			// less, the maximum falls back to the literal 6.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "6")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Firing runs only on the logical server and only for players; the client and other
			// living users do nothing here.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// spread multiplier depends on the player's movement mode
				double multi = 1;
				// Modes 0 to 7 each set a multiplier, and any other value keeps 1. For mode 4, ran
				// becomes 48 and each offset falls between -4.8 and 4.8 degrees.
				double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				if ((mode) == 0) {
					multi = 1;
				}
				if ((mode) == 1) {
					multi = 1.5;
				}
				if ((mode) == 2) {
					multi = 0.75;
				}
				if ((mode) == 3) {
					multi = 1.25;
				}
				if ((mode) == 4) {
					multi = 2;
				}
				if ((mode) == 5) {
					multi = 3;
				}
				if ((mode) == 6) {
					multi = 0.90;
				}
				if ((mode) == 7) {
					multi = 0.70;
				}
				double ran = 24 * multi;
				// Math.round yields a long, and dividing by 10.0 keeps tenths of a degree. With
				// multi 1, ran is 24 and the offset runs from -2.4 to 2.4. With multi 3, ran is 72
				// and it runs from -7.2 to 7.2.
				double ranpitch = Math.round((Math.random() * 2 * ran) - ran) / 10.0;
				// Pitch and yaw offsets are rolled separately, so one shot can drift on both axes
				// at once.
				double ranyaw = Math.round((Math.random() * 2 * ran) - ran) / 10.0;
				// When the fire check fails, nothing below runs: no bullet, no wear, no counter
				// change and no end of use.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					
					ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b());
					if (stack == ItemStack.field_190927_a) {
						for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
							if (teststack != null && teststack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()) {
								stack = teststack;
								break;
							}
						}
					}
					// The inherited random passed here only varies the shot sound's pitch; the
					// spread comes from ranpitch and ranyaw.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 5.5f, 1.05, 0, ranpitch, ranyaw);
					// Wears the gun by one point; if the stack breaks, the callback reports it for
					// the hand currently in use.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// In creative mode the bullet is marked so that only creative players can pick
					// it up.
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
						// Each shot raises this counter once; the bullet's tick lowers it when the
						// bullet lands in a block or is removed.
						IncrementBulletsProcedure.executeProcedure($_dependencies);
					}
					// Ends the active use after the shot, so the next shot needs a new use.
					entity.func_184597_cx();
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory, so the type comes from the shared arrow field rather
			// than from the packet.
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
			// Forge's spawning packet is needed so clients can build this modded entity through
			// the client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		protected ItemStack func_184550_j() {
			// The stack handed over when the bullet is picked up is a single bullet item.
			return new ItemStack(BulletItem.block, (int) (1));
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit, the target's hurt cooldown is cleared so the next bullet is not
			// ignored, and the stuck-arrow count the base hit raised is lowered again so bullets
			// leave no arrows in the body.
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
			// Only the client draws the trail: one particle per tick at the bullet's position,
			// drifting up by 0.01.
			if (world.func_201670_d()) {
				world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// A bullet stuck in a block spawns its impact particles, is removed and is counted off
			// the bullet counter.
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
			// Bullets that hit nothing are removed after 100 ticks, which is 5 seconds at 20 ticks
			// per second; one the base class removed on a hit is counted off here too.
			else if (100 < this.field_70173_aa || this.field_70128_L) {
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
	 * Spawns a player's bullet. The aim is the look vector plus 0.79 times a second look vector
	 * built from yaw and pitch with the spread offsets added. The base shoot scales the sum to
	 * power times 2, so only its direction counts. With zero offsets the sum is 1.79 times the
	 * look vector and the bullet flies straight. With offsets, the deflection is about 0.79/1.79
	 * of the rolled angles when those angles are small.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a+0.79*(Math.cos(Math.toRadians(90+(entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch)))), entity.func_70040_Z().field_72448_b+0.79*(Math.sin(Math.toRadians(-(entity.field_70125_A+ranpitch)))), entity.func_70040_Z().field_72449_c+0.79*(Math.sin(Math.toRadians(90+(entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs(entity.field_70125_A+ranpitch)))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The sound is played with no excluded player, so the shooter hears it as well. Pitch is
		// 1/(r*0.5+1) plus power/2: with power 5.5 and r from 0 up to 1, it runs from about 3.42
		// to 3.75.
		world.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}

	/**
	 * Mob variant: aims at a point 1.1 below the target's eye height and lifts the aim by 0.2 of
	 * the horizontal distance, so a target 20 blocks away gets 4 extra blocks of rise to offset
	 * the drop. Speed 10, inaccuracy 12 and damage 0.5 make it weaker and looser than the player
	 * shot.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 10.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, (double) x, (double) y, (double) z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
