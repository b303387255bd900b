/*
 * Decides whether the binoculars overlay shows. It returns true only when the func_184614_ca stack
 * of a LivingEntity holds the BinocularsItem.block item and the entity's player-variables
 * capability reports currentZoomTicks of at least 5.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.BinocularsItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class DisplayBinocularsOverlayProcedure {

    public static boolean executeProcedure(Map<String, Object> dependencies) {
        // A null value and an absent key both return false, but only the absent key logs a
        // warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure DisplayBinocularsOverlay!");
            }
            return false;
        }

        Entity entity = (Entity) dependencies.get("entity");
        // With no capability, a new PlayerVariables stands in, so the zoom test reads whatever
        // currentZoomTicks a fresh instance holds.
        return (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
                .func_77973_b() == BinocularsItem.block
                && entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new BranoFenModVariables.PlayerVariables()).currentZoomTicks >= 5;
    }

}
