/*
 * Registers a cannon item and its cannonball entity type with the mod's element lists, and offers
 * two static shoot overloads that spawn that cannonball and play the fire-charge sound. Using the
 * item calls func_184598_c on the hand and passes the player to ToggleZoomProcedure. The tooltip
 * reads ammo through three itemstack-only procedures. A cannonball runs ExplodeBulletProcedure
 * with its position and world when it hits a living entity and when field_70254_i is set on a
 * tick. Removal on a tick, whether because it stopped or is too old, is followed by
 * DecrementBulletsProcedure.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.entity.renderer.CannonRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.ExplodeBulletProcedure;
import net.branofen.procedures.GetAmmoProcedure;
import net.branofen.procedures.GetMaxAmmoNumProcedure;
import net.branofen.procedures.GetMaxAmmoProcedure;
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
public class CannonItem extends BranoFenModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection replaces this null with the registered cannon item after
	 * registration.
	 */
	@ObjectHolder("frys_things:cannon")
	public static final Item block = null;
	/**
	 * A single shared type instance serves every cannonball: the shoot helpers, the packet
	 * constructor and the supplier in initElements all use it.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f))
					.func_206830_a("entitybulletcannon").setRegistryName("entitybulletcannon");
	public CannonItem(BranoFenModElements instance) {
		// The model handler is registered on the mod event bus in the constructor, so it is active
		// before model events fire.
		super(instance, 13);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CannonRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The item is created lazily by its supplier, while the entity supplier always hands back
		// the static arrow instance.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Durability 360 and uncommon rarity; the item is listed in the mod's own creative
			// tab.
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(360).func_208103_a(Rarity.UNCOMMON));
			setRegistryName("cannon");
		}

		/**
		 * The equip animation replays on any slot change, or when func_77973_b() differs between
		 * the stacks; the same item with changed stack data does not replay it.
		 */
		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			if (slotChanged)
				return true;
			return !(oldStack.func_77973_b().equals(newStack.func_77973_b()));
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			// Each use toggles zoom for the player, who is the only dependency passed.
			ToggleZoomProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			// PASS is returned with the stack in that hand, so the use is not marked as consumed.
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

		/**
		 * Ammo line example: with GetAmmoProcedure giving 0 and GetMaxAmmoNumProcedure giving 0,
		 * the text reads "Ammo: 0 / 1"; when the count is positive, GetMaxAmmoProcedure supplies
		 * the number after the slash.
		 */
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(TextFormatting.GRAY + "A cannon that shoots cannonballs." + TextFormatting.RED + " Fires exploding projectiles" + TextFormatting.RESET));
			list.add(new StringTextComponent("Damage: 30 (+explode damage)"));
			list.add(new StringTextComponent("Firerate: 8s"));
			list.add(new StringTextComponent("DPS: 3.8/s"));
			list.add(new StringTextComponent("Accuracy: Low"));
			list.add(new StringTextComponent(
					"Ammo: " + (GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) + " / "
							+ ((GetMaxAmmoNumProcedure
									.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0) ? (GetMaxAmmoProcedure
											.executeProcedure(ImmutableMap.of("itemstack", itemstack)))
											: "1") + TextFormatting.DARK_GRAY + " (Cannonballs)"));
		}
	}
	/**
	 * Only the IRendersAsItem interface is client-only; the entity class itself is present on the
	 * server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is not read: the client instance always uses the shared arrow type, matching
		 * the type's custom client factory.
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
		/**
		 * Forge's spawn packet is returned so that the client builds this entity through the
		 * custom client factory.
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
			return null;
		}
		/**
		 * Unlike the tick path, this hit handler explodes without removing the cannonball or
		 * calling DecrementBulletsProcedure.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The parent hit handling runs first, and the two target adjustments below come after
			// it.
			super.func_184548_a(entity);
			// no invulnerability frames and no arrow left stuck in the target
			{
				entity.field_70172_ad = 0;
				entity.func_85034_r(entity.func_85035_bI() - 1);
			}
			// The coordinates are taken from the cannonball at the moment of the hit and passed to
			// the explosion as x, y and z.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = (World) this.field_70170_p;
			Entity imediatesourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("imediatesourceentity", imediatesourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ExplodeBulletProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public void func_70071_h_() {
			// Position is read after the parent tick has moved the cannonball, so the particle and
			// the explosion use the new coordinates.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = (World) this.field_70170_p;
			this.func_234616_v_();
			Entity imediatesourceentity = this;
			// One particle is spawned per tick, only when func_201670_d() is true, drifting up by
			// 0.01.
			if (this.field_70170_p.func_201670_d()) {
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// When field_70254_i is set, the order is: explode at the current position, remove the
			// cannonball, then run DecrementBulletsProcedure with the world.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("imediatesourceentity", imediatesourceentity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ExplodeBulletProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					DecrementBulletsProcedure.executeProcedure($_dependencies);
				}
			}
			else if (this.field_70173_aa > 100 || this.field_70128_L) {
				// Cannonballs that did not stop are removed without exploding once field_70173_aa
				// exceeds 100 or field_70128_L is set, and DecrementBulletsProcedure still runs.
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
	 * Player-style shot: the same aim formula and 0.79 offset as the rifle, launched at power * 2
	 * with zero spread, then damage and knockback are set and the cannonball is added to the
	 * world.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Example with yaw 90 and pitch 0: cos(180°)=-1 gives an x offset of -0.79, sin(0)=0 gives
		// a y offset of 0, and sin(180°)=0 gives a z offset of 0, all added to the look vector.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79*(Math.cos(Math.toRadians(90+(entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72448_b+0.79*Math.sin(Math.toRadians(-1*(entity.field_70125_A + ranpitch))), entity.func_70040_Z().field_72449_c+0.79*(Math.sin(Math.toRadians(90+(entity.field_70177_z+ranyaw)))*Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b((double) damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_(); double y = entity.func_226278_cu_(); double z = entity.func_226281_cx_();
		// This name has no namespace, so ResourceLocation falls back to the minecraft namespace.
		// Sound pitch is 1/(r*0.5+1)+power/2. For power 2, that gives a value between about 1.667
		// and 2.
		world.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + power / 2));
		return entityarrow;
	}
	/**
	 * Mob-style shot at a target: fixed damage 1.5, no knockback, and speed 12 against the rifle's
	 * 10.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim point is the target's y plus its func_70047_e() value, minus 1.1.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The arc adds 0.2 times the horizontal distance to the vertical aim. Example: dx 6 and dz
		// 8 give a distance of 10, so the aim rises by about 2.0. The last argument is 12.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 12f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_(); double y = entity.func_226278_cu_(); double z = entity.func_226281_cx_();
		// A new Random is created for each call to vary the pitch between about 0.667 and 1; power
		// does not apply here.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")),
				SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
