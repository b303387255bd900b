// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

public class MinecraftServer {
	private ServerWorld world;
	private final CommandDispatcher<CommandSource> commands = new CommandDispatcher<>();
	private final AdvancementManager advancements = new AdvancementManager();
	private final Map<ResourceLocation, LootTable> lootTables = new HashMap<>();

	public void setWorld(ServerWorld world) {
		this.world = world;
	}

	public List<ServerPlayerEntity> players() {
		return world.func_217369_A();
	}

	public CommandDispatcher<CommandSource> commands() {
		return commands;
	}

	public AdvancementManager func_191949_aK() {
		return advancements;
	}

	/**
	 * A vanilla chest table: loaded the first time it is asked for in this game, when its
	 * LootTableLoadEvent is posted; null for a table the stand-in does not know.
	 */
	public LootTable lootTable(ResourceLocation name) {
		if (!LootTable.VANILLA_CHESTS.contains(name))
			return null;
		return lootTables.computeIfAbsent(name, n -> {
			LootTable table = new LootTable();
			MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(n, table));
			return table;
		});
	}
}
