// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.fml.network.FMLPlayMessages;
import standin.Game;
import standin.Recorded;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	/** Entities that have come into the world since the clients last heard, with their spawn messages. */
	public final List<FMLPlayMessages.SpawnEntity> spawned = new ArrayList<>();

	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	@Override
	public List<ServerPlayerEntity> func_217369_A() {
		return players;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		super.func_217376_c(entity);
		if (entity instanceof ServerPlayerEntity)
			players.add((ServerPlayerEntity) entity);
		else {
			IPacket<?> packet = entity.func_213297_N();
			if (packet instanceof FMLPlayMessages.SpawnEntity)
				spawned.add((FMLPlayMessages.SpawnEntity) packet);
		}
		return true;
	}

	/** A block set on the server is set in the client's world too, when the client next hears from the server. */
	@Override
	public boolean func_175656_a(BlockPos pos, BlockState state) {
		super.func_175656_a(pos, state);
		if (this == Game.serverWorld())
			Game.toClient.add(() -> Game.clientWorld().func_175656_a(pos, state));
		return true;
	}

	/** Particles sent from the server to the clients that see them. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Recorded.particles.add(String.format("%s x%d at %.1f %.1f %.1f", type, count, x, y, z));
		return count;
	}
}
