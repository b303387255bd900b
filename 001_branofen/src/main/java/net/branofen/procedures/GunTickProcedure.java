/*
 * Runs twice per player tick through a nested event subscriber and does gun work only in the end
 * phase. For each hand holding a gun, gunStats supplies defaults that are written into the stack's
 * tags, the countdowns tick down, and load refills the magazine on the tick a reload countdown
 * expires. After that the player capability gets its own counters and the HUD strings derived
 * through ammoItem, and is synced. All per-gun state lives in each stack's tags, so two copies of
 * one gun keep separate magazines and timers.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.item.AssaultRifleItem;
import net.branofen.item.BattleRifleItem;
import net.branofen.item.BlunderbussItem;
import net.branofen.item.BlunderbussAmmoItem;
import net.branofen.item.BlunderbussBestItem;
import net.branofen.item.BlunderbussUpgradedItem;
import net.branofen.item.BoltActionRifleItem;
import net.branofen.item.BulletItem;
import net.branofen.item.CannonItem;
import net.branofen.item.CannonballItem;
import net.branofen.item.ClassicPistolItem;
import net.branofen.item.CombatShotgunItem;
import net.branofen.item.CompactSmgItem;
import net.branofen.item.DoublebarrelItem;
import net.branofen.item.DoublebarrelBestItem;
import net.branofen.item.FlintlockItem;
import net.branofen.item.FlintlockBestItem;
import net.branofen.item.FlintlockUpgradedItem;
import net.branofen.item.GrenadeItem;
import net.branofen.item.GrenadeLauncherItem;
import net.branofen.item.HeavyPistolItem;
import net.branofen.item.HmgItem;
import net.branofen.item.LeverActionBestItem;
import net.branofen.item.LeverActionRifleItem;
import net.branofen.item.MachinePistolItem;
import net.branofen.item.MachinegunItem;
import net.branofen.item.MusketItem;
import net.branofen.item.MusketBestItem;
import net.branofen.item.MusketUpgradedItem;
import net.branofen.item.MusketballItem;
import net.branofen.item.OldWorldRevolverItem;
import net.branofen.item.PepperboxItem;
import net.branofen.item.PepperboxBestItem;
import net.branofen.item.PepperboxUpgradedItem;
import net.branofen.item.PumpActionItem;
import net.branofen.item.PumpActionBestItem;
import net.branofen.item.RangerRifleItem;
import net.branofen.item.RevolverItem;
import net.branofen.item.RevolverBestItem;
import net.branofen.item.RevolverHeavyItem;
import net.branofen.item.SemiAutoPistolItem;
import net.branofen.item.ShotgunshellItem;
import net.branofen.item.SlugshellItem;
import net.branofen.item.SmgItem;
import net.branofen.item.SniperRifleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The guns' state from tick to tick, on the server: which gun is in the main hand, each gun's
 * magazine size, time between shots and reload length, the shot and reload countdowns, and the
 * loading of the magazine from the inventory when a reload runs out; the player's queued-shot
 * countdown, zoom ticks and shot animation frame, and the ammo the HUD shows for the held gun. At
 * the tick's start it keeps the player's position, which GetMovementMode compares with at the
 * tick's end.
 */
public class GunTickProcedure {
	/**
	 * The annotation has Forge register this nested class's static handler on the event bus;
	 * PlayerTickEvent fires in both the START and END phase of every tick, and both phases reach
	 * executeProcedure.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Without this return, the client's copy of the player would run the same countdowns
			// on its own copies of the stacks.
			if (event.player.field_70170_p.field_72995_K)
				return;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.player);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/** The gun's magazine size and its time between shots in ticks, or null for an item that is no gun. */
	private static double[] gunStats(Item item) {
		// Delays are in ticks at 20 per second. 20 * 2.5 means 2.5 seconds, which is 50 ticks; 20
		// / 1.2 means 1.2 shots a second, about 16.67 ticks. Each divisor keeps a decimal point,
		// because 20 / 3 would be integer division and give 6, not 6.67.
		if (item == FlintlockItem.block)
			return new double[]{1, 20 * 2.5};
		if (item == FlintlockUpgradedItem.block)
			return new double[]{1, 20 * 2.25};
		if (item == FlintlockBestItem.block)
			return new double[]{2, 20 / 1.2};
		if (item == MusketItem.block)
			return new double[]{1, 20 * 3.5};
		if (item == MusketUpgradedItem.block)
			return new double[]{1, 20 * 3};
		if (item == MusketBestItem.block)
			return new double[]{1, 20 * 2.75};
		if (item == BlunderbussItem.block)
			return new double[]{1, 20 * 4};
		if (item == BlunderbussUpgradedItem.block)
			return new double[]{1, 20 * 3.5};
		if (item == BlunderbussBestItem.block)
			return new double[]{1, 20 * 3};
		if (item == PepperboxItem.block)
			return new double[]{6, 20 / 1.7};
		if (item == PepperboxUpgradedItem.block)
			return new double[]{6, 20 / 1.7};
		if (item == PepperboxBestItem.block)
			return new double[]{7, 20 / 2.0};
		if (item == RevolverItem.block)
			return new double[]{6, 20 / 2.2};
		if (item == RevolverBestItem.block)
			return new double[]{6, 20 / 2.5};
		if (item == RevolverHeavyItem.block)
			return new double[]{6, 20 / 1.0};
		if (item == OldWorldRevolverItem.block)
			return new double[]{6, 20 / 1.7};
		if (item == SemiAutoPistolItem.block)
			return new double[]{12, 20 / 5.0};
		if (item == ClassicPistolItem.block)
			return new double[]{7, 20 / 4.0};
		if (item == HeavyPistolItem.block)
			return new double[]{7, 20 / 2.2};
		if (item == MachinePistolItem.block)
			return new double[]{20, 20 / 15.0};
		if (item == LeverActionRifleItem.block)
			return new double[]{5, 20 / 1.0};
		if (item == LeverActionBestItem.block)
			return new double[]{8, 20 / 1.0};
		if (item == BoltActionRifleItem.block)
			return new double[]{4, 20 / 0.6};
		if (item == SniperRifleItem.block)
			return new double[]{5, 20 / 0.6};
		if (item == BattleRifleItem.block)
			return new double[]{10, 20 / 1.5};
		if (item == RangerRifleItem.block)
			return new double[]{25, 20 / 6.7};
		if (item == AssaultRifleItem.block)
			return new double[]{30, 20 / 7.5};
		if (item == SmgItem.block)
			return new double[]{50, 20 / 8.0};
		if (item == CompactSmgItem.block)
			return new double[]{35, 20 / 12.0};
		if (item == MachinegunItem.block)
			return new double[]{40, 20 / 6.6};
		if (item == HmgItem.block)
			return new double[]{100, 20 / 10.0};
		if (item == DoublebarrelItem.block)
			return new double[]{2, 20 / 1.3};
		if (item == DoublebarrelBestItem.block)
			return new double[]{2, 20 / 1.5};
		if (item == PumpActionItem.block)
			return new double[]{5, 20 / 1.2};
		if (item == PumpActionBestItem.block)
			return new double[]{8, 20 / 1.2};
		if (item == CombatShotgunItem.block)
			return new double[]{8, 20 / 1.8};
		if (item == CannonItem.block)
			return new double[]{1, 20 * 8};
		if (item == GrenadeLauncherItem.block)
			return new double[]{6, 20 / 1.7};
		// A null result makes executeProcedure skip the hand, so no tags are written onto a stack
		// that isn't listed here.
		return null;
	}

	/** The item a reload of this gun takes from the inventory; shotguns by their ammo type (0 shells, 1 slugs). */
	private static Item ammoItem(ItemStack gun) {
		// Any ammoType other than 0 selects slugs, so 1 and 2 both load slugs, while a stack
		// without the tag reads 0 and takes shells. Keep these lists in step with gunStats. A gun
		// listed there but not here still gets stats and countdowns, but load returns without
		// taking anything and the HUD shows no ammo text for it.
		Item item = gun.func_77973_b();
		if (item == DoublebarrelItem.block || item == DoublebarrelBestItem.block || item == PumpActionItem.block || item == PumpActionBestItem.block || item == CombatShotgunItem.block)
			return gun.func_196082_o().func_74769_h("ammoType") == 0 ? ShotgunshellItem.block : SlugshellItem.block;
		if (item == FlintlockItem.block || item == FlintlockUpgradedItem.block || item == FlintlockBestItem.block || item == MusketItem.block || item == MusketUpgradedItem.block || item == MusketBestItem.block || item == PepperboxItem.block || item == PepperboxUpgradedItem.block || item == PepperboxBestItem.block)
			return MusketballItem.block;
		if (item == BlunderbussItem.block || item == BlunderbussUpgradedItem.block || item == BlunderbussBestItem.block)
			return BlunderbussAmmoItem.block;
		if (item == RevolverItem.block || item == RevolverBestItem.block || item == RevolverHeavyItem.block || item == OldWorldRevolverItem.block || item == SemiAutoPistolItem.block || item == ClassicPistolItem.block || item == HeavyPistolItem.block || item == MachinePistolItem.block || item == LeverActionRifleItem.block || item == LeverActionBestItem.block || item == BoltActionRifleItem.block || item == SniperRifleItem.block || item == BattleRifleItem.block || item == RangerRifleItem.block || item == AssaultRifleItem.block || item == SmgItem.block || item == CompactSmgItem.block || item == MachinegunItem.block || item == HmgItem.block)
			return BulletItem.block;
		if (item == CannonItem.block)
			return CannonballItem.block;
		if (item == GrenadeLauncherItem.block)
			return GrenadeItem.block;
		return null;
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure GunTick!");
			return;
		}
		if (dependencies.get("event") == null) {
			if (!dependencies.containsKey("event"))
				BranoFenMod.LOGGER.warn("Failed to load dependency event for procedure GunTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		TickEvent.PlayerTickEvent event = (TickEvent.PlayerTickEvent) dependencies.get("event");
		if (!(entity instanceof PlayerEntity))
			return;
		PlayerEntity player = (PlayerEntity) entity;
		// The START phase only records the position and returns, so the gun countdowns run once
		// per tick, in the END phase.
		if (event.phase == TickEvent.Phase.START) {
			entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lastX = entity.func_226277_ct_();
				capability.lastY = entity.func_226278_cu_();
				capability.lastZ = entity.func_226281_cx_();
			});
			return;
		}
		// Both hands are walked, so a gun in the offhand still counts down and reloads. A gun
		// lying elsewhere in the inventory is not touched, and its timers stay where they are.
		for (Hand hand : Hand.values()) {
			ItemStack gun = player.func_184586_b(hand);
			double[] stats = gunStats(gun.func_77973_b());
			if (stats == null)
				continue;
			// "main" is rewritten every tick, but only for the held stacks, so a gun moved into
			// the inventory keeps the value it had when last held.
			gun.func_196082_o().func_74757_a("main", hand == Hand.MAIN_HAND);
			// Zero stands for unset. Each default is written only while its tag reads 0, so a
			// stored value is kept even if gunStats changes later, and a tag set back to 0 is
			// refilled on the next tick. reloadSteps is 40 for every gun.
			if (gun.func_196082_o().func_74769_h("maxAmmo") == 0)
				gun.func_196082_o().func_74780_a("maxAmmo", stats[0]);
			if (gun.func_196082_o().func_74769_h("firerate") == 0)
				gun.func_196082_o().func_74780_a("firerate", stats[1]);
			if (gun.func_196082_o().func_74769_h("reloadSteps") == 0)
				gun.func_196082_o().func_74780_a("reloadSteps", 40);
			// firetime drops by one per tick while it is positive. A fractional value steps past
			// zero, for example 1.33, 0.33, then -0.67, where it stays.
			if (gun.func_196082_o().func_74769_h("firetime") > 0)
				gun.func_196082_o().func_74780_a("firetime", gun.func_196082_o().func_74769_h("firetime") - 1);
			// load runs on the tick the countdown reaches zero or below, for example 40 ticks
			// after it was set to 40. After that, reloading is no longer positive, so load runs
			// once per reload. A fractional value such as 0.5 also loads, on the next tick.
			if (gun.func_196082_o().func_74769_h("reloading") > 0) {
				gun.func_196082_o().func_74780_a("reloading", gun.func_196082_o().func_74769_h("reloading") - 1);
				if (gun.func_196082_o().func_74769_h("reloading") <= 0)
					load(player, gun);
			}
		}
		entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			ItemStack held = player.func_184614_ca();
			if (capability.QueFireTime > 0)
				capability.QueFireTime = capability.QueFireTime - 1;
			// currentZoomTicks counts up on each tick the player is zoomed and restarts at 0 on
			// the first tick without zoom.
			capability.currentZoomTicks = capability.zoomed ? capability.currentZoomTicks + 1 : 0;
			// An AnimationFrame of 0 means idle and is left alone. Once set to 1, it steps to 2,
			// 3, 4 and back to 0, so the animation lasts four more ticks; any value at 4 or above
			// goes straight to 0.
			if (capability.AnimationFrame > 0)
				capability.AnimationFrame = capability.AnimationFrame >= 4 ? 0 : capability.AnimationFrame + 1;
			// ammoItem also serves as the gun check here: for an empty main hand or a non-gun, the
			// result is null and both strings stay empty.
			Item ammo = ammoItem(held);
			capability.ammoText = ammo == null ? "" : GetAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", held)) + " / "
					+ GetMaxAmmoProcedure.executeProcedure(ImmutableMap.of("itemstack", held));
			capability.ammoTypeText = ammo == ShotgunshellItem.block ? "Shells" : ammo == SlugshellItem.block ? "Slugs" : "";
			// The capability is synced once per tick, after every field above has been set.
			capability.syncPlayerVariables(entity);
		});
	}

	/**
	 * Fills the magazine with as many of the gun's ammo items as the player has (taken as the gun
	 * tables take ingredients, the offhand and crafting grid included); a creative player fills it
	 * and gives none.
	 */
	private static void load(PlayerEntity player, ItemStack gun) {
		// missing is maxAmmo minus ammo, for example 6 - 4 = 2. A full magazine, an overfull one
		// or a gap under one round, such as 0.5, returns without taking anything.
		double missing = gun.func_196082_o().func_74769_h("maxAmmo") - gun.func_196082_o().func_74769_h("ammo");
		Item ammo = ammoItem(gun);
		if (missing < 1 || ammo == null)
			return;
		// A creative player (field_75098_d) gets the whole gap, fractions included, and loses no
		// items. Otherwise up to (int) missing matching items are removed and the count actually
		// removed is added. With 2 missing and 1 bullet carried, ammo rises by 1; with none
		// carried, ammo stays and this reload is used up.
		double taken = player.field_71075_bZ.field_75098_d ? missing
				: player.field_71071_by.func_234564_a_(stack -> stack.func_77973_b() == ammo, (int) missing,
						player.field_71069_bz.func_234641_j_());
		gun.func_196082_o().func_74780_a("ammo", gun.func_196082_o().func_74769_h("ammo") + taken);
	}
}
