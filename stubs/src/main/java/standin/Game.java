// Stand-in for the host (Minecraft/Forge): not the real game.
package standin;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * One integrated game, as single player runs it: a server with its world and player, and the
 * client with its world and player; one tick runs the server, then the client.
 */
public class Game {
	/** Work carried to the server (messages from the client, the player's actions) and to the client. */
	public static final List<Runnable> toServer = new ArrayList<>();
	public static final List<Runnable> toClient = new ArrayList<>();
	private static MinecraftServer server;
	private static ServerWorld serverWorld;
	private static ServerPlayerEntity serverPlayer;
	private static final Map<Entity, Entity> clientCopies = new IdentityHashMap<>();
	public static long ticks;

	/** Loads the mod if that has not been done, then starts a new game with one player standing at 0 0 0. */
	public static void start() {
		Loader.load();
		toServer.clear();
		toClient.clear();
		clientCopies.clear();
		Recorded.clear();
		server = new MinecraftServer();
		serverWorld = new ServerWorld(server);
		server.setWorld(serverWorld);
		GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
		serverPlayer = new ServerPlayerEntity(server, serverWorld, profile, new PlayerInteractionManager());
		serverPlayer.field_71134_c.func_73076_a(GameType.SURVIVAL);
		serverWorld.func_217376_c(serverPlayer);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71462_r = null;
		mc.field_71474_y.keyBindings.forEach(key -> key.func_225593_a_(false));
		mc.field_71441_e = new ClientWorld();
		mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, profile);
		mc.field_71441_e.func_217376_c(mc.field_71439_g);
		mc.func_147114_u().players.clear();
		mc.func_147114_u().players.put(profile.getId(), new NetworkPlayerInfo());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.commands()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
		mirror();
	}

	public static MinecraftServer server() {
		return server;
	}

	public static ServerWorld serverWorld() {
		return serverWorld;
	}

	public static ServerPlayerEntity serverPlayer() {
		return serverPlayer;
	}

	public static ClientPlayerEntity clientPlayer() {
		return Minecraft.func_71410_x().field_71439_g;
	}

	public static ClientWorld clientWorld() {
		return Minecraft.func_71410_x().field_71441_e;
	}

	public static void setGameType(GameType type) {
		serverPlayer.field_71134_c.func_73076_a(type);
		mirror();
	}

	private static void run(List<Runnable> queue) {
		while (!queue.isEmpty())
			queue.remove(0).run();
	}

	/** What the client hears of the server player each tick: the inventory, abilities and game mode. */
	private static void mirror() {
		ClientPlayerEntity client = clientPlayer();
		client.field_71071_by.copyFrom(serverPlayer.field_71071_by);
		client.field_71075_bZ.field_75098_d = serverPlayer.field_71075_bZ.field_75098_d;
		client.func_70012_b(serverPlayer.func_226277_ct_(), serverPlayer.func_226278_cu_(), serverPlayer.func_226281_cx_(), serverPlayer.field_70177_z, serverPlayer.field_70125_A);
		client.func_70031_b(serverPlayer.func_70051_ag());
		client.func_226284_e_(serverPlayer.func_225608_bj_());
		Minecraft.func_71410_x().func_147114_u().func_175102_a(serverPlayer.func_110124_au()).func_178839_a(serverPlayer.field_71134_c.func_73081_b());
	}

	/** The client's copies of the server's entities: made from their spawn messages, moved as the server moves them. */
	private static void track() {
		for (FMLPlayMessages.SpawnEntity spawn : serverWorld.spawned) {
			Entity copy = spawn.entity.func_200600_R().customClientSpawn(spawn, clientWorld());
			if (copy == null)
				continue;
			clientCopies.put(spawn.entity, copy);
			clientWorld().func_217376_c(copy);
		}
		serverWorld.spawned.clear();
		clientCopies.entrySet().removeIf(e -> {
			Entity original = e.getKey(), copy = e.getValue();
			if (!original.func_70089_S()) {
				copy.func_70106_y();
				return true;
			}
			copy.func_70012_b(original.func_226277_ct_(), original.func_226278_cu_(), original.func_226281_cx_(), original.field_70177_z, original.field_70125_A);
			copy.func_213317_d(original.func_213322_ci());
			return false;
		});
	}

	public static void tick() {
		run(toServer);
		for (ServerPlayerEntity p : new ArrayList<>(serverWorld.func_217369_A())) {
			p.func_192039_O().checkInventory();
			p.func_70071_h_();
		}
		serverWorld.tickEntities();
		mirror();
		track();
		run(toClient);
		clientPlayer().func_70071_h_();
		if (Minecraft.func_71410_x().field_71462_r != null)
			Minecraft.func_71410_x().field_71462_r.func_231023_e_();
		clientWorld().tickEntities();
		ticks++;
	}

	public static void tick(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	/** Puts the stack into the server player's main hand. */
	public static void hand(ItemStack stack) {
		serverPlayer.field_71071_by.field_70462_a.set(serverPlayer.field_71071_by.field_70461_c, stack);
		mirror();
	}
}
