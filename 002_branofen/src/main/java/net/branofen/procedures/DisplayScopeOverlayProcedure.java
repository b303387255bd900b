/*
 * Decides whether the scope overlay shows. The func_184614_ca stack of a LivingEntity, or
 * ItemStack.field_190927_a for any other entity, must hold the item of MusketBestItem,
 * SniperRifleItem, BoltActionRifleItem, LeverActionBestItem or RangerRifleItem. The entity's
 * player-variables capability must also report currentZoomTicks of at least 5.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.BoltActionRifleItem;
import net.branofen.item.LeverActionBestItem;
import net.branofen.item.MusketBestItem;
import net.branofen.item.RangerRifleItem;
import net.branofen.item.SniperRifleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class DisplayScopeOverlayProcedure {

    public static boolean executeProcedure(Map<String, Object> dependencies) {
        // A null value and an absent key both yield false; only the absent key logs a warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure DisplayScopeOverlay!");
            }
            return false;
        }

        Entity entity = (Entity) dependencies.get("entity");
        // The held stack is fetched again for each of the five item comparisons, and the
        // parentheses around the || group make the zoom test apply to every match. With a sniper
        // rifle held, currentZoomTicks 4 gives false and 5 gives true. With no capability, a new
        // PlayerVariables supplies the tick count.
        return ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
                .func_77973_b() == MusketBestItem.block
                || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
                .func_77973_b() == SniperRifleItem.block
                || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
                .func_77973_b() == BoltActionRifleItem.block
                || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
                .func_77973_b() == LeverActionBestItem.block
                || (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
                .func_77973_b() == RangerRifleItem.block)
                && entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables()).currentZoomTicks >= 5;
    }

}
