/*
 * Handles the ammo-switch key for five gun items. It flips the "ammoType" tag of the stack
 * returned by func_184614_ca between 0 and 1 and sets "reloading" to 0. It writes "Slugs" or
 * "Shells" into the ammoTypeText player variable, then hands back the loaded rounds of the old
 * type one per loop pass. The stack is looked up again for every read and write. An entity that is
 * not a LivingEntity uses ItemStack.field_190927_a instead.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.CombatShotgunItem;
import net.branofen.item.DoublebarrelBestItem;
import net.branofen.item.DoublebarrelItem;
import net.branofen.item.PumpActionBestItem;
import net.branofen.item.PumpActionItem;
import net.branofen.item.ShotgunshellItem;
import net.branofen.item.SlugshellItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class KeyChangeAmmoOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure KeyChangeAmmoOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The same lookup is repeated once for each of the five gun items, and a match with any
		// one of them is enough. With any other item the method returns without changing a tag or
		// a variable.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == DoublebarrelItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == DoublebarrelBestItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == PumpActionItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == PumpActionBestItem.block
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == CombatShotgunItem.block) {
			// A type of exactly 0 switches to slugs (1). Any other value, including 1, switches
			// back to shells (0).
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType") == 0) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74780_a("reloading", 0);
				{
					final String _setval = "Slugs";
					// ifPresent skips the text write when the entity has no player-variables
					// capability, but the tag changes above and below still happen.
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ammoTypeText = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74780_a("ammoType", 1);
				// Counts "ammo" down by one per pass, and each pass gives one ShotgunshellItem to
				// a PlayerEntity. For example, ammo 3 returns three shells and ends at 0. A value
				// of 2.5 steps through 1.5, 0.5 and -0.5, so it also returns three shells.
				// Entities that are not players lose the rounds and get nothing back.
				while ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") > 0) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_196082_o()
									.func_74780_a("ammo",
											(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo")
													- 1);
					if (entity instanceof PlayerEntity) {
						// Each pass builds a new single-item stack.
						// ItemHandlerHelper.giveItemToPlayer drops any part of it that does not
						// fit in the inventory.
						ItemStack _setstack = new ItemStack(ShotgunshellItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
					}
				}
			} else {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74780_a("reloading", 0);
				{
					final String _setval = "Shells";
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ammoTypeText = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74780_a("ammoType", 0);
				// This is the same unloading loop as the slug branch, but here the loaded type was
				// slugs, so the rounds returned are SlugshellItem.
				while ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo") > 0) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_196082_o()
									.func_74780_a("ammo",
											(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
													: ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo")
													- 1);
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(SlugshellItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
					}
				}
			}
		}
	}
}
