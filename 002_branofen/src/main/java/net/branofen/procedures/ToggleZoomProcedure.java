/*
 * Flips the entity's zoomed flag in the player-variables capability, but only while the main-hand
 * item's reloading value is 0 or less. When the flag ends up false, currentZoomTicks is also set
 * to 0. This clears the tick count used by the fire procedures' zoom check.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class ToggleZoomProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ToggleZoom!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");

		ItemStack itemInUse = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
		// A stack without a reloading entry reads as 0, so toggling is allowed. A positive value
		// blocks both the toggle and the tick reset.
		if (itemInUse.func_196082_o().func_74769_h("reloading") <= 0) {
			boolean zoomed = (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables()).zoomed == true));
			{
				boolean _value = zoomed;
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.zoomed = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			// The flag is read back from the capability after the write rather than taken from the
			// local. When the capability is absent, the value read here comes from a new
			// PlayerVariables.
			if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables()).zoomed == false) {
				double zoomTicks = 0;
				{
					double _setval = zoomTicks;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.currentZoomTicks = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
