/*
 * Fires six BlunderbussUpgradedItem projectiles, giving each its own random pitch and yaw offsets.
 * Then it plays one gunshot sound at the entity, increments the bullet counter once per projectile
 * and resets the animation frame. Movement mode and zoom have no effect, and the queued fire time
 * is left alone. Nothing happens when func_201670_d on the entity's world returns true.
 */
package net.branofen.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.BlunderbussUpgradedItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class FireBlunderbussUpgradedProcedure {

    public static void executeProcedure(Map<String, Object> dependencies) {

        // A null value and an absent key both end the call; only the absent key logs a warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireBlunderbussUpgraded!");
            }
            return;
        }

        Entity entity = (Entity) dependencies.get("entity");

        if (entity instanceof LivingEntity) {
            Entity _ent = entity;
            if (!_ent.field_70170_p.func_201670_d()) {
                // With ran at 100, each pellet's offsets land on tenths of a degree from -10.0 to
                // 10.0 after the division by 10.0.
                double ran = 100, numshots = 6;

                // i runs from 0 to 5 against the double bound 6, giving six passes.
                for (int i = 0; i < numshots; i++) { // shoot 6 projectiles

                    double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
                    double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;

                    // Offsets are redrawn per pellet; every pellet uses 6f, 0.4 and 0 as its fixed
                    // arguments.
                    BlunderbussUpgradedItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 6f, 0.4, 0, ranpitch, ranyaw);

                }

                // A single sound follows all six pellets. Its pitch is 1 / (r * 0.5 + 1) + 4 with
                // r in [0, 1): r = 0 gives 5.0, and r near 1 gives about 4.67.
                _ent.field_70170_p.func_184148_a((PlayerEntity) null, _ent.func_226277_ct_(), _ent.func_226278_cu_(), _ent.func_226281_cx_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_doublebarrel")), SoundCategory.PLAYERS, 1, (float) (1.0F / (float) (new Random().nextFloat() * 0.5F + 1.0F)) + 4);

                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("world", _ent.field_70170_p);
                    // The map is reused so the counter rises by six for one trigger.
                    for (int i = 0; i < numshots; i++)
                        IncrementBulletsProcedure.executeProcedure($_dependencies);
                }

                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    ResetAnimationFrameProcedure.executeProcedure($_dependencies);
                }
            }
        }
    }
}
