/*
 * Fires one CannonItem projectile with random pitch and yaw offsets, then bumps the bullet counter
 * and resets the animation frame. It then applies a push to the entity. The push is the vector (0,
 * 0, -1), turned by func_178785_b through the entity's field_70177_z in radians, added to
 * func_213322_ci and stored with func_213317_d. When func_201670_d on the world returns true, only
 * the push runs, with no shot.
 */
package net.branofen.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.CannonItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;

public class FireCannonProcedure {

    public static void executeProcedure(Map<String, Object> dependencies) {

        // A null value and an absent key both end the call; only the absent key logs a warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireCannon!");
            }
            return;
        }

        Entity entity = (Entity) dependencies.get("entity");

        if (entity instanceof LivingEntity) {
            Entity _ent = entity;
            if (!_ent.field_70170_p.func_201670_d()) {
                // With ran at 40, the offsets land on tenths of a degree from -4.0 to 4.0 after the
                // 10.0 division.
                double ran = 40;

                double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
                double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;

                // 2.5f, 6 and 0 are passed to shoot unchanged; unlike the rifle procedures, the
                // queued fire time is not reset afterwards.
                CannonItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 2.5f, 6, 0, ranpitch, ranyaw);

                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("world", _ent.field_70170_p);
                    IncrementBulletsProcedure.executeProcedure($_dependencies);
                }

                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    ResetAnimationFrameProcedure.executeProcedure($_dependencies);
                }

                {
                    // field_70177_z is multiplied by PI / 180 to turn degrees into radians and
                    // negated before the turn, so a value of 90 turns the vector by -PI / 2.
                    entity.func_213317_d(
                            entity.func_213322_ci().func_178787_e(new Vector3d(0.0, 0.0, -1).func_178785_b(-entity.field_70177_z * ((float) Math.PI / 180F)))
                    );
                }
            }
            else {
                // This branch repeats the same vector math without firing, so both branches of the
                // func_201670_d test move the entity.
                LivingEntity entityLiving = (LivingEntity) entity;
                entityLiving.func_213317_d(
                        entityLiving.func_213322_ci().func_178787_e(new Vector3d(0.0, 0.0, -1).func_178785_b(-entityLiving.field_70177_z * ((float) Math.PI / 180F)))
                );
            }
        }
    }
}
