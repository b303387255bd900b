// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.model.BipedModel;

/**
 * Carries the player's model, whose arm poses the render event's handlers set.
 */
public class PlayerRenderer {
	private final BipedModel<AbstractClientPlayerEntity> model = new BipedModel<>();

	public PlayerRenderer(EntityRendererManager manager) {
	}

	public BipedModel<AbstractClientPlayerEntity> func_217764_d() {
		return model;
	}
}
