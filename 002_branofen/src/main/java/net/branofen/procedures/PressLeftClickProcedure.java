/*
 * Marks the press in the player capability and syncs it, then reads the main-hand item and, if it
 * is one of the 21 listed guns, passes the entity on to TryQueFire in a fresh map. A missing
 * entity ends the procedure before either step. An entity without the capability skips the flag
 * but still reaches the gun check.
 */
package net.branofen.procedures;

import java.util.HashMap;
import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.BattleRifleItem;
import net.branofen.item.BoltActionRifleItem;
import net.branofen.item.ClassicPistolItem;
import net.branofen.item.DoublebarrelItem;
import net.branofen.item.DoublebarrelBestItem;
import net.branofen.item.FlintlockBestItem;
import net.branofen.item.GrenadeLauncherItem;
import net.branofen.item.HeavyPistolItem;
import net.branofen.item.LeverActionBestItem;
import net.branofen.item.LeverActionRifleItem;
import net.branofen.item.OldWorldRevolverItem;
import net.branofen.item.PepperboxItem;
import net.branofen.item.PepperboxBestItem;
import net.branofen.item.PepperboxUpgradedItem;
import net.branofen.item.PumpActionItem;
import net.branofen.item.PumpActionBestItem;
import net.branofen.item.RevolverItem;
import net.branofen.item.RevolverBestItem;
import net.branofen.item.RevolverHeavyItem;
import net.branofen.item.SemiAutoPistolItem;
import net.branofen.item.SniperRifleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The attack button went down: the player variable leftClickDown is set. For the guns whose
 * left-click branch takes a queued shot, the press may queue one (TryQueFire); for the others it
 * must not, since only the queue-capable guns' fire procedures clear a queued shot.
 */
public class PressLeftClickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure PressLeftClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.leftClickDown = true;
			capability.syncPlayerVariables(entity);
		});
		// Only the main hand counts. An entity that is not a LivingEntity gets the empty stack,
		// whose item matches none of the guns, so nothing is queued.
		Item item = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b();
		// Guns known to GunTick but left out here, such as SmgItem, CannonItem and
		// CombatShotgunItem, never queue a shot on a press. A gun added to this list falls under
		// the rule in the class comment.
		if (item == FlintlockBestItem.block || item == PepperboxItem.block ||
				item == PepperboxUpgradedItem.block || item == PepperboxBestItem.block || item == RevolverItem.block ||
				item == RevolverBestItem.block || item == RevolverHeavyItem.block ||
				item == LeverActionRifleItem.block || item == LeverActionBestItem.block ||
				item == DoublebarrelItem.block || item == DoublebarrelBestItem.block || item == PumpActionItem.block ||
				item == PumpActionBestItem.block || item == BoltActionRifleItem.block ||
				item == SniperRifleItem.block || item == SemiAutoPistolItem.block || item == BattleRifleItem.block ||
				item == HeavyPistolItem.block || item == ClassicPistolItem.block ||
				item == OldWorldRevolverItem.block || item == GrenadeLauncherItem.block) {
			// TryQueFire receives only the entity key.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			TryQueFireProcedure.executeProcedure($_dependencies);
		}
	}
}
