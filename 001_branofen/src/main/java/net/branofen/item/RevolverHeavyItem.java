/*
 * Defines a heavy revolver item and the bullet entity it fires. The mod element registers both and
 * hooks the renderer's model handler onto the mod event bus. While the item is in use, each server
 * tick checks the fire procedure, spawns a bullet from the static player shoot method with a
 * random spread, damages the stack, calls the recover and increment procedures, and ends the use.
 * Each bullet ticks on its own and calls the decrement procedure whenever it removes itself after
 * landing in the ground, after 100 ticks, or once marked removed. A second shoot overload aims a
 * bullet at a target entity instead of along the shooter's view.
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
import net.branofen.entity.renderer.RevolverHeavyRenderer;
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
public class RevolverHeavyItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:revolver_heavy")
	public static final Item block = null;
	/**
	 * Entity type for the bullet; the custom client factory lets the client build the entity from
	 * the spawn packet, using the packet constructor of ArrowCustomEntity.
	 */
	public static final EntityType arrow = (EntityType) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletrevolver_heavy").setRegistryName("entitybulletrevolver_heavy");
	public RevolverHeavyItem(BranoFenModElements instance) {
		super(instance, 22);
		FMLJavaModLoadingContext.get().getModEventBus().register(new RevolverHeavyRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are supplied lazily, so the item instance is only built when the element list is
		// processed.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
			setRegistryName("revolver_heavy");
		}

		/**
		 * In the main hand, layers two additive modifiers on top of the superclass's: +4 to the
		 * first attribute and -2.4 to the second; every other slot gets the superclass's map
		 * unchanged.
		 */
		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", (double) 4, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Ranged item modifier", (double) -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		/**
		 * Replays the equip animation only when the slot changed or the item type differs, so NBT
		 * changes to the same gun, such as ammo counts, do not retrigger it.
		 */
		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged) {
				return true;
			}
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		/**
		 * Starts using the item in the given hand so that onUsingTick runs, and returns CONSUME
		 * with that hand's stack.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.CONSUME, entity.func_184586_b(hand));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 1;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent((TextFormatting.GRAY + "A premium revolver specializing in lots of damage.") + TextFormatting.RESET));
            list.add(new StringTextComponent("Damage: 17"));
            list.add(new StringTextComponent("Firerate: 1/s"));
            list.add(new StringTextComponent("DPS: 17/s"));
            list.add(new StringTextComponent("Accuracy: High"));
            //Ammo stuff
            list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "6")));
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;

				// spread multiplier depending on the movement mode
				double multi = 1;
				{
					// Mode values outside 0 to 7 match no branch, so the multiplier stays 1.
					double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
					if (mode==0) multi = 1;
					if (mode==1) multi = 1.5;
					if (mode==2) multi = .75;
					if (mode==3) multi = 1.25;
					if (mode==4) multi = 2;
					if (mode==5) multi = 3;
					if (mode==6) multi = .9;
					if (mode==7) multi = .7;
				}

				double ran = 18 * multi;
				// Math.round returns a long, and dividing by 10.0 keeps tenths of a degree. With
				// ran = 18 the offset runs from -1.8 to 1.8; with multi 3 (ran = 54) it ranges from
				// -5.4 to 5.4.
				double ranpitch = Math.round((Math.random() * 2 * ran) - ran) / 10.0;
				double ranyaw = Math.round((Math.random() * 2 * ran) - ran) / 10.0;

				// All firing work, including durability loss and the bullet count call, happens
				// only when the fire procedure allows it.
				if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
					{
						// Looks for a bullet stack first through the shootable-item ammo lookup,
						// then falls back to a scan of the main inventory for the first bullet
						// item.
						ItemStack stack = ShootableItem.func_220005_a(entity, p -> p.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b());
						if (stack == ItemStack.field_190927_a) {
							for (int i1 = 0; i1 < entity.field_71071_by.field_70462_a.size(); i1++) {
								ItemStack teststack = entity.field_71071_by.field_70462_a.get(i1);
								if (teststack != null && teststack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()) {
									stack = teststack;
									break;
								}
							}
						}

						// Fires with power 6, damage 1.4 and no knockback; the power sets both the
						// projectile speed of 12 and the sound pitch in shoot.
						ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6f, 1.4, 0,ranpitch,ranyaw);

						// Costs one point of durability; when that breaks the stack, the callback
						// sends the break animation for the active hand.
						itemstack.func_222118_a((int) 1, entity, p -> {
							p.func_213334_d(entity.func_184600_cs());
						});
						// In creative mode the landed bullet can only be picked up by creative
						// players.
						if (entity.field_71075_bZ.field_75098_d)
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;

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
						// Ends the use right after a shot, so each use fires at most once.
						entity.func_184597_cx();

					}
				}
			}
		}
	}
	/**
	 * Bullet projectile; it leaves a client-side particle trail and removes itself after landing
	 * or after 100 ticks.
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

		/**
		 * Uses the Forge spawning packet so the client receives the custom entity, built through
		 * the packet constructor.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return null;
		}

		/**
		 * Picking up a landed bullet would yield one bullet item.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(BulletItem.block, (int) (1));
		}

		/**
		 * After the normal hit, zeroes the target's hurt-resistance timer so following shots are
		 * not blocked by invulnerability, and takes back one stuck-arrow count.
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
			// Particles are only spawned on the client, rising with a vertical speed of 0.01.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}

			// A bullet that lands fires the particle procedure at its own position, removes itself
			// and calls the decrement procedure; increment on each shot and decrement on each
			// removal are meant to pair up.
			if(this.field_70254_i) {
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
	 * Builds the velocity as the shooter's look vector plus 0.79 times a unit direction from yaw
	 * and pitch with the random offsets added, then normalises it and fires at speed power * 2
	 * with no built-in inaccuracy. For yaw 0, pitch 0 and no offset, the look vector (0, 0, 1)
	 * plus (0, 0, 0.79) points straight ahead. A yaw offset of 1.8 degrees adds (-0.025, 0, 0.79),
	 * which turns the shot by about 0.8 degrees, since the look vector is weighted in too.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback,double ranpitch,double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a +0.79*(0 + Math.cos(Math.toRadians((90 + (entity.field_70177_z + ranyaw)))) * Math.cos(Math.toRadians(Math.abs( entity.field_70125_A + ranpitch)))), (entity.func_70040_Z().field_72448_b +0.79*(0 + -1 * Math.sin(Math.toRadians((entity.field_70125_A + ranpitch))))), entity.func_70040_Z().field_72449_c+0.79*(0 + Math.sin(Math.toRadians((90 + (entity.field_70177_z + ranyaw)))) * Math.cos(Math.toRadians(Math.abs( entity.field_70125_A + ranpitch)))), power * 2, 0);
		// The bullet is made silent and non-critical so only the gunshot sound below plays and
		// damage stays at the given value.
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// With a null player the sound reaches everyone nearby; the pitch 1 / (r * 0.5 + 1) +
		// power / 2 lies between about 3.67 and 4 for power 6.
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at the target's eye height minus 1.1 and lifts the aim by 0.2 times the horizontal
	 * distance to arc the shot; at 20 blocks away that adds 4 blocks. It fires at speed 10 with
	 * inaccuracy 12 and damage 0.5.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_()
				+ (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 10f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b((double) 0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}

}
