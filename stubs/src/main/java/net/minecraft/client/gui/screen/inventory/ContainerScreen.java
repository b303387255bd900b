// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;
import standin.Recorded;

/**
 * The screen of a container: a panel of xSize by ySize centred in the window, drawn as its
 * background, the buttons, the slots' stacks and its foreground (these last two placed from the
 * panel's corner).
 */
public abstract class ContainerScreen<T extends Container> extends Screen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;
	protected final T container;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		this.container = container;
	}

	@Override
	protected void func_231160_c_() {
		super.func_231160_c_();
		field_147003_i = (field_230708_k_ - field_146999_f) / 2;
		field_147009_r = (field_230709_l_ - field_147000_g) / 2;
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		Recorded.draws.add("panel at " + field_147003_i + "," + field_147009_r);
		for (Slot slot : container.field_75151_b)
			if (slot.func_75216_d())
				Recorded.draws.add("item " + slot.func_75211_c() + " at " + slot.x + "," + slot.y);
		func_230451_b_(matrixStack, mouseX, mouseY);
	}

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
		field_230712_o_.func_238421_b_(matrixStack, title.getString(), 8, 6, 4210752);
	}

	/** The tooltip of the stack under the mouse, if any. */
	protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
		for (Slot slot : container.field_75151_b) {
			int x = field_147003_i + slot.x, y = field_147009_r + slot.y;
			if (slot.func_75216_d() && mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16)
				Recorded.draws.add("tooltip " + slot.func_75211_c());
		}
	}

	/** Escape closes the container: the player closes it, which the server hears. */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) {
			field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(keyCode, scanCode, modifiers);
	}

	/** A player who is no longer alive closes the container. */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		if (!field_230706_i_.field_71439_g.func_70089_S())
			field_230706_i_.field_71439_g.func_71053_j();
	}
}
