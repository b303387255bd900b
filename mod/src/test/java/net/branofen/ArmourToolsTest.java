/*
 * Checks carbon armour enchantments, the steel tools, the multiknife and the match by running game
 * commands and reading held stacks, world entities, tick counts and Recorded sounds. The helpers
 * measure mining time as a tick difference, look for dropped items among world entities and spawn
 * a zombie as a target. Expected numbers are worked out in the assertion messages from block
 * hardness, a multiplier and tool efficiency.
 */
package net.branofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.branofen.item.CarbonArmorItem;
import net.branofen.item.SteelIngotItem;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import standin.Game;
import standin.Main;
import standin.Recorded;

/** Carbon armour keeps its enchantment; the steel tools, the Swiss army knife and the match as the game uses them. */
class ArmourToolsTest {
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		Game.start();
		player = Game.serverPlayer();
	}

	ItemStack held() {
		return player.func_184614_ca();
	}

	/**
	 * Counts the entries in the stack's "Enchantments" list and gives 0 when the stack has no tag.
	 * An entry added again on every tick would therefore show as 2 or more rather than 1.
	 */
	int enchantmentEntries(ItemStack stack) {
		return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_150295_c("Enchantments", 10).size();
	}

	/** Mines the block in front and gives the ticks it took. */
	long mine() {
		// The result is only right if the mine command advances Game.ticks while the block breaks.
		long before = Game.ticks;
		Main.run("mine");
		return Game.ticks - before;
	}

	/**
	 * Matches any item entity in the world by registry name; it checks neither position nor count.
	 */
	boolean dropped(String item) {
		return Game.serverWorld().entities().stream()
				.anyMatch(e -> e instanceof ItemEntity && String.valueOf(((ItemEntity) e).func_92059_d().func_77973_b().getRegistryName()).equals(item));
	}

	LivingEntity zombie() {
		Main.run("spawn minecraft:zombie 2");
		// Takes the last entity in the list, so it relies on the zombie that was just spawned
		// being appended at the end.
		return (LivingEntity) Game.serverWorld().entities().get(Game.serverWorld().entities().size() - 1);
	}

	@Test
	void carbonHelmetGainsProjectileProtectionOnceAndDefendsWorn() {
		Main.run("hand frys_things:carbon_armor_helmet");
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_180308_g, held()));
		// Five ticks in hand, and later five ticks worn, must still leave exactly one enchantment
		// entry, not one per tick.
		Game.tick(5);
		assertEquals(1, enchantmentEntries(held()));
		Main.run("equip");
		ItemStack worn = player.func_184582_a(EquipmentSlotType.HEAD);
		assertEquals(CarbonArmorItem.helmet, worn.func_77973_b());
		assertEquals(1, player.func_70658_aO());
		Game.tick(5);
		assertEquals(1, enchantmentEntries(worn));
		assertTrue(Recorded.sounds.stream().anyMatch(s -> s.startsWith("minecraft:item.armor.equip_leather")));
	}

	@Test
	void carbonArmourAtAnotherLevelIsSetBackToOneEntry() {
		ItemStack boots = new ItemStack(CarbonArmorItem.boots);
		// The boots start at level 4 before they reach the inventory; three ticks later both the
		// level and the entry count must be 1.
		boots.func_77966_a(Enchantments.field_180308_g, 4);
		player.field_71071_by.func_70441_a(boots);
		Game.tick(3);
		// Slot 0 is read again because the stack held there may have been replaced.
		boots = player.field_71071_by.func_70301_a(0);
		assertEquals(CarbonArmorItem.boots, boots.func_77973_b());
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_180308_g, boots));
		assertEquals(1, enchantmentEntries(boots));
	}

	@Test
	void steelTierMinesFasterLastsAndRepairsWithSteel() {
		Main.run("hand frys_things:steel_pickaxe");
		// 1.5 × 30 = 45, and 45 / 7.5 = 6 ticks; the stone drops and the pickaxe takes 1 damage
		// out of 960.
		assertEquals(6, mine(), "hardness 1.5 × 30 / efficiency 7.5");
		assertTrue(dropped("minecraft:stone"));
		assertEquals(1, held().func_77952_i());
		assertEquals(960, held().func_77958_k());
		// Repair is checked against a steel ingot stack (accepted) and a vanilla item (refused).
		assertTrue(held().func_77973_b().func_82789_a(held(), new ItemStack(SteelIngotItem.block)));
		assertFalse(held().func_77973_b().func_82789_a(held(), new ItemStack(Items.field_151042_j)));
	}

	@Test
	void steelTierLevelTwoCannotHarvestObsidian() {
		Main.run("place minecraft:obsidian");
		Main.run("hand frys_things:steel_pickaxe");
		// 50 × 100 = 5000, and 5000 / 7.5 ≈ 666.7, rounded up to 667 ticks; the block breaks but
		// nothing drops.
		assertEquals(667, mine(), "hardness 50 × 100 / 7.5, not harvestable");
		assertFalse(dropped("minecraft:obsidian"));
	}

	@Test
	void steelSwordHitsByItsTier() {
		LivingEntity zombie = zombie();
		Main.run("hand frys_things:steel_sword");
		Main.run("hit");
		// A zombie starts at 20 health, so 20 − 7 = 13 remains.
		assertEquals(20 - (1 + 3 + 3), zombie.func_110143_aJ(), 1e-4, "hand 1 + tier 3 + sword 3");
		assertEquals(1, held().func_77952_i());
	}

	@Test
	void swissArmyKnifeHitsForSixAndMinesAtSeven() {
		LivingEntity zombie = zombie();
		Main.run("hand frys_things:multiknife");
		Main.run("hit");
		// 20 − 6 = 14 after one hit, and the hit costs one point of durability.
		assertEquals(14, zombie.func_110143_aJ(), 1e-4);
		assertEquals(1, held().func_77952_i());
		zombie.func_70106_y();
		// 45 / 7 ≈ 6.43, rounded up to 7 ticks; hitting and then mining leave the damage at 2.
		assertEquals(7, mine(), "1.5 × 30 / 7, rounded up");
		assertTrue(dropped("minecraft:stone"), "harvest level 2 covers stone");
		assertEquals(2, held().func_77952_i());
	}

	@Test
	void matchLightsAFireAndIsUsedUp() {
		Main.run("hand frys_things:match");
		Main.run("useon");
		// The fire must appear at block (0, 0, 1), the hand must end up empty and the fire-charge
		// sound must play.
		assertEquals(Blocks.field_150480_ab, Game.serverWorld().func_180495_p(new BlockPos(0, 0, 1)).func_177230_c());
		assertTrue(held().func_190926_b());
		assertTrue(Recorded.sounds.stream().anyMatch(s -> s.startsWith("minecraft:item.firecharge.use")));
	}
}
