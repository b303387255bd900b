/*
 * Clears the ReleasedLeftClick flag in the entity's player-variables capability and syncs it,
 * doing nothing when the entity is missing or lacks the capability.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;

public class FinishPressLeftClickProcedure {

    public static void executeProcedure(Map<String, Object> dependencies) {
        // Both a null value and an absent key return early; only the absent key logs a warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity")) {
                BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure FinishPressLeftClick!");
            }

            return;
        }

        Entity entity = (Entity) dependencies.get("entity");

        boolean _setval = false;
        entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            BranoFenModVariables.PlayerVariables playerVariables = ((BranoFenModVariables.PlayerVariables) capability);
            playerVariables.ReleasedLeftClick = _setval;
            // The sync runs inside ifPresent, so an entity without the capability gets no sync.
            playerVariables.syncPlayerVariables(entity);
        });
    }

}
