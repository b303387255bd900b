/*
 * Defines a pistol item and the bullet entity it fires. Using the item starts a one-tick use, and
 * on the server each use tick asks CanFireWeaponProcedure whether to fire. When it may, the player
 * overload of shoot spawns an ArrowCustomEntity with a random spread scaled by the movement mode,
 * and then RecoverGunProcedure and IncrementBulletsProcedure run. Each bullet runs
 * DecrementBulletsProcedure when it hits a living entity, when its field_70254_i flag is set, or
 * once field_70173_aa exceeds 100. The second shoot overload aims a bullet from one living entity
 * at another and runs none of these procedures.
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
import net.branofen.entity.renderer.ClassicPistolRenderer;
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

/**
 * Registered as a mod element. It contributes one item and one entity type, both supplied from
 * initElements.
 */
@BranoFenModElements.ModElement.Tag
public class ClassicPistolItem extends BranoFenModElements.ModElement {
    /**
     * Forge fills this field with the registered item of this id once registries are built, so it
     * stays null before that point.
     */
    @ObjectHolder("frys_things:classic_pistol")
    public static final Item block = null;
    /**
     * The bullet entity type is built once when the class loads. It uses the ArrowCustomEntity
     * constructors as both the server factory and the custom client factory, the latter being the
     * spawn-packet constructor. It has a tracking range of 64, an update interval of 1 and
     * velocity updates enabled.
     */
    public static final EntityType arrow = (EntityType.Builder
            .func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
            .setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
            .func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletclassic_pistol"))
                    .setRegistryName("entitybulletclassic_pistol");

    public ClassicPistolItem(BranoFenModElements instance) {
        // Passes 44 to the base element, then hooks the renderer's model registration handler onto
        // the mod event bus so the bullet's model is registered with the other mod events.
        super(instance, 44);
        FMLJavaModLoadingContext.get().getModEventBus().register(new ClassicPistolRenderer.ModelRegisterHandler());
    }

    @Override
    public void initElements() {
        // Both entries are suppliers, so the item is built only when the element lists are
        // consumed, and the entity type is the static instance above.
        elements.items.add(() -> new ItemRanged());
        elements.entities.add(() -> arrow);
    }
    /**
     * The pistol item. Firing happens in onUsingTick rather than in the click handler, which only
     * starts the use.
     */
    public static class ItemRanged extends Item implements GunAnim.IGun {
        public ItemRanged() {
            // The item goes in the mod's creative tab with EPIC rarity, and 720 is passed to
            // func_200918_c.
            super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720)
                    .func_208103_a(Rarity.EPIC));
            setRegistryName("classic_pistol");
        }

        @Override
        public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
            // Only the main hand gets the two extra additive modifiers, +4.0 and -2.4, on top of
            // whatever the base item returns. Every other slot returns the base result unchanged.
            if (equipmentSlot == EquipmentSlotType.MAINHAND) {
                ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
                builder.putAll(super.func_111205_h(equipmentSlot));
                builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Ranged item modifier", 4.0, AttributeModifier.Operation.ADDITION));
                builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Ranged item modifier", -2.4, AttributeModifier.Operation.ADDITION));
                return builder.build();
            }
            return super.func_111205_h(equipmentSlot);
        }
        
        /**
         * Returns true when the slot changed or the item type differs. A stack of the same item
         * whose data changed, such as a new ammo count, therefore does not replay the re-equip
         * animation.
         */
        public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
 		if (slotChanged) {
 			return true;
 		}
	 	return !oldStack.func_77973_b().equals(newStack.func_77973_b());
 	}

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            // Starts using the item in this hand and returns PASS with the held stack, so the shot
            // itself comes from the use tick.
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
        }

        @Override
        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.NONE;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            // A use duration of 1 keeps each use to a single tick, so each click fires at most one
            // shot.
            return 1;
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            list.add(new StringTextComponent(TextFormatting.GOLD + "An old pistol that still packs a punch. It was taken by the pillager during a successful raid, waiting in their Pillager Tower for the day they need it again." + TextFormatting.RESET));
            list.add(new StringTextComponent(TextFormatting.GRAY + "Good damage, okay accuracy, and not a lot of bullets." + TextFormatting.RESET));
            list.add(new StringTextComponent("Damage: 9"));
            list.add(new StringTextComponent("Firerate: 2.5/s"));
            list.add(new StringTextComponent("DPS: 23/s"));
            list.add(new StringTextComponent("Accuracy: Medium"));
            // The ammo line shows the current count from GetAmmoProcedure. After the slash it
            // shows GetMaxAmmoProcedure only when GetMaxAmmoNumProcedure returns a positive
            // number, and the fixed "7" otherwise, e.g. 0 gives "Ammo: n / 7".
            list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + ((GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) > 0 ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "7")));
        }

        @Override
        public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
            World world = entityLiving.field_70170_p;
            // Only runs on the server side and only for server players, so clients never spawn
            // bullets or run the ammo procedures.
            if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                // Spread scales with the current movement mode
                double multi = 1.0;
                // Movement modes 0 to 7 each pick a multiplier. Any other value keeps the default
                // of 1.0.
                double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
                if(mode == 0){multi = 1.0;}
                if(mode == 1){multi = 1.5;}
                if(mode == 2){multi = 0.75;}
                if(mode == 3){multi = 1.25;}
                if(mode == 4){multi = 2.0;}
                if(mode == 5){multi = 3.0;}
                if(mode == 6){multi = 0.9;}
                if(mode == 7){multi = 0.7;}
                    // The spread angles come from integer division. For mode 4 the multiplier is
                    // 2.0, so ran is 60, and a draw in [-60, 60) is rounded to a long and divided
                    // by 10, giving whole degrees from -6 to 6. At mode 0 the range is -3 to 3.
                    double ran = 30.0 * multi;
                double ranpitch = Math.round((Math.random() * (2 * ran)) - ran) / 10;
                double ranyaw = Math.round((Math.random() * (2 * ran)) - ran) / 10;
                // The spread is rolled on every tick, but a bullet and the procedures below only
                // follow when CanFireWeaponProcedure allows the shot.
                if (CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {

                    // Looks for a stack whose item matches MusketballItem.block. If the lookup
                    // returns the ItemStack.field_190927_a constant, it falls back to scanning the
                    // main inventory list and takes the first match.
                    ItemStack stack = ShootableItem.func_220005_a(entity,
                            e -> e.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b());
                    if (stack == ItemStack.field_190927_a) {
                        for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
                            ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
                            if (teststack != null && teststack.func_77973_b() == new ItemStack(MusketballItem.block, (int) (1)).func_77973_b()) {
                                stack = teststack;
                                break;
                            }
                        }
                    }
                    // Fires with power 5.5, damage 0.8, no knockback and the rolled spread, using
                    // the item's shared Random for the sound pitch.
                    ArrowCustomEntity entityarrow = ClassicPistolItem.shoot(world, entity, field_77697_d, (float) 5.5, 0.8, (int) 0, ranpitch, ranyaw);
                    // Calls func_222118_a with 1 on the pistol stack. The callback passes the
                    // active hand to func_213334_d.
                    itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
                    // In creative mode the spawned bullet's pickup status is set to CREATIVE_ONLY.
                    if (entity.field_71075_bZ.field_75098_d)
                        entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;

                    {
                        Map<String, Object> $_dependencies = new HashMap<>();
                        $_dependencies.put("itemstack", itemstack);
                        // These two calls run only after a bullet has been spawned.
                        // RecoverGunProcedure receives the stack, and IncrementBulletsProcedure
                        // receives only the world.
                        RecoverGunProcedure.executeProcedure($_dependencies);
                    }
                    {
                        Map<String, Object> $_dependencies = new HashMap<>();
                        $_dependencies.put("world", world);
                        IncrementBulletsProcedure.executeProcedure($_dependencies);
                    }
                    // Ends the use after a shot, so a single use never fires twice.
                    entity.func_184597_cx();
                }
            }
        }

    }
    /**
     * The bullet entity. Every path in its tick that calls func_70106_y also calls
     * DecrementBulletsProcedure, and so does a hit on a living entity.
     */
    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * The client spawn constructor ignores the packet and always builds with the static arrow
         * type.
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
            // Uses Forge's spawning packet so the client can create this modded entity with its
            // custom client factory.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        public ItemStack func_184543_l() {
            return null;
        }

        @Override
        protected ItemStack func_184550_j() {
            // A musket ball is what this bullet yields when the base class asks for its item form.
            return new ItemStack(MusketballItem.block, (int) (1));
        }

        @Override
        protected void func_184548_a(LivingEntity entity) {
            // After the base hit handling, this sets field_70172_ad to 0 and passes func_85035_bI
            // minus 1 to func_85034_r, then runs DecrementBulletsProcedure.
            super.func_184548_a(entity);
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
            // The particle trail is only spawned where func_201670_d is true, one particle per
            // tick at the bullet's position with a small upward motion.
            if (this.field_70170_p.func_201670_d())
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0.0, 0.01, 0.0);
            // When field_70254_i is set, the bullet spawns particles through
            // SpawnparticleProcedure, removes itself and runs DecrementBulletsProcedure. Otherwise
            // it does the same without particles once field_70173_aa passes 100.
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
     * Spawns a player bullet. The aim is the shooter's look vector plus 0.79 times a direction
     * built from yaw plus ranyaw and pitch plus ranpitch. At yaw 0, pitch 0 and no spread,
     * cos(90°) is 0 and sin(90°) is 1, so (0, 0, 0.79) is added to the look vector.
     */
    public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
                                          int knockback, double ranpitch, double ranyaw) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
        // Speed is passed as power * 2, so 11 for the pistol's 5.5, and the final 0 is passed as
        // the spread argument.
        entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79*(Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72448_b + 0.79*(Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch)))), entity.func_70040_Z().field_72449_c + 0.79*(Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2, 0);
        entityarrow.func_174810_b(true);
        entityarrow.func_70243_d(false);
        entityarrow.func_70239_b(damage);
        entityarrow.func_70240_a(knockback);
        world.func_217376_c(entityarrow);
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        // Sound pitch is 1 / (r*0.5 + 1) + power / 2 with r in [0, 1). At power 5.5 that gives
        // about 3.42 to 3.75.
        world.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + power / 2);
        return entityarrow;
    }

    /**
     * Aims a bullet from entity at target with fixed values of damage 1.5, no knockback, and 10
     * and 12 as the last two arguments. The same sound plays at a pitch between about 0.67 and 1.
     */
    public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
        // The target height is the target's y plus func_70047_e minus 1.1. The vertical aim then
        // adds 0.2 times the horizontal distance, e.g. 10 blocks away raises it by 2.
        double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
        double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
        double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
        entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2f, d3, 10, 12);
        entityarrow.func_174810_b(true);
        entityarrow.func_70239_b((double) 1.5);
        entityarrow.func_70240_a((int) 0);
        entityarrow.func_70243_d(false);
        entity.field_70170_p.func_217376_c(entityarrow);
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("frys_things:gunshot_pistol")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
        return entityarrow;
    }

}
