// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.util;

/** What a right click with an item gave back: the stack for the hand (the result type is not kept: nothing asks for it). */
public class ActionResult<T> {
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.result = result;
	}

	public T func_188398_b() {
		return result;
	}
}
