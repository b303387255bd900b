/*
 * Fires every gun from the attack button and checks single-shot, queued, automatic and shotgun
 * behaviour through ammo counts and entity counts. start() switches to creative, so reloads here
 * need no ammo items. The loaded helper reloads whatever gun is in hand and waits 45 ticks for the
 * reload to finish.
 */
package net.branofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import standin.Game;
import standin.Main;

/** Guns fire from the attack button: single shot, queued shot, automatic, shells and slugs. */
class LeftClickTest {
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		Game.start();
		player = Game.serverPlayer();
		Main.run("creative");
	}

	double ammo() {
		return player.func_184614_ca().func_196082_o().func_74769_h("ammo");
	}

	long bullets() {
		// Counts every entity except the player, so in these tests it counts projectiles only.
		return Game.serverWorld().entities().stream().filter(e -> e != player).count();
	}

	void loaded(String gun) {
		Main.run("hand " + gun);
		Main.run("key reload");
		Game.tick(45);
	}

	@Test
	void everyGunFiresFromTheAttackButton() {
		// Each gun is loaded, fired for 3 ticks and released; ammo below maxAmmo proves at least
		// one shot left.
		for (String gun : ("flintlock flintlock_upgraded flintlock_best musket musket_upgraded musket_best blunderbuss blunderbuss_upgraded "
				+ "blunderbuss_best pepperbox pepperbox_upgraded pepperbox_best cannon revolver revolver_best revolver_heavy lever_action_rifle "
				+ "lever_action_best doublebarrel doublebarrel_best bolt_action_rifle sniper_rifle pump_action pump_action_best semi_auto_pistol "
				+ "machinegun combatshotgun assault_rifle smg battle_rifle grenade_launcher old_world_revolver hmg ranger_rifle machine_pistol "
				+ "classic_pistol compact_smg heavy_pistol").split(" ")) {
			loaded("frys_things:" + gun);
			Main.run("attack");
			Game.tick(3);
			Main.run("attack release");
			Game.tick(1);
			assertTrue(ammo() < player.func_184614_ca().func_196082_o().func_74769_h("maxAmmo"), gun);
		}
	}

	@Test
	void singleShotFiresOncePerPress() {
		loaded("frys_things:revolver");
		// The attack command reports "attack cancelled", so the usual attack does not happen;
		// holding it for 30 ticks fires only once, taking 6 down to 5.
		assertEquals("attack cancelled", Main.run("attack"));
		Game.tick(30);
		assertEquals(5, ammo(), "held down: one shot");
		Main.run("attack release");
		Game.tick(2);
		Main.run("attack");
		Game.tick(2);
		Main.run("attack release");
		assertEquals(4, ammo());
	}

	@Test
	void pressInTheLastQuarterOfTheCooldownQueuesAShot() {
		loaded("frys_things:revolver");
		Main.run("attack");
		Game.tick(2);
		Main.run("attack release");
		// The second press comes 9 ticks after the first shot, inside the last quarter of the
		// cooldown. Two ticks later nothing has fired yet, and within 3 more the queued shot takes
		// ammo to 4.
		Game.tick(7);
		assertEquals(5, ammo());
		Main.run("attack");
		Game.tick(1);
		Main.run("attack release");
		Game.tick(1);
		assertEquals(5, ammo(), "the cooldown is still running");
		Game.tick(3);
		assertEquals(4, ammo(), "the queued shot goes as soon as it can");
	}

	@Test
	void automaticFiresWhileHeldAndStopsOnRelease() {
		loaded("frys_things:machinegun");
		Main.run("attack");
		Game.tick(13);
		Main.run("attack release");
		Game.tick(1);
		// Holding for 13 ticks leaves 36 rounds, and 20 ticks after release the count has not
		// moved.
		assertEquals(36, ammo());
		Game.tick(20);
		assertEquals(36, ammo());
	}

	@Test
	void shotgunFiresPelletsWithShellsAndOneSlugWithSlugs() {
		loaded("frys_things:pump_action");
		Main.run("attack");
		Game.tick(2);
		Main.run("attack release");
		// One shell shot puts 12 entities in the world. After 200 ticks they are gone, so the
		// single entity after changing ammo is one slug.
		assertEquals(12, bullets());
		Game.tick(200);
		Main.run("key changeammo");
		Main.run("key reload");
		Game.tick(45);
		Main.run("attack");
		Game.tick(2);
		assertEquals(1, bullets());
	}

	@Test
	void noShotWithoutAmmoAndOtherItemsKeepTheirAttack() {
		// The musket is never reloaded, so attack fires nothing. With a sword and a zombie
		// present, attack still reports a hit.
		Main.run("hand frys_things:musket");
		Main.run("attack");
		Game.tick(5);
		assertEquals(0, bullets());
		Main.run("attack release");
		Main.run("hand minecraft:iron_sword");
		Main.run("spawn minecraft:zombie 2");
		assertTrue(Main.run("attack").startsWith("hit "));
	}
}
