// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.text.ITextComponent;
import standin.Game;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(ClientWorld world, GameProfile profile) {
		super(world, profile);
	}

	/** The player closes the screen: the server hears it and closes its container, and the screen closes here. */
	@Override
	public void func_71053_j() {
		Game.toServer.add(() -> Game.serverPlayer().closeContainer());
		closeScreenHere();
	}

	/** Closes the container and its screen on the client only. */
	public void closeScreenHere() {
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}

	/** Messages shown on the client come from the server player; nothing more is shown here. */
	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}
}
