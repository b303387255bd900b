// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Before the first-person hand and held item are drawn; cancelled, they are not drawn.
 */
@Cancelable
public class RenderHandEvent extends Event {
	public RenderHandEvent() {
	}
}
