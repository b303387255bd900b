/*
 * Fires one classic pistol shot for a living entity. A base spread of 36 is scaled by a
 * movement-mode multiplier and halved while zoomed, turned into random pitch and yaw offsets, and
 * passed to ClassicPistolItem.shoot. It then bumps the bullet counter, resets the animation frame
 * and resets the queued fire time, in that order. Nothing happens when func_201670_d on the
 * entity's world returns true.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.ClassicPistolItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireClassicPistolProcedure {

    public static void executeProcedure(Map<String, Object> dependencies) {

        // A null value and an absent key both end the call; only the absent key logs a warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireClassicPistol!");
            }
            return;
        }

        Entity entity = (Entity) dependencies.get("entity");

        // Non-living entities are skipped, because shoot needs a LivingEntity.
        if (entity instanceof LivingEntity) {
            Entity _ent = entity;
            if (!_ent.field_70170_p.func_201670_d()) {
                double base = 36, multi = 1, zmulti = 0.5;
                // The pistol's mode multipliers are wider than the rifles', reaching 3 in mode 5;
                // an unknown mode keeps multi at 1.
                double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
                if (mode == 0)
                    multi = 1;
                if (mode == 1)
                    multi = 1.5;
                if (mode == 2)
                    multi = .75;
                if (mode == 3)
                    multi = 1.25;
                if (mode == 4)
                    multi = 2;
                if (mode == 5)
                    multi = 3;

                // Any zoom tick count of 1 or more halves the spread. For example, mode 3 while
                // zoomed gives 36 * 1.25 * 0.5 = 22.5; the raw value falls in -22.5 up to just
                // under 22.5, rounds into -22 to 22, and divides to -2.2 to 2.2.
                double ran = base * multi * (GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1);

                // Dividing the long by 10.0 keeps tenths, so ran 108 gives offsets of -10.8..10.8
                // and ran 13.5 gives -1.3..1.3.
                double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
                double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;

                // A new Random is made per shot; 6.5f, 0.6 and 0 are the fixed arguments passed
                // with the offsets.
                ClassicPistolItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 6.5f, 0.6, 0, ranpitch, ranyaw);

                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("world", _ent.field_70170_p);
                    // The counter receives only the world and is bumped once per shot.
                    IncrementBulletsProcedure.executeProcedure($_dependencies);
                }

                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    ResetAnimationFrameProcedure.executeProcedure($_dependencies);
                }

                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    ResetQueFireTimeProcedure.executeProcedure($_dependencies);
                }
            }
        }
    }
}
