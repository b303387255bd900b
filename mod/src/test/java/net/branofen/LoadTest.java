/*
 * Checks that the mod loads through Game.start with its elements ordered, its sounds registered
 * and player variables attached on both sides. It also checks that player and world variables
 * reach the client only after a sync call and one tick. vars is static so GunTableTest can reuse
 * it.
 */
package net.branofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;
import standin.Loader;

/** The mod loads through the host's start, and its player variables reach the client. */
class LoadTest {
	@BeforeEach
	void start() {
		Game.start();
	}

	/**
	 * Gives null when the entity has no player-variables capability.
	 */
	static BranoFenModVariables.PlayerVariables vars(net.minecraft.entity.Entity e) {
		return e.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void loadsElementsSoundsAndVariables() {
		BranoFenModElements elements = ((BranoFenMod) Loader.modInstance).elements;
		// Elements must be in ascending sortid order; equal ids are allowed.
		for (int i = 1; i < elements.getElements().size(); i++)
			assertTrue(elements.getElements().get(i - 1).sortid <= elements.getElements().get(i).sortid);
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("frys_things:gunshot_pistol")));
		assertNotNull(vars(Game.serverPlayer()));
		assertNotNull(vars(Game.clientPlayer()));
	}

	@Test
	void syncedValueReachesTheClientCopyOnly() {
		BranoFenModVariables.PlayerVariables server = vars(Game.serverPlayer());
		server.ui_recipe0 = "Flintlock";
		server.zoomed = true;
		// Before syncPlayerVariables and a tick, the client copy still has the empty default.
		assertEquals("", vars(Game.clientPlayer()).ui_recipe0);
		server.syncPlayerVariables(Game.serverPlayer());
		Game.tick();
		assertEquals("Flintlock", vars(Game.clientPlayer()).ui_recipe0);
		assertTrue(vars(Game.clientPlayer()).zoomed);
	}

	@Test
	void worldVariablesSyncToTheClient() {
		BranoFenModVariables.WorldVariables data = BranoFenModVariables.WorldVariables.get(Game.serverWorld());
		// numBullets is set to 2 on the server and synced; one tick later the client world reads
		// 2.
		data.numBullets = 2;
		data.syncData(Game.serverWorld());
		Game.tick();
		assertEquals(2, BranoFenModVariables.WorldVariables.get(Game.clientWorld()).numBullets);
	}
}
