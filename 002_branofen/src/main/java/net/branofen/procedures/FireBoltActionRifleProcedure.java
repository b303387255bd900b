/*
 * Fires one bolt action rifle shot for a living entity. A base spread of 12 is scaled by a
 * movement-mode multiplier and by 0.765 while zoomed, turned into random pitch and yaw offsets,
 * and passed to BoltActionRifleItem.shoot. It then bumps the bullet counter, resets the animation
 * frame and resets the queued fire time, in that order. Nothing happens when func_201670_d on the
 * entity's world returns true.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.BoltActionRifleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireBoltActionRifleProcedure {

    public static void executeProcedure(Map<String, Object> dependencies) {

        // A null value and an absent key both end the call; only the absent key logs a warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireBoltActionRifle!");
            }
            return;
        }

        Entity entity = (Entity) dependencies.get("entity");

        // Only a LivingEntity can be passed to shoot, so any other entity is skipped.
        if (entity instanceof LivingEntity) {
            Entity _ent = entity;
            if (!_ent.field_70170_p.func_201670_d()) {
                double base = 12, multi = 1, zmulti = 0.765;
                // Modes are tested one by one; any value outside 0 to 5 keeps multi at 1.
                double mode = GetMovementModeProcedure.executeProcedure(ImmutableMap.of("entity", entity));
                if (mode == 0)
                    multi = 1;
                if (mode == 1)
                    multi = 1.2;
                if (mode == 2)
                    multi = .75;
                if (mode == 3)
                    multi = 1.1;
                if (mode == 4)
                    multi = 1.5;
                if (mode == 5)
                    multi = 2;

                // Zoom counts once the tick count reaches 1. For example, mode 1 while zoomed
                // gives 12 * 1.2 * 0.765 = 11.016, so the offsets span -1.1 to 1.1; mode 5
                // unzoomed gives 24, so they span -2.4 to 2.4.
                double ran = base * multi * (GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1);

                // Dividing the long by 10.0 keeps tenths, so ran 12 gives -1.2..1.2. With ran 6.885
                // the value rounds into -7..7 and divides to -0.7..0.7, so a zoomed shot in mode 2
                // is off by at most 0.7.
                double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
                double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;

                // A new Random is made per shot; 9f, 0.925 and 0 are the fixed arguments passed
                // along with the offsets.
                BoltActionRifleItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 9f, 0.925, 0, ranpitch, ranyaw);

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
