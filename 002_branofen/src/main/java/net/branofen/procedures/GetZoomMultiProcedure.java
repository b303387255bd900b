/*
 * Returns a zoom factor for the entity's main-hand item. When the player-variables capability
 * reports zoomed, the held item is compared by reference against each item class's static block
 * field. The first match sets a fixed value, from 0.15 for binoculars up to 0.75. Anything else
 * returns -1: not zoomed, or a held item absent from the chain. A missing or null entity returns 0
 * instead, so callers can tell that case from -1.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.AssaultRifleItem;
import net.branofen.item.BattleRifleItem;
import net.branofen.item.BinocularsItem;
import net.branofen.item.BlunderbussBestItem;
import net.branofen.item.BlunderbussItem;
import net.branofen.item.BlunderbussUpgradedItem;
import net.branofen.item.BoltActionRifleItem;
import net.branofen.item.CannonItem;
import net.branofen.item.ClassicPistolItem;
import net.branofen.item.CombatShotgunItem;
import net.branofen.item.CompactSmgItem;
import net.branofen.item.DoublebarrelBestItem;
import net.branofen.item.DoublebarrelItem;
import net.branofen.item.FlintlockBestItem;
import net.branofen.item.FlintlockItem;
import net.branofen.item.FlintlockUpgradedItem;
import net.branofen.item.GrenadeLauncherItem;
import net.branofen.item.HeavyPistolItem;
import net.branofen.item.HmgItem;
import net.branofen.item.LeverActionBestItem;
import net.branofen.item.LeverActionRifleItem;
import net.branofen.item.MachinePistolItem;
import net.branofen.item.MachinegunItem;
import net.branofen.item.MusketBestItem;
import net.branofen.item.MusketItem;
import net.branofen.item.MusketUpgradedItem;
import net.branofen.item.OldWorldRevolverItem;
import net.branofen.item.PepperboxBestItem;
import net.branofen.item.PepperboxItem;
import net.branofen.item.PepperboxUpgradedItem;
import net.branofen.item.PumpActionBestItem;
import net.branofen.item.PumpActionItem;
import net.branofen.item.RangerRifleItem;
import net.branofen.item.RevolverBestItem;
import net.branofen.item.RevolverHeavyItem;
import net.branofen.item.RevolverItem;
import net.branofen.item.SemiAutoPistolItem;
import net.branofen.item.SmgItem;
import net.branofen.item.SniperRifleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class GetZoomMultiProcedure {

	public static double executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure GetZoomMulti!");
			return 0;
		}
		Entity entity = (Entity) dependencies.get("entity");

		double multi = 0;
		ItemStack itemInMain = ItemStack.field_190927_a;
		// -1 stands for no zoom factor and replaces the 0 set just above. It is returned whenever
		// zoom is off or no branch below matches.
		multi = -1;

		// Non-living entities are given the empty stack in place of a held item.
		itemInMain = (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
		// If the capability is absent, a new PlayerVariables supplies the zoomed flag that is
		// tested here.
		if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables()).zoomed == true) {
			// Only the first matching branch runs. Example: a zoomed player holding the sniper
			// rifle gets 0.25, the bolt action rifle also 0.25, and the revolver 0.75.
			if (itemInMain.func_77973_b() == BinocularsItem.block) {
				multi = 0.15;
			} else if (itemInMain.func_77973_b() == MusketBestItem.block) {
				multi = 0.20;
			} else if (itemInMain.func_77973_b() == BoltActionRifleItem.block) {
				multi = 0.25;
			} else if (itemInMain.func_77973_b() == SniperRifleItem.block) {
				multi = 0.25;
			} else if (itemInMain.func_77973_b() == LeverActionBestItem.block) {
				multi = 0.3;
			} else if (itemInMain.func_77973_b() == RangerRifleItem.block) {
				multi = 0.4;
			} else if (itemInMain.func_77973_b() == SemiAutoPistolItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == PumpActionItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == PumpActionBestItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == MusketItem.block) {
				multi = 0.65;
			} else if (itemInMain.func_77973_b() == MusketUpgradedItem.block) {
				multi = 0.65;
			} else if (itemInMain.func_77973_b() == BlunderbussItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == RevolverItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == LeverActionRifleItem.block) {
				multi = 0.65;
			} else if (itemInMain.func_77973_b() == MachinegunItem.block) {
				multi = 0.7;
			} else if (itemInMain.func_77973_b() == DoublebarrelItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == PepperboxItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == BlunderbussUpgradedItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == BlunderbussBestItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == PepperboxUpgradedItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == PepperboxBestItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == RevolverBestItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == RevolverHeavyItem.block) {
				multi = 0.7;
			} else if (itemInMain.func_77973_b() == DoublebarrelBestItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == DoublebarrelBestItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == CombatShotgunItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == OldWorldRevolverItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == HmgItem.block) {
				multi = 0.7;
			} else if (itemInMain.func_77973_b() == AssaultRifleItem.block) {
				multi = 0.65;
			} else if (itemInMain.func_77973_b() == FlintlockItem.block) {
				multi = 0.7;
			} else if (itemInMain.func_77973_b() == FlintlockUpgradedItem.block) {
				multi = 0.7;
			} else if (itemInMain.func_77973_b() == FlintlockBestItem.block) {
				multi = 0.7;
			} else if (itemInMain.func_77973_b() == CannonItem.block) {
				multi = 0.6;
			} else if (itemInMain.func_77973_b() == SmgItem.block) {
				multi = 0.7;
			} else if (itemInMain.func_77973_b() == MachinePistolItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == ClassicPistolItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == BattleRifleItem.block) {
				multi = 0.65;
			} else if (itemInMain.func_77973_b() == CompactSmgItem.block) {
				multi = 0.7;
			} else if (itemInMain.func_77973_b() == GrenadeLauncherItem.block) {
				multi = 0.75;
			} else if (itemInMain.func_77973_b() == HeavyPistolItem.block) {
				multi = 0.7;
			}
		}

		// The caller gets 0 for a missing entity, -1 for no zoom or an unlisted item, or the
		// listed factor otherwise.
		return multi;
	}
}
