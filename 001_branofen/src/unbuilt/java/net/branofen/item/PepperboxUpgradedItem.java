/*
 * Defines a ranged gun item and the bullet entity it fires. ItemRanged is registered through
 * initElements and fires from onUsingTick on the server. It takes a spread from the movement mode,
 * asks CanFireWeaponProcedure whether it may fire, then calls the static shoot to spawn an
 * ArrowCustomEntity and play the gunshot sound. Each shot runs IncrementBulletsProcedure with the
 * world. Each bullet runs DecrementBulletsProcedure when field_70254_i is set or field_70173_aa
 * passes 100, so the two procedures pair up through the world. One static arrow EntityType is
 * shared by every constructor, both shoot methods and registration.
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
import net.branofen.entity.renderer.PepperboxUpgradedRenderer;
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
public class PepperboxUpgradedItem extends BranoFenModElements.ModElement {
   /**
    * Forge's ObjectHolder fills this field with the registered item named
    * frys_things:pepperbox_upgraded, so it is null until registration has run.
    */
   @ObjectHolder("frys_things:pepperbox_upgraded")
   public static final Item block = null;
   /**
    * Built once at class load and shared: initElements hands this same object to the entity
    * registry, and the packet constructor and both shoot methods spawn bullets with it. The client
    * factory lets the client rebuild bullets from spawn packets. Tracking range is 64, update
    * interval 1, and 0.5F by 0.5F is passed to func_220321_a.
    */
   public static final EntityType arrow = (EntityType)(Object)EntityType.Builder.func_220322_a(PepperboxUpgradedItem.ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(PepperboxUpgradedItem.ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletpepperbox_upgraded").setRegistryName("entitybulletpepperbox_upgraded");

   public PepperboxUpgradedItem(BranoFenModElements instance) {
      super(instance, 11);
      // Registers the renderer's ModelRegisterHandler on the mod event bus as soon as this element
      // is built, ahead of any registry events.
      FMLJavaModLoadingContext.get().getModEventBus().register(new PepperboxUpgradedRenderer.ModelRegisterHandler());
   }

   public void initElements() {
      // Suppliers, so the item and entity type are produced when the element lists are consumed
      // rather than here.
      this.elements.items.add(() -> {
         return new PepperboxUpgradedItem.ItemRanged();
      });
      this.elements.entities.add(() -> {
         return arrow;
      });
   }

   @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
   public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
      /**
       * Used as the custom client factory; the packet itself is ignored and the shared arrow type
       * is always used.
       */
      public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         super(PepperboxUpgradedItem.arrow, world);
      }

      public ArrowCustomEntity(EntityType<? extends PepperboxUpgradedItem.ArrowCustomEntity> type, World world) {
         super(type, world);
      }

      public ArrowCustomEntity(EntityType<? extends PepperboxUpgradedItem.ArrowCustomEntity> type, double x, double y, double z, World world) {
         super(type, x, y, z, world);
      }

      public ArrowCustomEntity(EntityType<? extends PepperboxUpgradedItem.ArrowCustomEntity> type, LivingEntity entity, World world) {
         super(type, entity, world);
      }

      /**
       * Forge's spawning packet is what makes the client call the custom client factory above.
       */
      public IPacket<?> func_213297_N() {
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      @OnlyIn(Dist.CLIENT)
      public ItemStack func_184543_l() {
         return null;
      }

      protected ItemStack func_184550_j() {
         // Each bullet reports a single BulletItem stack.
         return new ItemStack(BulletItem.block, 1);
      }

      /**
       * After the normal handling, sets field_70172_ad on the hit entity to 0 and lowers its
       * func_85035_bI value by one through func_85034_r.
       */
      protected void func_184548_a(LivingEntity entity) {
         super.func_184548_a(entity);
         entity.field_70172_ad = 0;
         entity.func_85034_r(entity.func_85035_bI() - 1);
      }

      public void func_70071_h_() {
         super.func_70071_h_();
         double x = this.func_226277_ct_();
         double y = this.func_226278_cu_();
         double z = this.func_226281_cx_();
         World world = this.field_70170_p;
         this.func_234616_v_();
         Entity imediatesourceentity = this;
         // Particles are spawned only when func_201670_d returns true, once per tick at the
         // bullet's position with a 0.01 upward speed.
         if (this.field_70170_p.func_201670_d()) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0D, 0.01D, 0.0D);
         }

         // The bullet is removed with func_70106_y, and its count is released through
         // DecrementBulletsProcedure so the world-level tally stays matched with
         // IncrementBulletsProcedure.
         if (this.field_70254_i) {
            Map<String, Object> $_dependencies = new HashMap();
            $_dependencies.put("imediatesourceentity", imediatesourceentity);
            $_dependencies.put("world", world);
            SpawnparticleProcedure.executeProcedure($_dependencies);
            this.func_70106_y();
            Map<String, Object> $_dependencies1 = new HashMap();
            $_dependencies1.put("world", world);
            DecrementBulletsProcedure.executeProcedure($_dependencies1);
         }

         // This check is independent of the block above, so a tick that meets both conditions runs
         // DecrementBulletsProcedure twice.
         if (this.field_70173_aa > 100) {
            this.func_70106_y();
            Map<String, Object> $_dependencies = new HashMap();
            $_dependencies.put("world", world);
            DecrementBulletsProcedure.executeProcedure($_dependencies);
         }

      }
   }

   public static class ItemRanged extends Item implements GunAnim.IGun {
      public ItemRanged() {
         // Puts the item in the mod tab, passes 512 to func_200918_c and marks it RARE.
         super((new Item.Properties()).func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(512).func_208103_a(Rarity.RARE));
         this.setRegistryName("pepperbox_upgraded");
      }

      public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
         // Only the main hand gets the extra modifiers: 4.0 added to field_233823_f_ and -2.4
         // added to field_233825_h_, on top of whatever the superclass returns. Every other slot
         // gets the superclass map unchanged.
         if (slot == EquipmentSlotType.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.func_111205_h(slot));
            builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 4.0D, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4D, AttributeModifier.Operation.ADDITION));
            return builder.build();
         } else {
            return super.func_111205_h(slot);
         }
      }

      /**
       * The animation replays only on a slot change or a different item, so data changes on the
       * same gun, such as ammo, do not retrigger it.
       */
      public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
         if (slotChanged) {
            return true;
         } else {
            return !oldStack.func_77973_b().equals(newStack.func_77973_b());
         }
      }

      /**
       * Starts use with func_184598_c and returns PASS with the held stack; the actual firing
       * happens in onUsingTick.
       */
      public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
         entity.func_184598_c(hand);
         return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
      }

      public UseAction func_77661_b(ItemStack itemstack) {
         return UseAction.NONE;
      }

      /**
       * Returns 1 for every stack.
       */
      public int func_77626_a(ItemStack itemstack) {
         return 1;
      }

      public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
         super.func_77624_a(itemstack, world, list, flag);
         list.add(new StringTextComponent("Damage: 7"));
         list.add(new StringTextComponent("Firerate: 1.7/s"));
         list.add(new StringTextComponent("DPS: 11.9/s"));
         list.add(new StringTextComponent("Accuracy: Low"));
         // Shows the GetAmmoProcedure value over the GetMaxAmmoProcedure value when
         // GetMaxAmmoNumProcedure is above 0, and over the literal 6 otherwise.
         list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0.0D ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "6")));
      }

      public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
         World world = entityLiving.field_70170_p;
         // Firing runs only on the server side and only for a ServerPlayerEntity; other living
         // users do nothing here.
         if (!world.field_72995_K) {
            if (entityLiving instanceof ServerPlayerEntity) {
               ServerPlayerEntity entity = (ServerPlayerEntity)entityLiving;
               entity.func_226277_ct_();
               entity.func_226278_cu_();
               entity.func_226281_cx_();
               double multi = 1.0D;
               // Each mode is tested separately. Since mode holds one value, at most one branch
               // matches, and any mode outside 0 to 7 keeps multi at 1.0.
               double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
               if (mode == 0.0D) {
                  multi = 1.0D;
               }

               if (mode == 1.0D) {
                  multi = 1.5D;
               }

               if (mode == 2.0D) {
                  multi = 0.75D;
               }

               if (mode == 3.0D) {
                  multi = 1.25D;
               }

               if (mode == 4.0D) {
                  multi = 2.0D;
               }

               if (mode == 5.0D) {
                  multi = 3.0D;
               }

               if (mode == 6.0D) {
                  multi = 0.9D;
               }

               if (mode == 7.0D) {
                  multi = 0.7D;
               }

               // Random spread, widened or narrowed by the movement mode
               double ran = 38.0D * multi;
               // Math.round yields a long, and the division by 10L truncates toward zero, so the
               // offsets are whole numbers. With multi 1.0, ran is 38 and the rounded value falls
               // in -38..38, giving -3..3 degrees. With multi 3.0, ran is 114, giving -11..11.
               double ranpitch = (double)(Math.round(Math.random() * 2.0D * ran - ran) / 10L);
               double ranyaw = (double)(Math.round(Math.random() * 2.0D * ran - ran) / 10L);
               // When CanFireWeaponProcedure returns false, nothing is fired, damaged or counted
               // this tick.
               if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
                  ItemStack stack = ShootableItem.func_220005_a(entity, (e) -> {
                     return e.func_77973_b() == (new ItemStack(BulletItem.block, 1)).func_77973_b();
                  });
                  // If the search through func_220005_a returns the field_190927_a stack, the main
                  // inventory list is scanned in order, and the first stack holding the bullet
                  // item is taken.
                  if (stack == ItemStack.field_190927_a) {
                     for(int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
                        ItemStack teststack = (ItemStack)entity.field_71071_by.field_70462_a.get(i);
                        if (teststack != null && teststack.func_77973_b() == (new ItemStack(BulletItem.block, 1)).func_77973_b()) {
                           stack = teststack;
                           break;
                        }
                     }
                  }

                  // Power 5.5F and damage 0.6 with no knockback; the random Item field supplies
                  // the sound pitch variation.
                  AbstractArrowEntity entityarrow = PepperboxUpgradedItem.shoot(world, entity, this.field_77697_d, 5.5F, 0.6D, 0, ranpitch, ranyaw);
                  // Costs the gun one point through func_222118_a; the callback runs func_213334_d
                  // with the player's func_184600_cs value.
                  itemstack.func_222118_a(1, entity, (e) -> {
                     e.func_213334_d(entity.func_184600_cs());
                  });
                  // When field_75098_d is set on the player's field_71075_bZ, the bullet's pickup
                  // status becomes CREATIVE_ONLY.
                  if (entity.field_71075_bZ.field_75098_d) {
                     entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                  }

                  Map<String, Object> $_dependencies = new HashMap();
                  $_dependencies.put("itemstack", itemstack);
                  // After a shot, RecoverGunProcedure runs on the gun and
                  // IncrementBulletsProcedure on the world, then func_184597_cx ends the current
                  // use on the player.
                  RecoverGunProcedure.executeProcedure($_dependencies);
                  Map<String, Object> $_dependencies1 = new HashMap();
                  $_dependencies1.put("world", world);
                  IncrementBulletsProcedure.executeProcedure($_dependencies1);
                  entity.func_184597_cx();
               }
            }

         }
      }
   }

   /**
    * Player shot. The direction is the func_70040_Z vector plus 0.79 times a unit vector built
    * from yaw plus ranyaw and pitch plus ranpitch. With both angles at 0, the added part is (0, 0,
    * 0.79). Speed is power times 2 with 0 inaccuracy, so all spread comes from ranpitch and
    * ranyaw. The bullet is spawned, then the gunshot plays at the shooter.
    */
   public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
      ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
      entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79D * (Math.cos(Math.toRadians(90.0D + ((double)entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs((double)entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72448_b + 0.79D * Math.sin(Math.toRadians(-1.0D * ((double)entity.field_70125_A + ranpitch))), entity.func_70040_Z().field_72449_c + 0.79D * (Math.sin(Math.toRadians(90.0D + ((double)entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs((double)entity.field_70125_A + ranpitch)))), power * 2.0F, 0.0F);
      entityarrow.func_174810_b(true);
      entityarrow.func_70243_d(false);
      entityarrow.func_70239_b(damage);
      entityarrow.func_70240_a(knockback);
      world.func_217376_c(entityarrow);
      double x = entity.func_226277_ct_();
      double y = entity.func_226278_cu_();
      double z = entity.func_226281_cx_();
      // Pitch is 1/(r*0.5+1) plus power/2. With power 5.5 and r in [0,1), the first term lies in
      // (0.667, 1], so the pitch falls in (3.42, 3.75].
      world.func_184148_a((PlayerEntity)null, x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, 1.0F, 1.0F / (random.nextFloat() * 0.5F + 1.0F) + power / 2.0F);
      return entityarrow;
   }

   /**
    * Aims at a target. The vertical component adds 0.2 times the horizontal distance: dx 3 and dz
    * 4 give distance 5, adding 1.0. The aim height is 1.1 below the target's y plus its
    * func_70047_e value. The call passes 10.0F and 12.0F, damage is 0.5 and knockback is 0.
    */
   public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
      ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
      double d0 = target.func_226278_cu_() + (double)target.func_70047_e() - 1.1D;
      double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
      double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
      entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double)MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 10.0F, 12.0F);
      entityarrow.func_174810_b(true);
      entityarrow.func_70239_b(0.5D);
      entityarrow.func_70240_a(0);
      entityarrow.func_70243_d(false);
      entity.field_70170_p.func_217376_c(entityarrow);
      double x = entity.func_226277_ct_();
      double y = entity.func_226278_cu_();
      double z = entity.func_226281_cx_();
      // No power term is added here, so the pitch stays in (0.667, 1] and comes from a new Random
      // on each call.
      entity.field_70170_p.func_184148_a((PlayerEntity)null, x, y, z, (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, 1.0F, 1.0F / (new Random().nextFloat() * 0.5F + 1.0F));
      return entityarrow;
   }
}
