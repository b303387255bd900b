/*
 * Covers reloading with the reload key, firing guns with right click or attack, and bullet
 * bookkeeping, all through game commands, ticks and the held gun's tag values. The numBullets
 * world variable counts live bullets and must fall back when a bullet hits, lands or ages out.
 * Recorded sounds and particles show whether a shot or explosion happened.
 */
package net.branofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.branofen.item.RevolverItem;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import standin.Game;
import standin.Main;
import standin.Recorded;

/** Reloading with the reload key, and the 001 guns fired by right click; the bullets' flight. */
class GunsTest {
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		Game.start();
		player = Game.serverPlayer();
	}

	CompoundNBT held() {
		return player.func_184614_ca().func_196082_o();
	}

	int count(String item) {
		int n = 0;
		for (ItemStack s : player.field_71071_by.field_70462_a)
			if (String.valueOf(s.func_77973_b().getRegistryName()).equals(item))
				n += s.func_190916_E();
		return n;
	}

	/**
	 * Reads numBullets from the server world's variables.
	 */
	double bullets() {
		return BranoFenModVariables.WorldVariables.get(Game.serverWorld()).numBullets;
	}

	LivingEntity zombie() {
		Main.run("spawn minecraft:zombie 5");
		return (LivingEntity) Game.serverWorld().entities().get(Game.serverWorld().entities().size() - 1);
	}

	/**
	 * Three musketballs go in and one is loaded, so 2 remain and ammo is 1.
	 */
	void loadedFlintlock() {
		Main.run("hand frys_things:flintlock");
		Main.run("give frys_things:musketball 3");
		Main.run("key reload");
		Game.tick(45);
	}

	@Test
	void reloadTakesAmmoAfterTheCountdown() {
		Main.run("hand frys_things:revolver");
		Main.run("give frys_things:bullet 4");
		Main.run("key reload");
		Game.tick(10);
		// Ten ticks in, the reload is still counting down and no ammo has been taken yet.
		assertTrue(held().func_74769_h("reloading") > 0);
		assertEquals(0, held().func_74769_h("ammo"));
		Game.tick(35);
		// Only 4 bullets are available, so 4 are loaded out of maxAmmo 6 and none are left over.
		assertEquals(4, held().func_74769_h("ammo"));
		assertEquals(0, count("frys_things:bullet"));
		assertEquals(6, held().func_74769_h("maxAmmo"));
	}

	@Test
	void reloadWithoutAmmoIsRefusedButCreativeNeedsNone() {
		Main.run("hand frys_things:flintlock");
		// With no ammo the reload is refused silently. In creative the same key loads 1 without
		// any items.
		Main.run("key reload");
		Game.tick(45);
		assertEquals(0, held().func_74769_h("ammo"));
		assertTrue(Recorded.sounds.isEmpty());
		Main.run("creative");
		Main.run("key reload");
		Game.tick(45);
		assertEquals(1, held().func_74769_h("ammo"));
	}

	@Test
	void rightClickFiresA001GunAtATarget() {
		LivingEntity zombie = zombie();
		loadedFlintlock();
		assertEquals(2, count("frys_things:musketball"));
		Main.run("use");
		Game.tick(10);
		assertEquals(0, held().func_74769_h("ammo"));
		// One shot empties the flintlock, sets firetime to 40, costs one durability, hurts the
		// zombie and brings numBullets back to 0.
		assertEquals(40, held().func_74769_h("firetime"));
		assertEquals(1, player.func_184614_ca().func_77952_i());
		assertTrue(zombie.func_110143_aJ() < 20);
		assertEquals(0, bullets(), "the bullet that hit is counted off");
		assertTrue(Recorded.sounds.stream().anyMatch(s -> s.startsWith("frys_things:gunshot_musket")));
		// Using the empty gun for another 60 ticks leaves its damage at 1.
		Main.run("use");
		Game.tick(60);
		assertEquals(1, player.func_184614_ca().func_77952_i(), "an empty gun does not fire");
		zombie();
		Main.run("hand frys_things:revolver_best");
		Main.run("give frys_things:bullet 6");
		Main.run("key reload");
		Game.tick(45);
		Main.run("use");
		Game.tick(10);
		// revolver_best is loaded with all 6 bullets, so one shot leaves 5.
		assertEquals(5, held().func_74769_h("ammo"));
		assertEquals(0, bullets(), "a bullet the base class removes on a hit is counted off too");
	}

	@Test
	void bulletOnTheGroundOrTooOldCountsDown() {
		loadedFlintlock();
		// Set to 60, the bullet is gone within 3 ticks and smoke is recorded. Set to −90 later, it
		// is still counted after 50 ticks and gone after 60 more.
		player.field_70125_A = 60;
		Main.run("use");
		Game.tick(3);
		assertEquals(0, bullets());
		assertTrue(Recorded.particles.stream().anyMatch(p -> p.startsWith("minecraft:smoke")));
		Main.run("key reload");
		Game.tick(60);
		player.field_70125_A = -90;
		Main.run("use");
		Game.tick(50);
		assertEquals(1, bullets());
		Game.tick(60);
		assertEquals(0, bullets());
	}

	@Test
	void cannonShellAndThrownGrenadeExplodeWhereTheyLand() {
		LivingEntity zombie = zombie();
		// The cannon is fired in creative by holding attack for 20 ticks; the grenade is thrown
		// with use in survival, and both must record an explosion.
		Main.run("creative");
		Main.run("hand frys_things:cannon");
		Main.run("key reload");
		Game.tick(45);
		Main.run("attack");
		Game.tick(20);
		Main.run("attack release");
		assertTrue(Recorded.sounds.stream().anyMatch(s -> s.startsWith("minecraft:entity.generic.explode")));
		assertTrue(zombie.func_110143_aJ() < 20);
		Recorded.sounds.clear();
		Main.run("survival");
		Main.run("hand frys_things:grenade");
		Main.run("use");
		Game.tick(30);
		assertTrue(Recorded.sounds.stream().anyMatch(s -> s.startsWith("minecraft:entity.generic.explode")));
		assertTrue(player.func_184614_ca().func_190926_b(), "the grenade is used up");
	}

	@Test
	void creativeTabShowsTheRevolver() {
		// The creative tab's icon must be the revolver item.
		assertEquals(RevolverItem.block, TabBranoFenItemGroup.tab.func_78016_d().func_77973_b());
	}
}
