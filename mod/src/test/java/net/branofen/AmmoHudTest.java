/*
 * Drives a freshly started game through Main.run commands and Game.tick, then reads the held gun's
 * tag values, the inventory counts and the hud text to check the reload and change-ammo keys and
 * the ammo display. Each test gets its own game from start(), so no state carries over between
 * tests.
 */
package net.branofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import standin.Game;
import standin.Main;

/** The change-ammo key and the ammo HUD. */
class AmmoHudTest {
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		Game.start();
		player = Game.serverPlayer();
	}

	/**
	 * Adds up stack sizes over every stack in the iterated inventory list whose registry name
	 * string matches, so split stacks are summed; an item that is not there gives 0.
	 */
	int count(String item) {
		int n = 0;
		for (ItemStack s : player.field_71071_by.field_70462_a)
			if (String.valueOf(s.func_77973_b().getRegistryName()).equals(item))
				n += s.func_190916_E();
		return n;
	}

	@Test
	void changeAmmoGivesTheShellsBackAndSwitchesToSlugs() {
		Main.run("hand frys_things:pump_action");
		Main.run("give frys_things:shotgunshell 10");
		Main.run("key reload");
		// Forty-five ticks is long enough for a reload to finish; the pump action takes 5 of the
		// 10 shells.
		Game.tick(45);
		assertEquals(5, count("frys_things:shotgunshell"));
		// Changing ammo must hand back the 5 loaded shells (5 + 5 = 10), empty the gun and set
		// ammoType to 1, which the hud shows as Slugs.
		Main.run("key changeammo");
		Game.tick(1);
		assertEquals(10, count("frys_things:shotgunshell"));
		assertEquals(1, player.func_184614_ca().func_196082_o().func_74769_h("ammoType"));
		assertEquals(0, player.func_184614_ca().func_196082_o().func_74769_h("ammo"));
		assertTrue(Main.run("hud").contains("text \"Slugs\""));
	}

	@Test
	void keysAreIgnoredWhileAScreenIsOpen() {
		Main.run("hand frys_things:pump_action");
		Main.run("give frys_things:slugshell 2");
		Main.run("place frys_things:gun_table_steel");
		Main.run("useblock");
		// Both keys are pressed while the table's screen from useblock is open, so ammoType and
		// reloading must both stay 0.
		Main.run("key changeammo");
		Main.run("key reload");
		Game.tick(1);
		assertEquals(0, player.func_184614_ca().func_196082_o().func_74769_h("ammoType"));
		assertEquals(0, player.func_184614_ca().func_196082_o().func_74769_h("reloading"));
	}

	@Test
	void hudShowsTheHeldGunsAmmoAndNothingForOtherItems() {
		Main.run("hand frys_things:revolver");
		assertTrue(Main.run("hud").contains("text \"0 / 6\""));
		Main.run("hand minecraft:iron_sword");
		assertFalse(Main.run("hud").contains("text"));
	}
}
