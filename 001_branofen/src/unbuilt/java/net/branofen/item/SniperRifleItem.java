/*
 * Defines a ranged weapon item and the projectile entity type it fires. On the server, while the
 * item is in use, onUsingTick checks CanFireWeaponProcedure and derives a random spread from the
 * player's movement mode. It then fires through the static shoot method, which spawns an
 * ArrowCustomEntity and plays a gunshot sound. A second shoot overload aims one living entity's
 * shot at another. Each shot fired from the item calls IncrementBulletsProcedure, and the
 * projectile calls DecrementBulletsProcedure when it removes itself. That happens once
 * field_70254_i is set, or while it is unset once field_70173_aa passes 100.
 */
package net.branofen.item;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenModElements;
import net.branofen.GunAnim;
import net.branofen.entity.renderer.SniperRifleRenderer;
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
public class SniperRifleItem extends BranoFenModElements.ModElement {
    /**
     * Forge fills this with the item registered as frys_things:sniper_rifle; until then it is
     * null.
     */
    @ObjectHolder("frys_things:sniper_rifle")
    public static final Item block = null;
    /**
     * Built once at class load and shared: the entities supplier returns this same instance. The
     * custom client factory maps to the packet constructor, which ignores the packet and uses this
     * type.
     */
    public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
            .setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletsniper_rifle")
            .setRegistryName("entitybulletsniper_rifle");

    public SniperRifleItem(BranoFenModElements instance) {
        super(instance, 28);
        // Registers the renderer's model handler on the mod event bus each time this element is
        // constructed.
        FMLJavaModLoadingContext.get().getModEventBus().register(new SniperRifleRenderer.ModelRegisterHandler());
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemRanged());
        elements.entities.add(() -> arrow);
    }

    public static class ItemRanged extends Item implements GunAnim.IGun {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab).func_200918_c(720).func_208103_a(Rarity.EPIC));
            setRegistryName("sniper_rifle");
        }

        /**
         * Returns true on any slot change. Otherwise it returns true only when the item itself
         * differs, so a stack whose data changes but keeps the same item does not replay the
         * re-equip animation.
         */
        public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
            if (slotChanged) {
                return true;
            }
            return !oldStack.func_77973_b().equals(newStack.func_77973_b());
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.PASS, entity.func_184586_b(hand));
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
            // These stat lines are fixed text; they do not follow the power, damage or spread
            // values that onUsingTick passes to shoot.
            list.add(new StringTextComponent(TextFormatting.GRAY + "High range, accuracy, and damage." + TextFormatting.RED + " Has scope" + TextFormatting.RESET));
            list.add(new StringTextComponent("Damage: 23"));
            list.add(new StringTextComponent("Firerate: 0.6/s"));
            list.add(new StringTextComponent("DPS: 14.5/s"));
            list.add(new StringTextComponent("Accuracy: Very High"));
            // The maximum comes from GetMaxAmmoProcedure only when GetMaxAmmoNumProcedure returns
            // above 0; otherwise the literal 5 is shown, as in "Ammo: n / 5". Each procedure gets
            // its own one-key map.
            list.add(new StringTextComponent("Ammo: " + GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) + " / " + (GetMaxAmmoNumProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) > 0
                    ? GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)) : "5")));
        }

        public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
            World world = entityLiving.field_70170_p;
            // Work happens only for a ServerPlayerEntity while the world's field_72995_K flag is
            // false; any other user makes this tick a no-op.
            if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                double x = entity.func_226277_ct_();
                double y = entity.func_226278_cu_();
                double z = entity.func_226281_cx_();
                double multi = 1;
                // Maps movement modes 0 to 7 to a spread multiplier, for example mode 2 to 0.75
                // and mode 5 to 2. Any other value, including a non-integer one, keeps the default
                // of 1.
                double mode = (double) (GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
                {
                    if (mode == 0) {
                        multi = 1;
                    }
                    if (mode == 1) {
                        multi = 1.2;
                    }
                    if (mode == 2) {
                        multi = 0.75;
                    }
                    if (mode == 3) {
                        multi = 1.1;
                    }
                    if (mode == 4) {
                        multi = 1.5;
                    }
                    if (mode == 5) {
                        multi = 2;
                    }
                    if (mode == 6) {
                        multi = 0.9;
                    }
                    if (mode == 7) {
                        multi = 0.7;
                    }
                }
                // Each offset is a random value in [-ran, ran), rounded to a whole number and
                // divided by 10. In shoot it is added to the entity's angle fields before
                // conversion from degrees. For example, mode 5 gives ran 16, so offsets run from
                // -1.6 to 1.6 in steps of 0.1; mode 0 gives -0.8 to 0.8.
                double ran = 8 * multi;
                double ranpitch = (Math.round(Math.random() * 2 * ran - ran) / 10.0);
                double ranyaw = (Math.round(Math.random() * 2 * ran - ran) / 10.0);
                // Everything below runs only when CanFireWeaponProcedure approves this stack.
                if ((CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack)))) {
                    ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b());
                    // If ShootableItem's lookup returns the field_190927_a stack (compared by
                    // reference), the main inventory list is scanned in order. The first non-null
                    // stack whose item is BulletItem.block is taken; if none matches, stack is
                    // left as it was.
                    if (stack == ItemStack.field_190927_a) {
                        for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
                            ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
                            if (teststack != null && teststack.func_77973_b() == new ItemStack(BulletItem.block, (int) (1)).func_77973_b()) {
                                stack = teststack;
                                break;
                            }
                        }
                    }
                    // Fires with power 6.5, damage 1.75, no knockback and the spread computed
                    // above. The item's field_77697_d supplies the Random used for the sound
                    // pitch.
                    ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 6.5f, 1.75, (int) 0, ranpitch, ranyaw);
                    itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
                    // When the player's field_75098_d flag is set, the projectile's pickup status
                    // becomes CREATIVE_ONLY.
                    if (entity.field_71075_bZ.field_75098_d) {
                        entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
                    }
                    {
                        // After the projectile spawns, RecoverGunProcedure receives the stack and
                        // then IncrementBulletsProcedure receives the world, each through a fresh
                        // map. The projectile's DecrementBulletsProcedure calls use the same world
                        // key.
                        Map<String, Object> $_dependencies = new HashMap<>();
                        $_dependencies.put("itemstack", itemstack);
                        RecoverGunProcedure.executeProcedure($_dependencies);
                    }
                    {
                        Map<String, Object> $_dependencies = new HashMap<>();
                        $_dependencies.put("world", world);
                        IncrementBulletsProcedure.executeProcedure($_dependencies);
                    }
                    entity.func_184597_cx();
                }
            }
        }
    }

    /**
     * The direction is the look vector plus 0.79 times a unit vector built from yaw and pitch with
     * the offsets added. For example, yaw 0, pitch 0 and no offsets add (0, 0, 0.79). Math.abs on
     * the pitch changes nothing inside cos. Power is doubled before being passed, so 6.5 becomes
     * 13.
     */
    public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback, double ranpitch, double ranyaw) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
        entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a + 0.79 * (Math.cos(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))),
                entity.func_70040_Z().field_72448_b + 0.79 * Math.sin(Math.toRadians(-1 * (entity.field_70125_A + ranpitch))),
                entity.func_70040_Z().field_72449_c + 0.79 * (Math.sin(Math.toRadians(90 + (entity.field_70177_z + ranyaw))) * Math.cos(Math.toRadians(Math.abs(entity.field_70125_A + ranpitch)))), power * 2, 0);
        entityarrow.func_174810_b(true);
        entityarrow.func_70243_d(false);
        entityarrow.func_70239_b(damage);
        entityarrow.func_70240_a(knockback);
        world.func_217376_c(entityarrow);
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        // The sound is looked up in the Forge registry by name on every shot and played at the
        // shooter's position. Its pitch is 1/(r*0.5+1)+power/2 with r in [0,1), so power 6.5 gives
        // a value just above 3.91 up to 4.25.
        world.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")),
                SoundCategory.PLAYERS, (float) 1, (float) (1 / (random.nextFloat() * 0.5f + 1) + power / 2));
        return entityarrow;
    }

    /**
     * The horizontal deltas d1 and d3 are used directly as the aim. The vertical part is the
     * target's height offset minus the projectile's y, plus 0.2 times func_76133_a(d1*d1+d3*d3),
     * so the upward term grows with horizontal distance. Damage is fixed at 0.5, and a fresh
     * Random keeps the sound pitch in (0.66, 1].
     */
    public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
        ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
        double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
        double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
        double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
        entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 10f, 12.0F);
        entityarrow.func_174810_b(true);
        entityarrow.func_70239_b(0.5);
        entityarrow.func_70240_a(0);
        entityarrow.func_70243_d(false);
        entity.field_70170_p.func_217376_c(entityarrow);
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();
        entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_sniper")),
                SoundCategory.PLAYERS, (float) 1, (float) (1 / (new Random().nextFloat() * 0.5f + 1)));
        return entityarrow;
    }

    /**
     * The _interface form of OnlyIn strips only IRendersAsItem outside the client, so the entity
     * class itself still exists on a server.
     */
    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * This is the client factory entry point: the spawn packet is ignored and the static arrow
         * type is used.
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
         * Forge's spawning packet lets the client build this entity through the custom client
         * factory.
         */
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @OnlyIn(Dist.CLIENT)
        public ItemStack func_184543_l() {
            return null;
        }

        protected ItemStack func_184550_j() {
            return new ItemStack(BulletItem.block, (int) (1));
        }

        @Override
        protected void func_184548_a(LivingEntity entity) {
            entity.field_70172_ad = 0;
            // keep the hit entity from showing a stuck projectile
            entity.func_85034_r(entity.func_85035_bI() - 1);
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            double x = this.func_226277_ct_();
            double y = this.func_226278_cu_();
            double z = this.func_226281_cx_();
            World world = this.field_70170_p;
            Entity sourceentity = this.func_234616_v_();
            Entity immediatesourceentity = this;
            if (this.field_70170_p.func_201670_d()) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (double) 0.01, 0);
            }
            // Once field_70254_i is set, SpawnparticleProcedure runs first with the key spelled
            // imediatesourceentity. The projectile is then removed and DecrementBulletsProcedure
            // is called.
            if (this.field_70254_i) {
                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("imediatesourceentity", immediatesourceentity);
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
            // While field_70254_i is still unset, the projectile is removed once field_70173_aa
            // exceeds 100 (at 101), and it also decrements the bullet count.
            if (!this.field_70254_i && (this.field_70173_aa) > 100) {
                this.func_70106_y();
                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("world", world);
                    DecrementBulletsProcedure.executeProcedure($_dependencies);
                }
            }
        }
    }
}
