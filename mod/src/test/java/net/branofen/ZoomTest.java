/*
 * Checks zooming by right click, by the zoom key and with binoculars, the shoot frames and the arm
 * pose, all by reading the text printed by the hud command. Field of view, crosshair, overlays and
 * pose words are matched as substrings, and failing messages print the whole hud.
 */
package net.branofen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;
import standin.Main;

/** Zoom by right click, the zoom key and binoculars; the model properties; the arm pose. */
class ZoomTest {
	@BeforeEach
	void start() {
		Game.start();
	}

	@Test
	void rightClickZoomsASniperRifleAndAgainZoomsOut() {
		Main.run("hand frys_things:sniper_rifle");
		// After one tick the field of view is 0.25, the crosshair is gone and zoom is 1.0; after
		// five more the hand is hidden and the scope overlay is drawn.
		Main.run("use");
		Game.tick(1);
		String hud = Main.run("hud");
		assertTrue(hud.contains("fov 0.25"), hud);
		assertTrue(hud.contains("crosshair") == false, hud);
		assertTrue(hud.contains("hand frys_things:sniper_rifle zoom 1.0"), hud);
		Game.tick(5);
		hud = Main.run("hud");
		assertTrue(hud.contains("hand hidden,") && hud.contains("image frys_things:textures/scope_overlay.png"), hud);
		// A second use restores fov 1.0, the crosshair and zoom 0.0, and removes the hidden hand
		// and the overlay.
		Main.run("use");
		Game.tick(1);
		hud = Main.run("hud");
		assertTrue(hud.contains("fov 1.0") && hud.contains("crosshair") && hud.contains("zoom 0.0"), hud);
		assertFalse(hud.contains("hand hidden") || hud.contains("scope_overlay"), hud);
	}

	@Test
	void zoomKeyZoomsWhileHeld() {
		Main.run("hand frys_things:flintlock");
		// Zoom lasts only while the key is held; the crosshair returns after release.
		Main.run("key zoom");
		Game.tick(2);
		assertFalse(Main.run("hud").contains("crosshair"));
		Main.run("key zoom release");
		Game.tick(2);
		assertTrue(Main.run("hud").contains("crosshair"));
	}

	@Test
	void binocularsToggleTheirOverlay() {
		Main.run("hand frys_things:binoculars");
		Main.run("use");
		// The binoculars overlay is present after 6 ticks and gone one tick after the second use.
		Game.tick(6);
		assertTrue(Main.run("hud").contains("binoculars_overlay"));
		Main.run("use");
		Game.tick(1);
		assertFalse(Main.run("hud").contains("binoculars_overlay"));
	}

	@Test
	void aShotRunsTheShootFramesBackToRest() {
		Main.run("creative");
		Main.run("hand frys_things:revolver");
		Main.run("key reload");
		Game.tick(45);
		Main.run("attack");
		Game.tick(3);
		Main.run("attack release");
		// The shoot value is 1.0 at release and back to 0.0 five ticks later.
		assertTrue(Main.run("hud").contains("shoot 1.0"));
		Game.tick(5);
		assertTrue(Main.run("hud").contains("shoot 0.0"));
	}

	@Test
	void armPoseDependsOnTheOtherHand() {
		Main.run("hand frys_things:revolver");
		assertTrue(Main.run("hud").contains("arms left EMPTY right CROSSBOW_HOLD"));
		// Filling slot 0 of this list changes the right-arm pose to BOW_AND_ARROW after a tick.
		Game.serverPlayer().field_71071_by.field_184439_c.set(0, new net.minecraft.item.ItemStack(net.minecraft.item.Items.field_151055_y));
		Game.tick();
		assertTrue(Main.run("hud").contains("right BOW_AND_ARROW"));
	}
}
