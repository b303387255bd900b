/*
 * Toggles the player's zoomed flag when the entity's main-hand item is either BinocularsItem.block
 * or the item of Blocks.field_150350_a. An entity that is not a LivingEntity is treated as holding
 * ItemStack.field_190927_a. The new value is written to the player-variables capability and
 * synced.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.BinocularsItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class BinocularsRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the key is missing, a warning is logged; if the key is present but mapped to null,
		// the method returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn(
						"Failed to load dependency entity for procedure BinocularsRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184614_ca()
				: ItemStack.field_190927_a)
						.func_77973_b() == Blocks.field_150350_a.func_199767_j())
				|| (((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a)
								.func_77973_b() == BinocularsItem.block)) {
			{
				// Reads the current flag, falling back to a fresh PlayerVariables when the
				// capability is absent, and negates it, so true becomes false and false becomes
				// true.
				boolean _setval = ((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).zoomed == false);
				// Without the capability nothing is written, so the fallback value is discarded.
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((BranoFenModVariables.PlayerVariables) capability).zoomed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
