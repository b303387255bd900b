/*
 * Rebuilds the item held in an entity's main hand, using a dependency map from which only "entity"
 * is read. When the held item is one of 38 gun items, the code saves the stack's ammo, ammoType
 * and Damage tag values into three locals, puts a new single stack of the same item in the main
 * hand, and writes those three values back onto it. When the held item is one of 56 carbon armor
 * pieces, one enchantment is stripped and re-added at level 1 on the same stack. Any other held
 * item, including an empty hand, only produces a not-found chat line. Chat lines go only to
 * players and only on the server side, and the three locals are the only state, filled and used
 * inside a single branch.
 */
package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.item.AssaultRifleItem;
import net.branofen.item.BattleRifleItem;
import net.branofen.item.BlunderbussBestItem;
import net.branofen.item.BlunderbussItem;
import net.branofen.item.BlunderbussUpgradedItem;
import net.branofen.item.BoltActionRifleItem;
import net.branofen.item.CannonItem;
import net.branofen.item.CarbonArmorBlueItem;
import net.branofen.item.CarbonArmorCyanItem;
import net.branofen.item.CarbonArmorDesertItem;
import net.branofen.item.CarbonArmorForestItem;
import net.branofen.item.CarbonArmorGreenItem;
import net.branofen.item.CarbonArmorItem;
import net.branofen.item.CarbonArmorMultiItem;
import net.branofen.item.CarbonArmorOrangeItem;
import net.branofen.item.CarbonArmorPinkItem;
import net.branofen.item.CarbonArmorPoliceItem;
import net.branofen.item.CarbonArmorPurpleItem;
import net.branofen.item.CarbonArmorRedItem;
import net.branofen.item.CarbonArmorSnowItem;
import net.branofen.item.CarbonArmorYellowItem;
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
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

/**
 * Holds only the static entry point and keeps no fields, so each call works solely on the entity
 * it is given and that entity's held stack.
 */
public class RefreshGunCommandExecutedProcedure {
	/**
	 * Expects dependencies to map "entity" to an Entity and ignores any other key. The result is a
	 * side effect on the main-hand stack, plus one chat line for a player on the server: a success
	 * line after a gun or armor refresh, or the not-found line otherwise.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call here, before any stack is read
		// or replaced.
		if (dependencies.get("entity") == null) {
			// Only an absent key is logged; a key that is present but holds null returns silently,
			// so a caller passing an explicit null gets no warning.
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure RefreshGunCommandExecuted!");
			// Returning here leaves the held stack and the entity exactly as they were.
			return;
		}
		// Precondition: the value stored under "entity" must be an Entity, or this cast throws
		// ClassCastException before any item is touched.
		Entity entity = (Entity) dependencies.get("entity");
		// The three temps carry values across the swap inside one gun branch. The 0 start values
		// are overwritten by every gun branch before they are used, and the armor and not-found
		// paths never read them.
		double tempAmmo = 0;
		// Holds whatever number the gun's ammoType key contains; the code copies it as is and
		// never interprets it.
		double tempAmmoType = 0;
		// Holds the Damage tag value read as a double, so an integer Damage of 12 is carried
		// across the swap as 12.0.
		double tempDamage = 0;
		// Guns are replaced by a fresh stack that keeps the stored ammo values
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MusketItem.block) {
			// The three reads have to come before the swap, because setting the main hand discards
			// this stack. getOrCreateTag gives the old stack a tag if it had none, and getDouble
			// returns 0.0 for a missing key, so a musket with no tag yields ammo 0.0.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			// Example: a musket tagged ammo 1 and ammoType 2 leaves tempAmmo at 1.0 and
			// tempAmmoType at 2.0 after these two reads.
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			// getDouble accepts any numeric tag type under the key, so an integer Damage tag also
			// reads here as a double.
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			// The swap and the inventory flag run only for a living entity, the only kind for
			// which the casts inside are valid.
			if (entity instanceof LivingEntity) {
				// A new stack of the same item is built, so enchantments, a custom name and any
				// tag keys other than the three saved values are not carried over to the refreshed
				// gun.
				ItemStack _setstack = new ItemStack(MusketItem.block);
				// The count is set to 1, so a held stack of 3 muskets becomes a single musket, and
				// nothing here gives the other 2 back.
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// The writes after this block look up the main hand again and land on the new
				// stack. Only a server-side player's inventory is flagged as changed; other living
				// entities skip the flag.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The success line goes to players only; a living non-player still gets the rebuilt
			// stack but receives no message.
			if (entity instanceof PlayerEntity) {
				// Sending only when the world is not remote keeps the line to the server-side
				// call, and the false flag puts it in chat rather than on the action bar.
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MusketUpgradedItem.block) {
			// The order matches the musket branch: values first, swap second. For an upgraded
			// musket tagged ammo 0 and Damage 40, the temps become 0.0 and 40.0, and the new stack
			// is written those same numbers.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The replacement is built from the same upgraded item that matched, so the
				// refresh keeps the kind of gun and changes only the stack object and its data.
				ItemStack _setstack = new ItemStack(MusketUpgradedItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Reached whether or not the swap ran; an entity that is not a player gets no text.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BlunderbussItem.block) {
			// Reading through getOrCreateTag can add an empty tag to the old blunderbuss. That has
			// no effect, because the stack leaves the hand a few statements later.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(BlunderbussItem.block);
				// Example: a blunderbuss stack of 2 becomes 1 here, and the second item is not
				// placed anywhere else by this code.
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// markDirty flags the server player's inventory after the slot changes; a
				// non-player holder has no such call.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == SemiAutoPistolItem.block) {
			// If the pistol was never tagged, all three reads give 0.0, and the rebuilt pistol is
			// then written ammo 0.0, ammoType 0.0 and Damage 0.0, so those keys exist afterwards
			// even though they were absent before.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// A new stack has no tag, so the three values written after the swap are the only
				// tag keys the refreshed pistol carries.
				ItemStack _setstack = new ItemStack(SemiAutoPistolItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The success text is fixed and does not name the gun, so it reads the same for every
			// branch.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RevolverItem.block) {
			// Values are copied exactly, with no rounding: a revolver holding ammo 2.5 keeps 2.5,
			// because both the read and the write use doubles.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Because a new revolver is built, any other key on the old stack's tag is gone
				// after the refresh; only ammo, ammoType and Damage are put back.
				ItemStack _setstack = new ItemStack(RevolverItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Players on the server see the confirmation in chat; on the client side the check
			// below suppresses it.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == LeverActionRifleItem.block) {
			// Keys are matched case-sensitively: "ammo", "ammoType" and "Damage" are read exactly
			// as spelled, so a value stored under a key such as "Ammo" would read as 0.0 and be
			// lost.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// This branch runs only when the held item is not any of the five guns tested
				// above it, because the chain stops at the first identity match.
				ItemStack _setstack = new ItemStack(LeverActionRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Skipping this flag for players does not affect the values written; it only
				// concerns the inventory's change marker.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MachinegunItem.block) {
			// No range check is applied: a machinegun with ammo -1 keeps -1.0, and Damage is
			// copied as read, whatever the new stack's limits are.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Same pattern as every gun branch: a new machinegun item, one in count, put into
				// the main hand and never the offhand.
				ItemStack _setstack = new ItemStack(MachinegunItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// A mob that holds a machinegun is refreshed the same way, and this check is the only
			// step that depends on the holder being a player.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DoublebarrelItem.block) {
			// Example: a doublebarrel tagged ammo 2, ammoType 1 and Damage 15 is rebuilt with ammo
			// 2.0, ammoType 1.0 and Damage 15.0, and nothing else on its tag.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Constructing the stack before putting it in the hand means the old doublebarrel
				// is replaced in one assignment, not edited in place.
				ItemStack _setstack = new ItemStack(DoublebarrelItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The message goes out only after the three writes, so a player who sees it already
			// holds the rebuilt gun.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PepperboxItem.block) {
			// The temps are locals, so values from an earlier call can never leak into this
			// pepperbox; each call reads fresh from the held stack.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The three writes that follow look up the main hand again instead of keeping a
				// reference to the old stack; after this swap that lookup returns the new
				// pepperbox.
				ItemStack _setstack = new ItemStack(PepperboxItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The chat line is identical to the armor path's success line, so players cannot tell
			// from the text which branch ran.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MusketBestItem.block) {
			// The best-grade musket is matched separately from the other two muskets, by identity,
			// and follows the same read-swap-write order.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Example: holding 4 of this musket with Damage 8 ends with 1 musket, Damage 8.0,
				// and whatever ammo and ammoType were read.
				ItemStack _setstack = new ItemStack(MusketBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Nothing is sent to non-player holders, though their hand is still rebuilt.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BlunderbussUpgradedItem.block) {
			// An integer Damage tag of 30 on this blunderbuss reads as 30.0 and is written back as
			// a double tag that still holds 30.0.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Enchantments on the old upgraded blunderbuss are dropped, since the new stack
				// starts with no tag and only three keys are added to it.
				ItemStack _setstack = new ItemStack(BlunderbussUpgradedItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Only players get feedback; the world check that follows limits it to the server
			// side.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BlunderbussBestItem.block) {
			// Reading three times from the held stack is safe here, because nothing changes the
			// main hand until the swap below.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The new stack uses the exact item that matched, so the best blunderbuss stays
				// the best blunderbuss after a refresh.
				ItemStack _setstack = new ItemStack(BlunderbussBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// This flag applies only when the holder is a server player; it does not change
				// what is written to the stack.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PepperboxUpgradedItem.block) {
			// For an upgraded pepperbox tagged ammo 5 and no ammoType key, the temps become 5.0
			// and 0.0, and the rebuilt stack gets ammoType 0.0 as a new key.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Any custom name on the old pepperbox is not copied onto this new stack.
				ItemStack _setstack = new ItemStack(PepperboxUpgradedItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The message is separate from the swap: a non-player holder gets the new stack
			// without text.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PepperboxBestItem.block) {
			// Values are read before the hand changes; if the reads came after the swap, they
			// would see the new, untagged stack and give 0.0 for all three.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Count 1 is forced, so stacked pepperboxes collapse to one on refresh.
				ItemStack _setstack = new ItemStack(PepperboxBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Sent only server-side, so the player sees one line in chat.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RevolverBestItem.block) {
			// A best revolver with Damage 100 keeps 100.0 after the swap; the value is not reset,
			// which is why it is saved with the ammo values.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The replacement is built from the item that matched, so a refresh never swaps
				// one revolver grade for another.
				ItemStack _setstack = new ItemStack(RevolverBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// A non-player holder ends this branch with the rebuilt stack and no message.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RevolverHeavyItem.block) {
			// The heavy revolver comes after the plain and best revolvers in the chain, and each
			// is a separate identity check, so its own branch handles it.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Other data on the old heavy revolver, such as enchantments, is not transferred;
				// only the three saved numbers are written back.
				ItemStack _setstack = new ItemStack(RevolverHeavyItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// As in the other branches, feedback reaches players only and only on the server side.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == LeverActionBestItem.block) {
			// Example: a best lever-action stack tagged ammo 7 and ammoType 3 yields temps 7.0 and
			// 3.0, which are written unchanged onto the new stack.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// A new stack is used instead of clearing keys on the old one, so the refresh
				// discards every key except the three it puts back.
				ItemStack _setstack = new ItemStack(LeverActionBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The success line does not depend on whether the old stack actually held any of the
			// three keys.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DoublebarrelBestItem.block) {
			// Missing keys are not an error here: an untagged best doublebarrel reads 0.0 three
			// times and still counts as a successful refresh.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The held count drops to 1, so a stack of 2 ends as a single best doublebarrel.
				ItemStack _setstack = new ItemStack(DoublebarrelBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Players on the server get the confirmation; clients and non-players get nothing.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CombatShotgunItem.block) {
			// The combat shotgun's values are saved before the hand changes, following the same
			// order as every gun branch above.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The new combat shotgun starts with no tag, so the keys written next are its only
				// tag data.
				ItemStack _setstack = new ItemStack(CombatShotgunItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a server player's inventory is flagged; the values are written either way.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The message is the same for every gun, so it does not confirm which item was
			// matched.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == OldWorldRevolverItem.block) {
			// ammo, ammoType and Damage are read from the held old-world revolver before the swap.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			// Example: ammoType 2 and Damage 60 read here become tempAmmoType 2.0 and tempDamage
			// 60.0, the values copied to the new revolver.
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The new old-world revolver has count 1 and no enchantments or name from the
				// previous stack.
				ItemStack _setstack = new ItemStack(OldWorldRevolverItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// A living non-player holder is refreshed silently.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == HmgItem.block) {
			// A heavy machine gun tagged ammo 150 reads 150.0; doubles hold whole numbers this
			// size exactly, so nothing is lost in the round trip.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The hand gets the same item back, so the refresh changes only the stack's data
				// and count.
				ItemStack _setstack = new ItemStack(HmgItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Feedback goes only to players; the world check limits it to the server side.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == AssaultRifleItem.block) {
			// If the held assault rifle has no tag, getOrCreateTag attaches an empty one first,
			// and each read then returns 0.0.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The old rifle is replaced as a whole by this new single stack, so its other tag
				// keys and count do not survive.
				ItemStack _setstack = new ItemStack(AssaultRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// The inventory flag is specific to server players and plays no part in the values
				// written.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The confirmation follows the writes, so the stack is already rebuilt when it is
			// sent.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == RangerRifleItem.block) {
			// The ranger rifle's three values are captured before the swap, since the old stack is
			// no longer in the hand afterwards.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Example: two ranger rifles held together become one rifle with the first stack's
				// saved values.
				ItemStack _setstack = new ItemStack(RangerRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// No text goes to non-player holders.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == FlintlockItem.block) {
			// For a flintlock tagged ammo 1, ammoType 1 and Damage 0, the rebuilt flintlock holds
			// 1.0, 1.0 and 0.0.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The plain flintlock is matched by identity, so the upgraded and best flintlocks
				// fall through to their own branches below.
				ItemStack _setstack = new ItemStack(FlintlockItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Players get the chat line only on the server side.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == FlintlockUpgradedItem.block) {
			// Reads come from the held upgraded flintlock; the next three writes target its
			// replacement.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Enchantments on the old upgraded flintlock are not carried over to this stack.
				ItemStack _setstack = new ItemStack(FlintlockUpgradedItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// A living non-player holder gets the new stack without a message.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == FlintlockBestItem.block) {
			// A negative Damage read here, such as -3, is written back as -3.0, because the code
			// copies every value without checks.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The best flintlock is rebuilt as itself, and count 1 is enforced on the line
				// below.
				ItemStack _setstack = new ItemStack(FlintlockBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Feedback is server-side only, so the client copy of this call sends nothing.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CannonItem.block) {
			// A cannon with no ammoType key ends with ammoType 0.0 written onto its replacement,
			// so the key exists afterwards.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The new cannon stack replaces the old one whole; any extra tag keys on the old
				// cannon are dropped.
				ItemStack _setstack = new ItemStack(CannonItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The success line goes to players only.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == SmgItem.block) {
			// The SMG and the compact SMG are separate items, each matched by its own identity
			// check, so this branch handles only this one.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Example: an SMG stack of 3 tagged ammo 20 becomes one SMG with ammo 20.0.
				ItemStack _setstack = new ItemStack(SmgItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// A non-player holder gets no text but is still refreshed.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BoltActionRifleItem.block) {
			// The bolt-action rifle's values are saved first; reading after the swap would give
			// 0.0 from the new, untagged stack.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// A custom name on the old bolt-action rifle is not copied, because only three
				// numbers go onto this new stack.
				ItemStack _setstack = new ItemStack(BoltActionRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The chat line is sent only on the server side.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == SniperRifleItem.block) {
			// A sniper rifle with ammo 0.5 keeps 0.5; fractional values pass through the double
			// temps unchanged.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Count 1 is set, so extra sniper rifles in the stack are not kept in the hand.
				ItemStack _setstack = new ItemStack(SniperRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Only a player holder receives the confirmation.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MachinePistolItem.block) {
			// Example: Damage 25 on the machine pistol becomes tempDamage 25.0 and is written back
			// as 25.0.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The machine pistol is rebuilt as the same item; ammo, ammoType and Damage are
				// the only values restored.
				ItemStack _setstack = new ItemStack(MachinePistolItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The world check keeps the message to the server-side call.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ClassicPistolItem.block) {
			// An untagged classic pistol reads 0.0 for all three keys and is written those zeros
			// as new tag entries.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The replacement starts without a tag, so enchantments from the old pistol are
				// gone after the refresh.
				ItemStack _setstack = new ItemStack(ClassicPistolItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Non-player holders get the new stack and no chat line.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PumpActionItem.block) {
			// The plain pump-action is matched separately from the best pump-action, which has its
			// own branch next.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Example: a pump-action stack of 2 with ammo 4 ends as one gun with ammo 4.0.
				ItemStack _setstack = new ItemStack(PumpActionItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Players receive the message only when this call runs on the server.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == PumpActionBestItem.block) {
			// Values from the held best pump-action are read into the temps before the hand
			// changes.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The best pump-action is built anew, so only the three saved keys come back on
				// its tag.
				ItemStack _setstack = new ItemStack(PumpActionBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The confirmation reaches players only.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BattleRifleItem.block) {
			// A battle rifle with ammo 10 and Damage 3 yields temps 10.0 and 3.0, copied to the
			// new stack.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Same item and count 1; other data on the old battle rifle is not kept.
				ItemStack _setstack = new ItemStack(BattleRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// A living non-player holder is refreshed without a message.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CompactSmgItem.block) {
			// The compact SMG has its own identity check, separate from the SMG branch above.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The new compact SMG has no tag until the three writes after the swap create one.
				ItemStack _setstack = new ItemStack(CompactSmgItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The line is sent in chat, not on the action bar, and only server-side.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GrenadeLauncherItem.block) {
			// Example: a grenade launcher with ammoType 1 and no ammo key gives tempAmmo 0.0 and
			// tempAmmoType 1.0.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// The launcher is rebuilt as the same item with count 1; its previous enchantments
				// are not copied.
				ItemStack _setstack = new ItemStack(GrenadeLauncherItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// Only players get feedback from this branch.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == HeavyPistolItem.block) {
			// The heavy pistol is the last gun in the chain; an item that fails this check goes on
			// to the armor test.
			tempAmmo = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammo");
			tempAmmoType = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("ammoType");
			tempDamage = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("Damage");
			if (entity instanceof LivingEntity) {
				// Example: three heavy pistols with Damage 9 become one heavy pistol with Damage
				// 9.0.
				ItemStack _setstack = new ItemStack(HeavyPistolItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammo", tempAmmo);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("ammoType", tempAmmoType);
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("Damage", tempDamage);
			// The success line is sent only to a player and only on the server.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorDesertItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorDesertItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorDesertItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorDesertItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorForestItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorForestItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorForestItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorForestItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorSnowItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorSnowItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorSnowItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorSnowItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorMultiItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorMultiItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorMultiItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorMultiItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPoliceItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPoliceItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPoliceItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPoliceItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorRedItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorRedItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorRedItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorRedItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorOrangeItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorOrangeItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorOrangeItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorOrangeItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorYellowItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorYellowItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorYellowItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorYellowItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorGreenItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorGreenItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorGreenItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorGreenItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorCyanItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorCyanItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorCyanItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorCyanItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorBlueItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorBlueItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorBlueItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorBlueItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPurpleItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPurpleItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPurpleItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPurpleItem.boots
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPinkItem.helmet
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPinkItem.body
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPinkItem.legs
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() != CarbonArmorPinkItem.boots) {
			// Reached when the held item is none of the 38 guns and none of the 56 armor pieces,
			// which are 14 sets of helmet, body, legs and boots. An empty main hand ends here,
			// since its item matches none of them, and the held stack is left unchanged.
			if (entity instanceof PlayerEntity) {
				// As with the success lines, this notice goes only to a player on the server side.
				// A non-living entity reads as the empty stack and so ends here with no effect at
				// all.
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("No guns or tactical armor found in hand."), (false));
				}
			}
		} else {
			// Tactical armor in hand: the enchantment is removed and applied again at level 1
			{
				// The final branch is reached only when the held item is one of the 56 armor
				// pieces. getEnchantments returns the stack's enchantments as a map from
				// enchantment to level, so the code edits that map and writes it back instead of
				// working on the stack's list entry by entry.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper
						.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				// If the armor does not have this enchantment, the map is left alone and the
				// stack's enchantments are not rewritten; only the level-1 add after this block
				// runs.
				if (_enchantments.containsKey(Enchantments.field_180308_g)) {
					// Removing the enchantment first matters, because the add after this block
					// appends an entry without checking for an existing one. Without the removal,
					// a piece that already had it would carry two entries for the same
					// enchantment.
					_enchantments.remove(Enchantments.field_180308_g);
					// setEnchantments rebuilds the stack's enchantment list from the map, so every
					// other enchantment keeps its level while this one is dropped. Example: a body
					// piece with this enchantment at 4 and another at 2 keeps only the other, at
					// 2, until the add.
					EnchantmentHelper.func_82782_a(_enchantments,
							entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				}
			}
			(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(Enchantments.field_180308_g, (int) 1);
			// Every armor refresh ends with this enchantment at level 1, stored once, whether it
			// was absent, at 1 or higher before. Unlike the gun branches, the armor stack is
			// edited in place, so its count, name and other tag data stay as they were.
			if (entity instanceof PlayerEntity) {
				if (!((Entity) entity).field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
				}
			}
		}
	}
}
