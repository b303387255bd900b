/*
 * Handles a command that rebuilds the gun an entity is holding. It reads the "entity" dependency,
 * then walks an if/else-if chain that compares the item of the stack from func_184614_ca with the
 * block field of 38 gun item classes. On the first match it copies the "ammo" and "ammoType"
 * doubles out of that stack's tag and puts a brand-new stack of the same item into Hand.MAIN_HAND.
 * It then writes the two doubles into the new stack's tag and, for players passing the
 * func_201670_d check, sends a success line, or "No guns found in hand." when nothing matched. The
 * two temporaries are the only state the steps share, and the read must precede the swap.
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

/**
 * Holds one static entry point and no fields, so nothing is kept between calls. Every branch of
 * executeProcedure repeats the same read, replace, restore and report steps and differs only in
 * the item class it names.
 */
public class RefreshGunCommandExecutedProcedure {
	// Replaces the gun in the main hand with a fresh stack of the same item, keeping its ammo tags.
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null result covers two cases: the key is absent, or it is present but mapped to null.
		// Both end the call before any stack is read or changed.
		if (dependencies.get("entity") == null) {
			// Only the absent-key case is logged. For example, an empty map logs the warning and
			// returns, while a map holding "entity" mapped to null returns without a log line.
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure RefreshGunCommandExecuted!");
			// Returning here also means no chat message is sent, since there is no entity to send
			// it to.
			return;
		}
		// The value is cast without an instanceof check, so a non-null dependency that is not an
		// Entity throws ClassCastException here instead of reaching the no-gun message.
		Entity entity = (Entity) dependencies.get("entity");
		// Whichever branch matches overwrites both temporaries before writing them out, so the
		// starting 0 never reaches a tag. They stay 0 only on the final else path, where neither
		// is used.
		double tempAmmo = 0;
		double tempAmmoType = 0;
		// Each test re-reads the stack and compares its item by reference (==) with a static block
		// field, so only that exact item matches. The first matching branch wins and later tests
		// are skipped. An entity that is not a LivingEntity is tested with
		// ItemStack.field_190927_a instead, so its result depends only on that stack's item.
		if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (MusketItem.block)
		) {
			// Both values are read from the old stack before the swap. Once func_184611_a has run,
			// func_184614_ca returns the new stack, whose tag does not yet hold either key.
			// Example: a musket tagged ammo 3.0 and ammoType 1.0 leaves tempAmmo at 3.0 and
			// tempAmmoType at 1.0.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			// The swap uses the same LivingEntity test as the ternary reads, because func_184611_a
			// is only reachable through the LivingEntity cast.
			if (entity instanceof LivingEntity) {
				// The replacement is built from the item alone. Apart from the two keys copied
				// back below, nothing on the old stack's tag carries over.
				ItemStack _setstack = new ItemStack(MusketItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// The call on field_71071_by runs only for a ServerPlayerEntity, and only after
				// the hand slot has been set.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// The message goes only to a PlayerEntity whose field_70170_p fails func_201670_d. A
			// living non-player still gets the new stack but receives no text.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (MusketUpgradedItem.block)
		) {
			// The order matches the first branch: both keys are copied out first because the next
			// block discards the stack they live on.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// MusketUpgradedItem.block is used both in the test and here, so the item in hand
				// after the swap is the same item that matched.
				ItemStack _setstack = new ItemStack(MusketUpgradedItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// Every branch sends the same success text, so the chat line does not say which gun
			// was refreshed.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (BlunderbussItem.block)
		) {
			// Example trace: a blunderbuss tagged ammo 0.0 and ammoType 2.0 yields a new
			// BlunderbussItem stack tagged ammo 0.0 and ammoType 2.0. The values pass through
			// unchanged, with no clamping or range check.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(BlunderbussItem.block);
				// func_190920_e(1) is applied before the stack is placed, so the stack enters the
				// hand with that setting already made. The writes that follow go to whatever
				// func_184614_ca then returns.
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (SemiAutoPistolItem.block)
		) {
			// Reads use func_74769_h into double locals. An integer-looking count such as 12 is
			// therefore handed back to func_74780_a as the double 12.0.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(SemiAutoPistolItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Because this call comes after func_184611_a, it never runs before the hand holds
				// the new SemiAutoPistolItem stack.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (RevolverItem.block)
		) {
			// The keys are looked up by their exact strings, "ammo" and "ammoType". Renaming
			// either here without renaming the matching write below would drop that value from the
			// refreshed stack.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// A fresh ItemStack is built rather than the old one being edited, so the old
				// stack object leaves the hand once func_184611_a runs.
				ItemStack _setstack = new ItemStack(RevolverItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (LeverActionRifleItem.block)
		) {
			// tempAmmo and tempAmmoType are shared by all branches, but only one branch runs per
			// call, so values never pass from one gun to another.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// Example: a LeverActionRifleItem stack tagged ammo 5.0 and ammoType 0.0 ends up
				// as a new LeverActionRifleItem stack tagged ammo 5.0 and ammoType 0.0, with
				// nothing else copied.
				ItemStack _setstack = new ItemStack(LeverActionRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// The player check comes last, after the stack has already been replaced, so the
			// success text only reports work already done.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (MachinegunItem.block)
		) {
			// A new gun needs its own branch like this one plus an import of its item class. An
			// item without a branch falls through to the no-gun message.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(MachinegunItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Living entities that are not a ServerPlayerEntity skip this call and get only
				// the hand change.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (DoublebarrelItem.block)
		) {
			// ammoType is read with ammo so the pair travels together. Restoring only one would
			// leave the other key absent on the new stack.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// The old DoublebarrelItem stack is not kept anywhere after this point. Nothing
				// reads its count or any other tag data, so those are gone once the hand is set.
				ItemStack _setstack = new ItemStack(DoublebarrelItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (PepperboxItem.block)
		) {
			// A pepperbox matches here only through PepperboxItem.block. The upgraded and best
			// pepperboxes are compared against their own fields further down.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(PepperboxItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// func_146105_b receives false as its second argument in every branch, including the
			// final no-gun message.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (MusketBestItem.block)
		) {
			// MusketBestItem is tested after the other two musket tiers. As long as each block
			// field holds its own item, their order in the chain does not change which branch
			// runs.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// Both the test and the construction name MusketBestItem.block, so the refresh
				// keeps the gun at the same tier.
				ItemStack _setstack = new ItemStack(MusketBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (BlunderbussUpgradedItem.block)
		) {
			// Worked example: ammo 1.0 and ammoType 3.0 on the upgraded blunderbuss become
			// tempAmmo 1.0 and tempAmmoType 3.0, then land unchanged on the replacement.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(BlunderbussUpgradedItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// This call sits after func_184611_a in the same block, so it runs only when a
				// stack was actually placed in the hand.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (BlunderbussBestItem.block)
		) {
			// The tag from func_196082_o() is fetched again on every access rather than kept in a
			// local. Each read and write therefore acts on the stack in hand at that moment, old
			// before the swap and new after it.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// Only the item field decides what goes into the hand. The values read above are
				// applied afterwards, never passed to this constructor.
				ItemStack _setstack = new ItemStack(BlunderbussBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (PepperboxUpgradedItem.block)
		) {
			// No branch checks that the keys exist. Whatever func_74769_h returns for a missing
			// key is what gets copied forward.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// PepperboxUpgradedItem.block matches the field used in the test, so the upgraded
				// pepperbox is replaced by another upgraded pepperbox.
				ItemStack _setstack = new ItemStack(PepperboxUpgradedItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (PepperboxBestItem.block)
		) {
			// Example: a best-tier pepperbox tagged ammo 4.0 and ammoType 1.0 carries exactly 4.0
			// and 1.0 across. Neither number is interpreted here.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(PepperboxBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// Only this success path or the final else sends text, so a player passing the
			// func_201670_d check sees exactly one line per call.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (RevolverBestItem.block)
		) {
			// Example: ammo 6.0 with ammoType 2.0 on a RevolverBestItem stack is carried over as
			// ammo 6.0 and ammoType 2.0.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// The replacement must be the same item the test matched. Otherwise the restored
				// ammo values would sit on a different gun.
				ItemStack _setstack = new ItemStack(RevolverBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (RevolverHeavyItem.block)
		) {
			// RevolverHeavyItem is compared on its own, separately from RevolverItem and
			// RevolverBestItem, so each revolver has its own branch.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(RevolverHeavyItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// As in every branch, the field_71071_by call is nested inside the LivingEntity
				// block and never runs when the swap is skipped.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (LeverActionBestItem.block)
		) {
			// The lever-action best tier follows the same copy, swap and restore sequence as the
			// base rifle. The tier does not change how ammo is carried across.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// Building from LeverActionBestItem.block rather than the base rifle's field keeps
				// the best tier in hand after the refresh.
				ItemStack _setstack = new ItemStack(LeverActionBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (DoublebarrelBestItem.block)
		) {
			// Example: a best-tier double barrel tagged ammo 2.0 and ammoType 1.0 comes back as a
			// fresh DoublebarrelBestItem stack tagged 2.0 and 1.0.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(DoublebarrelBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// This call sits inside the LivingEntity block, so it is never reached for an
				// entity whose swap was skipped.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// Each success branch ends with this guarded message and then leaves the chain, so no
			// later test runs.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (CombatShotgunItem.block)
		) {
			// Only these two keys are carried over. Any other key on the old tag is never read, so
			// the new stack lacks it unless something else adds it later.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// CombatShotgunItem.block appears twice in this branch, in the test and here.
				// Changing one without the other would put a different item in the hand.
				ItemStack _setstack = new ItemStack(CombatShotgunItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (OldWorldRevolverItem.block)
		) {
			// The read goes through the same ternary as the branch test, so for a LivingEntity it
			// sees the very stack that just matched.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(OldWorldRevolverItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// The field_71071_by call is limited to ServerPlayerEntity. A PlayerEntity that is
				// not one still has its hand set but skips this step.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// The instanceof test comes first, and && stops on false, so the cast to PlayerEntity
			// is only reached for players.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (HmgItem.block)
		) {
			// Example: an Hmg stack tagged ammo 40.0 and ammoType 0.0 is read into the temporaries
			// as 40.0 and 0.0 before it is replaced.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// The Hmg branch builds its replacement exactly like every other branch.
				// HmgItem.block is the only per-gun input.
				ItemStack _setstack = new ItemStack(HmgItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (AssaultRifleItem.block)
		) {
			// The double read keeps fractional values. An ammo value of 2.5 is written back as
			// 2.5, not rounded.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(AssaultRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// The inventory call follows the hand change for a ServerPlayerEntity, leaving
				// both the slot and field_71071_by touched in that order.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// A LivingEntity that is not a PlayerEntity, such as a mob passed in as the
			// dependency, is refreshed without any message.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (RangerRifleItem.block)
		) {
			// For an entity that is not a LivingEntity the swap below is skipped, but the two
			// writes after it still run through the same ternary and so target
			// ItemStack.field_190927_a.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// RangerRifleItem.block is named in both the test and the constructor, so the
				// ranger rifle is swapped for another ranger rifle.
				ItemStack _setstack = new ItemStack(RangerRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (FlintlockItem.block)
		) {
			// The three flintlock tiers are tested from base to best, each against its own field.
			// As long as those fields hold different items, the base FlintlockItem test does not
			// catch the others.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// Example: a base flintlock tagged ammo 1.0 and ammoType 0.0 becomes a new
				// FlintlockItem stack tagged 1.0 and 0.0.
				ItemStack _setstack = new ItemStack(FlintlockItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (FlintlockUpgradedItem.block)
		) {
			// The keys are copied before the block below replaces the stack. Reversing that order
			// would read from the new stack, whose tag holds neither key yet.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(FlintlockUpgradedItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// This call needs the ServerPlayerEntity cast, which is why it has its own test
				// inside the LivingEntity block.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (FlintlockBestItem.block)
		) {
			// Example: a best-tier flintlock tagged ammo 1.0 and ammoType 2.0 comes back tagged
			// ammo 1.0 and ammoType 2.0 on a fresh FlintlockBestItem stack.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// The item in hand after the refresh is the tier that matched, so the best
				// flintlock stays the best flintlock.
				ItemStack _setstack = new ItemStack(FlintlockBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// The success message is sent after the tags are restored, so by the time it appears
			// the new stack carries both values.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (CannonItem.block)
		) {
			// The cannon uses the same ammo and ammoType pair as the handguns. The procedure
			// applies no per-gun rule to either value.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// Only CannonItem.block feeds this constructor. Any state the old cannon stack
				// held outside the two keys does not reach the new one.
				ItemStack _setstack = new ItemStack(CannonItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// The text is a plain StringTextComponent, so it is sent as written and not looked up
			// as a translation key.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (SmgItem.block)
		) {
			// Example: an Smg stack tagged ammo 25.0 and ammoType 1.0 sets tempAmmo to 25.0 and
			// tempAmmoType to 1.0 before the swap.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// SmgItem.block and CompactSmgItem.block are separate fields with separate
				// branches. Only the plain SMG field is used here.
				ItemStack _setstack = new ItemStack(SmgItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (BoltActionRifleItem.block)
		) {
			// Both temporaries are overwritten here before use, so nothing from an earlier call or
			// branch can reach the bolt-action rifle's new tag.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// The new BoltActionRifleItem stack replaces the old one outright. Only the two
				// copied keys link the new stack to the old.
				ItemStack _setstack = new ItemStack(BoltActionRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (SniperRifleItem.block)
		) {
			// Example: a sniper rifle tagged ammo 1.0 and ammoType 3.0 is rebuilt with exactly
			// those two values.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(SniperRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// This step runs once per call at most, since only one branch of the chain can
				// match.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (MachinePistolItem.block)
		) {
			// Values read here are only held in the locals until the writes below. Nothing else
			// reads them, and they are gone when the method returns.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// MachinePistolItem.block is distinct from the pistol fields tested elsewhere in
				// the chain, so a machine pistol is rebuilt as a machine pistol.
				ItemStack _setstack = new ItemStack(MachinePistolItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (ClassicPistolItem.block)
		) {
			// Example: a classic pistol tagged ammo 7.0 and ammoType 0.0 yields tempAmmo 7.0 and
			// tempAmmoType 0.0.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// The constructor takes ClassicPistolItem.block, matching the test above it. The
				// count comes from func_190920_e(1), not from the old stack.
				ItemStack _setstack = new ItemStack(ClassicPistolItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// A player in the matching branch gets this one line. A living non-player reaches the
			// same branch and has the stack replaced without it.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (PumpActionItem.block)
		) {
			// The pump-action base and best tiers are compared against separate fields, so this
			// branch matches only PumpActionItem.block.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// Example: ammo 4.0 and ammoType 1.0 on the old pump-action are written onto this
				// new PumpActionItem stack once it is in hand.
				ItemStack _setstack = new ItemStack(PumpActionItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (PumpActionBestItem.block)
		) {
			// The best pump-action is tested after the base one, and the comparison is by
			// reference, so it reaches this branch only if its item differs from
			// PumpActionItem.block.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// Building from PumpActionBestItem.block keeps the best tier in hand once the
				// refresh is done.
				ItemStack _setstack = new ItemStack(PumpActionBestItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (BattleRifleItem.block)
		) {
			// Example: a battle rifle tagged ammo 20.0 and ammoType 2.0 gives tempAmmo 20.0 and
			// tempAmmoType 2.0, which are restored unchanged.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(BattleRifleItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// The call on field_71071_by comes after func_184611_a and before the tags are
				// written back, the same order as every other branch.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (CompactSmgItem.block)
		) {
			// The compact SMG has its own branch, separate from SmgItem, and copies the same two
			// keys in the same order.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// The stack is built from CompactSmgItem.block and gets only func_190920_e(1)
				// before being placed. Its tag gains the ammo keys afterwards.
				ItemStack _setstack = new ItemStack(CompactSmgItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (GrenadeLauncherItem.block)
		) {
			// The grenade launcher reads ammo and ammoType like every gun here. Example: ammo 1.0
			// and ammoType 2.0 stay 1.0 and 2.0 after the refresh.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// GrenadeLauncherItem.block appears in both the test and this constructor, so the
				// launcher is swapped for the same item.
				ItemStack _setstack = new ItemStack(GrenadeLauncherItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (
				((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (HeavyPistolItem.block)
		) {
			// HeavyPistolItem is the last item tested. A held item matching none of the 38 fields
			// skips every branch and reaches the final else.
			tempAmmo = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammo"));
			tempAmmoType = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74769_h("ammoType"));
			if (entity instanceof LivingEntity) {
				// As with the others, the heavy pistol's replacement is built fresh, and only ammo
				// and ammoType are copied onto it afterwards.
				ItemStack _setstack = new ItemStack(HeavyPistolItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammo", tempAmmo);
			((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74780_a("ammoType", tempAmmoType);
			// If no test matched, the final else sends "No guns found in hand." under the same
			// PlayerEntity and func_201670_d conditions and touches no stack. A non-player that
			// matched nothing gets no feedback at all.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Successfully refreshed item in hand."), (false));
			}
		} else if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("No guns found in hand."), (false));
		}
	}
}
