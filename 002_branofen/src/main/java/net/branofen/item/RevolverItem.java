/*
 * Registers a revolver item and the projectile entity it fires, and offers two shoot methods that
 * spawn that projectile. The element's constructor puts the renderer's model handler on the mod
 * event bus. initElements then hands suppliers for the item and the shared static entity type to
 * the mod's element lists. ItemRanged runs ToggleZoomProcedure on right-click and builds its ammo
 * tooltip line from the three ammo procedures. Each projectile emits a trail on the side where
 * func_201670_d() is true. When field_70254_i is set, or when the age or removal checks hold, it
 * removes itself and runs DecrementBulletsProcedure.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.RevolverRenderer;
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
public class RevolverItem extends BranoFenModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as frys_things:revolver. It is null until
	 * that injection happens, so read it only after items are registered.
	 */
	@ObjectHolder("frys_things:revolver")
	public static final Item block = null;
	/**
	 * Built once when the class loads. This one type is shared by initElements, the packet
	 * constructor and both shoot methods, so every projectile of this gun has it. Client copies
	 * are made through the packet constructor given as the custom client factory.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletrevolver")
					.setRegistryName("entitybulletrevolver");
	public RevolverItem(BranoFenModElements instance) {
		super(instance, 20);
		// Being in the constructor, this registration happens before initElements can run on this
		// element.
		FMLJavaModLoadingContext.get().getModEventBus().register(new RevolverRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers, so the item is only built when the element lists are read. The entity
		// supplier hands back the same static arrow every time instead of building a new type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item implements GunAnim.IGun {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
			setRegistryName("revolver");
		}

		@Override
		public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
			// A slot change always replays the animation. Otherwise only a change of item does, so
			// two stacks of the same gun that differ only in stack data, such as what the ammo
			// procedures read, keep the current pose.
			if (slotChanged)
				return true;
			return !oldStack.func_77973_b().equals(newStack.func_77973_b());
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Use starts in that hand before the zoom toggle runs. The result is PASS together
			// with the held stack.
			entity.func_184598_c(hand);
			ToggleZoomProcedure.executeProcedure(ImmutableMap.of("entity", entity));
			return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
		}

        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.NONE;
        }

        /**
         * A fixed 4 for every stack, whatever its contents.
         */
        public int func_77626_a(ItemStack itemstack) {
            return 4;
        }
		
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The stat lines are fixed literals and are not computed from the damage a caller
			// passes to shoot.
			list.add(new StringTextComponent("Damage: " + 7));
			list.add(new StringTextComponent("Firerate: " + 2.2 + "/s"));
			list.add(new StringTextComponent("DPS: " + 15.6 + "/s"));
			list.add(new StringTextComponent("Accuracy: " + "Medium"));
			// Falls back to the literal "6" when GetMaxAmmoNumProcedure returns 0 or less. For
			// example, with that result at 0 and GetAmmoProcedure yielding 3, the line reads
			// "Ammo: 3 / 6" and then " (Pistol bullets)" in dark gray.
			list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + 
				(GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "6") + TextFormatting.DARK_GRAY + " (Pistol bullets)"
			));
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is not read here; the type comes from the static arrow field.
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
			// Forge's spawn packet is what lets the client build this entity through the custom
			// client factory set on arrow.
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

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The base tick runs first, so field_70254_i and field_70128_L, checked below, already
			// reflect this tick.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity shooter = this.func_234616_v_();
			Entity imediatesourceentity = this;
			// The trail particle appears at the current position with motion (0, 0.01, 0), and
			// only where func_201670_d() is true.
			if (world.func_201670_d()) {
				world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, 0.01, 0);
			}
			// SpawnparticleProcedure gets this entity and the world before func_70106_y removes
			// it, while the entity is still in the world.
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
			// Only when the check above did not hold, so DecrementBulletsProcedure runs once a
			// bullet, also for one the base class removed on a hit.
			else if (this.field_70173_aa > 100 || this.field_70128_L) {
				// A field_70173_aa above 100 and a set field_70128_L both lead to this one removal
				// and one DecrementBulletsProcedure call.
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
	 * Aims along the shooter's func_70040_Z() vector plus an offset of length 0.79 built from yaw
	 * + ranyaw and pitch + ranpitch. random only shapes the sound's pitch, so any aim spread comes
	 * from ranpitch and ranyaw.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// With yaw + ranyaw = 0 and pitch + ranpitch = 0, the offset is (0, 0, 0.79). At pitch 30
		// it is about (0, -0.395, 0.684), because the horizontal parts scale by cos 30 ≈ 0.866.
		// The speed argument is power * 2, for example 3 for power 1.5, and the last argument is a
		// fixed 0F.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72448_b + 0.79 * (Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2, 0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Passing a null player means no player is left out of the sound, the shooter included.
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1), so for power 1 it lies in
		// (1.167, 1.5].
		world.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, (float) 1, (float) (1f / (random.nextFloat() * 0.5f + 1) + (power / 2)));
		return entityarrow;
	}
	
	/**
	 * Aims at a target's position instead of a look direction. d1 and d3 are the horizontal gaps,
	 * and d0 is the target's y plus func_70047_e() minus 1.1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical aim adds 0.2 of the horizontal distance. With d1 = 6 and d3 = 8 the
		// distance is 10, so 2.0 is added to d0 minus the projectile's y. The last two arguments
		// are fixed at 10 and 12.0F.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 10, 12.0F);
		entityarrow.func_174810_b(true);
		// Damage 0.5 and knockback 0 are fixed here, whereas the other shoot takes them from its
		// caller.
		entityarrow.func_70239_b(0.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// Pitch comes from a fresh Random with no power term, so it lies in (0.667, 1].
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")),
				SoundCategory.PLAYERS, 1, (float) (1f / (new java.util.Random().nextFloat() * 0.5f + 1)));
		return entityarrow;
	}
}
