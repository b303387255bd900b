// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the mod bus when models and entity renderers are registered.
 */
public class ModelRegistryEvent extends Event {
	public ModelRegistryEvent() {
	}
}
