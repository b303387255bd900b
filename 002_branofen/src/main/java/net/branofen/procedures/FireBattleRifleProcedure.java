/*
 * Fires one battle rifle shot for a living entity. A spread multiplier is picked from the movement
 * mode and narrowed while zoomed, then turned into random pitch and yaw offsets passed to
 * BattleRifleItem.shoot. After the shot it runs the bullet counter, the animation reset and the
 * queued-fire reset, in that order. Nothing happens when func_201670_d on the entity's world
 * returns true.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.branofen.BranoFenMod;
import net.branofen.item.BattleRifleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class FireBattleRifleProcedure {

    public static void executeProcedure(Map<String, Object> dependencies) {

        // A null value and an absent key both end the call; only the absent key logs a warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FireBattleRifle!");
            }
            return;
        }

        Entity entity = (Entity) dependencies.get("entity");

        // Non-living entities do nothing, because shoot takes a LivingEntity.
        if (entity instanceof LivingEntity) {
            Entity _ent = entity;
            if (!_ent.field_70170_p.func_201670_d()) {
                double base = 18, multi = 1, zmulti = 0.75;
                // Each mode is tested separately; a mode outside 0 to 5 leaves multi at 1, the
                // same as mode 0.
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

                // Any zoom tick count of 1 or more applies zmulti 0.75. For example, mode 4 while
                // zoomed gives 18 * 1.5 * 0.75 = 20.25, so the offsets fall from -2.0 to 2.0.
                double ran = base * multi * (GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? zmulti : 1);

                // Math.round yields a long and dividing by 10.0 keeps tenths, so the offsets are in
                // tenths of a degree: ran 36 gives -3.6..3.6 and ran 13.5 gives -1.3..1.3.
                double ranpitch = Math.round(Math.random() * 2 * ran - ran) / 10.0;
                double ranyaw = Math.round(Math.random() * 2 * ran - ran) / 10.0;

                // A new Random is created for every shot; the fixed arguments 8.5f, 0.875 and 0 go
                // to shoot alongside the two offsets.
                BattleRifleItem.shoot(_ent.field_70170_p, (LivingEntity) entity, new Random(), 8.5f, 0.875, 0, ranpitch, ranyaw);

                {
                    Map<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("world", _ent.field_70170_p);
                    // The counter is bumped once per shot, with only the world as its dependency.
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
