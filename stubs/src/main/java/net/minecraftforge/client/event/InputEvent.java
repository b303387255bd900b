// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.client.event;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.Hand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	/** A key went down (action 1) or up (action 0). */
	public static class KeyInputEvent extends InputEvent {
		private final int key, scanCode, action, modifiers;

		public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.scanCode = scanCode;
			this.action = action;
			this.modifiers = modifiers;
		}

		public int getKey() {
			return key;
		}

		public int getScanCode() {
			return scanCode;
		}

		public int getAction() {
			return action;
		}

		public int getModifiers() {
			return modifiers;
		}
	}

	/** A click of the attack, use or pick button, before the game acts on it. */
	@Cancelable
	public static class ClickInputEvent extends InputEvent {
		private final int button;
		private final KeyBinding keyBinding;
		private final Hand hand;
		private boolean swingHand = true;

		public ClickInputEvent(int button, KeyBinding keyBinding, Hand hand) {
			this.button = button;
			this.keyBinding = keyBinding;
			this.hand = hand;
		}

		public boolean isAttack() {
			return button == 0;
		}

		public boolean isUseItem() {
			return button == 1;
		}

		public KeyBinding getKeyBinding() {
			return keyBinding;
		}

		public Hand getHand() {
			return hand;
		}

		public void setSwingHand(boolean value) {
			swingHand = value;
		}

		public boolean shouldSwingHand() {
			return swingHand;
		}
	}
}
