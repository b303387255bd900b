/*
 * Registers the grenade item and the projectile entity type it fires. On use, the server side
 * spawns an ArrowCustomEntity along the player's look vector, runs IncrementBulletsProcedure and
 * usually spends one grenade. The entity calls ExplodeBulletProcedure when it hits a living entity
 * or once field_70254_i is set; its tick then removes it and runs DecrementBulletsProcedure. The
 * static arrow type is shared by registration, spawning and the client factory.
 */
package net.branofen.item;

import java.util.HashMap;
import java.util.Map;

import net.branofen.BranoFenModElements;
import net.branofen.entity.renderer.GrenadeRenderer;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.branofen.procedures.DecrementBulletsProcedure;
import net.branofen.procedures.ExplodeBulletProcedure;
import net.branofen.procedures.IncrementBulletsProcedure;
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
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The grenade: the grenade launcher's ammo, and thrown by hand it explodes where it lands, as the
 * launcher's projectile does.
 */
@BranoFenModElements.ModElement.Tag
public class GrenadeItem extends BranoFenModElements.ModElement {
	@ObjectHolder("frys_things:grenade")
	public static final Item block = null;
	/**
	 * Built once at class load. initElements registers this same object, and the packet
	 * constructor reuses it. Update interval 1 with velocity updates keeps clients in step every
	 * tick, and 0.5 by 0.5 is the hitbox.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletgrenade")
					.setRegistryName("entitybulletgrenade");

	public GrenadeItem(BranoFenModElements instance) {
		super(instance, 122);
		// Hooks GrenadeRenderer's handler onto the mod event bus as soon as the element is
		// constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new GrenadeRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		elements.entities.add(() -> arrow);
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200917_a(16).func_208103_a(Rarity.COMMON));
			setRegistryName("grenade");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ItemStack itemstack = entity.func_184586_b(hand);
			// Only the branch where field_72995_K is false spawns a projectile and spends a
			// grenade. The other side still returns SUCCESS with the stack unchanged.
			if (!world.field_72995_K) {
				ArrowCustomEntity grenade = new ArrowCustomEntity(arrow, entity, world);
				grenade.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, 1.5f, 1);
				grenade.func_70239_b(0);
				grenade.func_70240_a(0);
				world.func_217376_c(grenade);
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				IncrementBulletsProcedure.executeProcedure($_dependencies);
				// Guarded by the player's field_71075_bZ.field_75098_d flag; when that flag is
				// set, the stack keeps its count.
				if (!entity.field_71075_bZ.field_75098_d)
					itemstack.func_190918_g(1);
			}
			return new ActionResult<>(ActionResultType.SUCCESS, itemstack);
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory: the packet's contents are ignored and the shared arrow type
		 * is used.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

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
			return new ItemStack(block);
		}

		private void explode() {
			Map<String, Object> $_dependencies = new HashMap<>();
			// These keys must match the names ExplodeBulletProcedure reads, spelling included. The
			// position is taken at the moment of the call.
			$_dependencies.put("imediatesourceentity", this);
			$_dependencies.put("x", this.func_226277_ct_());
			$_dependencies.put("y", this.func_226278_cu_());
			$_dependencies.put("z", this.func_226281_cx_());
			$_dependencies.put("world", this.field_70170_p);
			ExplodeBulletProcedure.executeProcedure($_dependencies);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, this zeroes the target's field_70172_ad and lowers its
			// func_85035_bI count by one, then explodes at the projectile's current position.
			entity.field_70172_ad = 0;
			entity.func_85034_r(entity.func_85035_bI() - 1);
			explode();
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			World world = this.field_70170_p;
			// On the client only, leaves a particle at the projectile each tick with a small
			// upward speed of 0.01.
			if (world.func_201670_d())
				world.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0, 0.01, 0);
			// At 20 ticks a second, 100 ticks is about five seconds of flight. Only field_70254_i
			// triggers an explosion; the age and field_70128_L cases remove the entity without
			// one, though DecrementBulletsProcedure still runs in all three.
			if (this.field_70254_i || this.field_70173_aa > 100 || this.field_70128_L) {
				if (this.field_70254_i)
					explode();
				this.func_70106_y();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				DecrementBulletsProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
