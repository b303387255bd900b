// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Asks for the player's field of view multiplier; it starts as the current one.
 */
public class FOVUpdateEvent extends Event {
	private final PlayerEntity entity;
	private float newfov;

	public FOVUpdateEvent(PlayerEntity entity, float fov) {
		this.entity = entity;
		this.newfov = fov;
	}

	public PlayerEntity getEntity() {
		return entity;
	}

	public float getNewfov() {
		return newfov;
	}

	public void setNewfov(float newfov) {
		this.newfov = newfov;
	}
}
