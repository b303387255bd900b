/*
 * Decides whether the zoom view should hide the hand. It returns true only when the entity's
 * player-variables capability has zoomed set and the stack from func_184614_ca is one of the six
 * listed items. An entity that is not a LivingEntity is checked with the ItemStack.field_190927_a
 * stack instead.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.BinocularsItem;
import net.branofen.item.BoltActionRifleItem;
import net.branofen.item.LeverActionBestItem;
import net.branofen.item.MusketBestItem;
import net.branofen.item.RangerRifleItem;
import net.branofen.item.SniperRifleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class ZoomShouldHideHandProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and a null value does not, but both return false.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure ZoomShouldHideHand!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = ItemStack.field_190927_a;
		itemstack = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
		// If the capability is absent, zoomed is read from a newly built PlayerVariables.
		if (((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).zoomed)
				&& (((itemstack).func_77973_b() == (RangerRifleItem.block) || (itemstack).func_77973_b() == (LeverActionBestItem.block)
						|| (itemstack).func_77973_b() == (SniperRifleItem.block) || (itemstack).func_77973_b() == (BoltActionRifleItem.block)
						|| (itemstack).func_77973_b() == (BinocularsItem.block) || (itemstack).func_77973_b() == (MusketBestItem.block)))) {
			return true;
		}
		return false;
	}
}
