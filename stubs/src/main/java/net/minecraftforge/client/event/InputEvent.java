// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.client.event;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.Hand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	/** A key went down (action 1) or up (action 0); the scan code and modifiers are not kept. */
	public static class KeyInputEvent extends InputEvent {
		private final int key, action;

		public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.action = action;
		}

		public int getKey() {
			return key;
		}

		public int getAction() {
			return action;
		}
	}

	/** A click of the attack (button 0) or use button, before the game acts on it; the key binding and hand are not kept. */
	@Cancelable
	public static class ClickInputEvent extends InputEvent {
		private final int button;
		private boolean swingHand = true;

		public ClickInputEvent(int button, KeyBinding keyBinding, Hand hand) {
			this.button = button;
		}

		public boolean isAttack() {
			return button == 0;
		}

		public void setSwingHand(boolean value) {
			swingHand = value;
		}

		public boolean shouldSwingHand() {
			return swingHand;
		}
	}
}
