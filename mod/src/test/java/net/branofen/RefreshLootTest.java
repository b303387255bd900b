/*
 * Tests the /refreshgun command on guns, carbon armour and the wrong kind of item, and checks its
 * chat messages through Recorded.chat. It also rolls vanilla chest loot tables with fixed seeds to
 * check the mod's pools, and checks the found and rare_guns advancements. Chat assertions compare
 * the whole recorded list, so the tests clear it between refreshes.
 */
package net.branofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.branofen.item.BulletItem;
import net.branofen.item.CarbonArmorPoliceItem;
import net.branofen.item.CombatShotgunItem;
import net.branofen.item.MachinePistolItem;
import net.branofen.item.OldWorldRevolverItem;
import net.branofen.item.RevolverItem;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import standin.Game;
import standin.Main;
import standin.Recorded;

/** /refreshgun, loot in vanilla chests and the rare_guns roll-up advancement. */
class RefreshLootTest {
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		Game.start();
		player = Game.serverPlayer();
	}

	ItemStack held() {
		return player.func_184614_ca();
	}

	/** A worn gun in hand, loaded, with an ammo type and a tag of its own. */
	ItemStack usedGun(Item gun, int damage) {
		ItemStack stack = new ItemStack(gun);
		stack.func_196082_o().func_74780_a("ammo", 4);
		stack.func_196082_o().func_74780_a("ammoType", 1);
		stack.func_196082_o().func_74780_a("firetime", 30);
		stack.func_196085_b(damage);
		Game.hand(stack);
		return stack;
	}

	/**
	 * A refresh must give a new stack of the same item that keeps ammo, ammoType and damage, drops
	 * firetime and posts exactly one success line. Because the whole chat list is compared, a
	 * second call needs Recorded.chat cleared first.
	 */
	void assertRefreshed(ItemStack old, int damage) {
		Main.run("/refreshgun");
		CompoundNBT tag = held().func_77978_p();
		assertNotSame(old, held());
		assertEquals(old.func_77973_b(), held().func_77973_b());
		assertEquals(4, tag.func_74769_h("ammo"));
		assertEquals(1, tag.func_74769_h("ammoType"));
		assertEquals(damage, held().func_77952_i());
		assertFalse(tag.func_74764_b("firetime"));
		assertEquals(List.of("Successfully refreshed item in hand."), Recorded.chat);
	}

	@Test
	void refreshGunRebuildsTheGunKeepingAmmoTypeAndDamage() {
		assertRefreshed(usedGun(RevolverItem.block, 7), 7);
	}

	@Test
	void refreshGunKeepsTheOldWorldRevolversAndCombatShotgunsDamage() {
		assertRefreshed(usedGun(OldWorldRevolverItem.block, 5), 5);
		Recorded.chat.clear();
		assertRefreshed(usedGun(CombatShotgunItem.block, 9), 9);
	}

	@Test
	void refreshGunSetsCarbonArmourBackToProjectileProtectionOne() {
		// A police helmet at level 4 is set back to level 1 with a single enchantment entry.
		ItemStack helmet = new ItemStack(CarbonArmorPoliceItem.helmet);
		helmet.func_77966_a(Enchantments.field_180308_g, 4);
		Game.hand(helmet);
		Main.run("/refreshgun");
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_180308_g, held()));
		assertEquals(1, held().func_77978_p().func_150295_c("Enchantments", 10).size());
		assertEquals(List.of("Successfully refreshed item in hand."), Recorded.chat);
	}

	@Test
	void refreshGunWithNoGunInHandOnlySaysSo() {
		// An empty hand and a sword with extra words both get the same refusal, and the sword
		// stays in hand.
		Main.run("/refreshgun");
		Main.run("hand minecraft:iron_sword");
		Main.run("/refreshgun extra words");
		assertEquals(List.of("No guns or tactical armor found in hand.", "No guns or tactical armor found in hand."), Recorded.chat);
		assertEquals("minecraft:iron_sword", held().func_77973_b().getRegistryName().toString());
		usedGun(RevolverItem.block, 7);
		// Run from the console, the command goes to a fake player, so the gun in hand keeps its
		// damage of 7 and the third chat line is addressed to that fake player.
		Main.run("console /refreshgun");
		assertEquals(7, held().func_77952_i(), "the console's fake player holds nothing");
		assertTrue(Recorded.chat.get(2).startsWith("(to fake player"));
	}

	@Test
	void jungleTempleChestsGetMachinePistolsAndBulletsAsThePoolsGive() {
		LootTable table = Game.server().lootTable(new ResourceLocation("minecraft:chests/jungle_temple"));
		// Seed 9 makes the 400 rolls repeatable. The else branch requires every stack that is not
		// a machine pistol to be bullets in a stack of 3 to 10.
		Random random = new Random(9);
		int chests = 400, pistols = 0, bullets = 0;
		for (int i = 0; i < chests; i++) {
			for (ItemStack stack : table.roll(random)) {
				if (stack.func_77973_b() == MachinePistolItem.block) {
					assertEquals(1, stack.func_190916_E());
					pistols++;
				} else {
					assertEquals(BulletItem.block, stack.func_77973_b());
					assertTrue(stack.func_190916_E() >= 3 && stack.func_190916_E() <= 10);
					bullets++;
				}
			}
		}
		// At 50%, 400 chests give about 200 pistols, so 160 to 240 passes. At 65%, about 260
		// bullet stacks are expected, so 220 to 300 passes.
		assertTrue(pistols > 160 && pistols < 240, "50%: " + pistols);
		assertTrue(bullets > 220 && bullets < 300, "65%: " + bullets);
	}

	@Test
	void anUnlistedChestGetsNothingFromTheMod() {
		LootTable table = Game.server().lootTable(new ResourceLocation("minecraft:chests/simple_dungeon"));
		// Seeds 0 to 49 must all roll empty, so the mod adds nothing to this table.
		for (int i = 0; i < 50; i++)
			assertTrue(table.roll(new Random(i)).isEmpty());
	}

	boolean done(String advancement) {
		// Looks up the advancement by id and reports whether the player's progress on it is done.
		return player.func_192039_O().func_192747_a(Game.server().func_191949_aK().func_192778_a(new ResourceLocation(advancement))).func_192105_a();
	}

	@Test
	void rareGunsOnceEveryFoundGunIsHeld() {
		String[] found = {"old_world_revolver", "hmg", "ranger_rifle", "heavy_pistol", "machine_pistol", "classic_pistol", "compact_smg"};
		// rare_guns is checked before each of the seven gives, so it must not be granted early;
		// after one tick every found_ advancement and rare_guns are done.
		for (String gun : found) {
			assertFalse(done("frys_things:rare_guns"));
			Main.run("give frys_things:" + gun);
		}
		Game.tick();
		for (String gun : found)
			assertTrue(done("frys_things:found_" + gun));
		assertTrue(done("frys_things:rare_guns"));
	}
}
