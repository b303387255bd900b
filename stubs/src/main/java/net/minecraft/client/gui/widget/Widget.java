// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;
import standin.Recorded;

/** A box on a screen with a label, that can be drawn and clicked. */
public abstract class Widget extends AbstractGui {
	public int x, y;
	protected int width, height;
	private final ITextComponent message;
	public boolean active = true, visible = true;

	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public ITextComponent message() {
		return message;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		if (visible)
			Recorded.draws.add("button \"" + message.getString() + "\" at " + x + "," + y + " size " + width + "x" + height);
	}

	/** A left click on the widget: an active, visible one clicks (with its sound) and acts. */
	public boolean click() {
		if (!active || !visible)
			return false;
		Recorded.sounds.add("minecraft:ui.button.click MASTER (client)");
		onClick();
		return true;
	}

	protected void onClick() {
	}

	@Override
	public String toString() {
		return "\"" + message.getString() + "\" at " + x + "," + y;
	}
}
