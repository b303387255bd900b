// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(ClientWorld world, GameProfile profile) {
		super(world, profile);
	}

	/** Messages shown on the client come from the server player; nothing more is shown here. */
	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
	}
}
