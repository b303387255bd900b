// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import standin.Game;
import standin.Recorded;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager field_71134_c;
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager manager) {
		super(world, profile);
		this.field_71133_b = server;
		this.field_71134_c = manager;
		manager.field_73090_b = this;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	private int windowId;

	/** The id of the next container the player opens: 1 to 100, then round again. */
	public int nextWindowId() {
		windowId = windowId % 100 + 1;
		return windowId;
	}

	/** The open container hears that it is closed, and the player's own is open again. */
	public void closeContainer() {
		field_71070_bA.func_75134_a(this);
		super.func_71053_j();
	}

	/** Closed by the server: the client's screen closes too. */
	@Override
	public void func_71053_j() {
		if (this == Game.serverPlayer())
			Game.toClient.add(() -> Game.clientPlayer().closeScreenHere());
		closeContainer();
	}

	/** After the player's tick, a container the player may no longer use is closed, and the open one sends what changed. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this))
			func_71053_j();
		field_71070_bA.func_75142_b();
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		Recorded.chat.add((actionBar ? "[action bar] " : "") + message.getString());
	}
}
