// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import standin.Recorded;

/** A server player that is no one: in a world but not in its player list, with no client to hear it. */
public class FakePlayer extends ServerPlayerEntity {
	public FakePlayer(ServerWorld world, GameProfile profile) {
		super(world.func_73046_m(), world, profile, new PlayerInteractionManager());
	}

	/** No client hears it; kept, marked, so that what the mod said to it can be read back. */
	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		Recorded.chat.add("(to fake player " + func_146103_bH().getName() + ") " + message.getString());
	}
}
