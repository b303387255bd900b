/*
 * Exercises the gun tables through commands that place and open a table, click buttons by label
 * and read the screen text: choosing a category and recipe, the preview and the Create x1 and x10
 * buttons. It also checks that the preview slot stays locked and that the iron roll-up advancement
 * needs every iron gun. Item counts come from the summing count helper.
 */
package net.branofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.branofen.gui.UiGunTableSteelGui;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import standin.Game;
import standin.Main;

/** The gun tables (category, recipe, preview, create x1 and x10), and the iron tier's roll-up advancement. */
class GunTableTest {
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		Game.start();
		player = Game.serverPlayer();
	}

	int count(String item) {
		int n = 0;
		for (ItemStack s : player.field_71071_by.field_70462_a)
			if (String.valueOf(s.func_77973_b().getRegistryName()).equals(item))
				n += s.func_190916_E();
		return n;
	}

	/**
	 * Returns the useblock output so the first test can check it for the window-open line.
	 */
	String openSteelTable() {
		Main.run("place frys_things:gun_table_steel");
		return Main.run("useblock");
	}

	/**
	 * Passing false leaves out only the spring, which the missing-ingredient test relies on.
	 */
	void giveRevolverIngredients(boolean withSpring) {
		Main.run("give frys_things:steel_pipe 2");
		Main.run("give minecraft:oak_log 3");
		Main.run("give frys_things:steel_ingot 4");
		Main.run("give frys_things:gear 2");
		if (withSpring)
			Main.run("give frys_things:spring 1");
	}

	@Test
	void chooseARecipeSeeItAndCreateIt() {
		assertTrue(openSteelTable().contains("UiGunTableSteelGuiWindow open"));
		String screen = Main.run("screen");
		assertTrue(screen.contains("text \"Flintlock\"") && screen.contains("text \"Cannon\""));
		Main.run("click Steel Guns");
		// Picks recipe "3" in the Steel Guns category; the revolver preview, its ingredients and
		// their counts then appear on screen.
		Main.run("click 3");
		screen = Main.run("screen");
		assertTrue(screen.contains("text \"Revolver\""));
		assertTrue(screen.contains("item 1 frys_things:revolver at"));
		assertTrue(screen.contains("image frys_things:textures/steelpipe.png") && screen.contains("text \"4\" at 211.0,67.0"));
		giveRevolverIngredients(true);
		Main.run("click Create x1");
		assertEquals(1, count("frys_things:revolver"));
		// Create x1 uses up all the ingots, gears and the spring that were given.
		assertEquals(0, count("frys_things:steel_ingot") + count("frys_things:spring") + count("frys_things:gear"));
		Main.run("click Ammo");
		Main.run("click 5");
		assertTrue(Main.run("screen").contains("item 4 frys_things:bullet at"));
		Main.run("give frys_things:steel_nugget 18");
		Main.run("give minecraft:gunpowder 5");
		Main.run("click Create x10");
		// From 18 nuggets and 5 gunpowder, Create x10 stops after four crafts of 4 bullets each:
		// 18 − 4 × 4 = 2 nuggets and 5 − 4 = 1 gunpowder are left.
		assertEquals(16, count("frys_things:bullet"), "four crafts: the nuggets run out");
		assertEquals(2, count("frys_things:steel_nugget"));
		assertEquals(1, count("minecraft:gunpowder"));
		// Closing the screen prints nothing.
		assertEquals("", Main.run("close"));
	}

	@Test
	void missingIngredientTakesNothingAndGivesNothing() {
		openSteelTable();
		Main.run("click Steel Guns");
		giveRevolverIngredients(false);
		// With the spring missing, the craft neither consumes anything nor produces anything.
		Main.run("click Create x1");
		assertEquals(0, count("frys_things:revolver"));
		assertEquals(4, count("frys_things:steel_ingot"));
		assertEquals(2, count("frys_things:gear"));
	}

	@Test
	void gunsAreMadeOneAtATime() {
		openSteelTable();
		Main.run("click Steel Guns");
		giveRevolverIngredients(true);
		giveRevolverIngredients(true);
		// Create x10 makes no gun even with two full sets of ingredients; only Create x1 makes
		// one.
		Main.run("click Create x10");
		assertEquals(0, count("frys_things:revolver"));
		Main.run("click Create x1");
		assertEquals(1, count("frys_things:revolver"));
	}

	@Test
	void tableOpensOnItsFirstCategory() {
		openSteelTable();
		Main.run("click Ammo");
		Main.run("close");
		Main.run("useblock");
		assertTrue(Main.run("screen").contains("text \"Flintlock\""));
	}

	@Test
	void previewCannotBeTakenNorComesBackOnClose() {
		openSteelTable();
		// Slot 0 of the open gui container is the preview. It must be the very stack held in the
		// player's ui_product variable.
		Slot preview = ((UiGunTableSteelGui.GuiContainerMod) player.field_71070_bA).get().get(0);
		ItemStack shown = preview.func_75211_c();
		assertEquals("frys_things:flintlock", String.valueOf(shown.func_77973_b().getRegistryName()));
		assertSame(LoadTest.vars(player).ui_product, shown);
		// The preview can neither be taken out nor have a stack placed into it.
		assertFalse(preview.func_82869_a(player));
		assertFalse(preview.func_75214_a(new ItemStack(shown.func_77973_b())));
		Main.run("close");
		// After closing, both container fields refer to the same object, and no flintlock leaked
		// into the inventory.
		assertSame(player.field_71069_bz, player.field_71070_bA);
		assertEquals(0, count("frys_things:flintlock"));
	}

	@Test
	void holdingEveryIronGunGrantsTheIronRollUp() {
		ResourceLocation rollUp = new ResourceLocation("frys_things:craft_iron_guns");
		// Eleven guns are given first and the roll-up is still not done; the twelfth, musket_best,
		// grants it on the next tick.
		String[] guns = {"cannon", "flintlock", "musket", "blunderbuss", "pepperbox", "flintlock_upgraded", "flintlock_best", "pepperbox_upgraded",
				"pepperbox_best", "blunderbuss_best", "musket_upgraded"};
		for (String gun : guns)
			Main.run("give frys_things:" + gun);
		Game.tick(2);
		assertFalse(player.func_192039_O().done().contains(rollUp));
		Main.run("give frys_things:musket_best");
		Game.tick();
		assertTrue(player.func_192039_O().done().contains(rollUp));
	}
}
