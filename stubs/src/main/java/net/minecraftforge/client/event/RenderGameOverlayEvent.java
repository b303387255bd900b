// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted around the parts of the HUD. A cancelled Pre leaves its part undrawn.
 */
public class RenderGameOverlayEvent extends Event {
	private final ElementType type;
	private final MatrixStack matrixStack = new MatrixStack();

	public RenderGameOverlayEvent(ElementType type) {
		this.type = type;
	}

	public MatrixStack getMatrixStack() {
		return matrixStack;
	}

	public MainWindow getWindow() {
		return Minecraft.func_71410_x().func_228018_at_();
	}

	public ElementType getType() {
		return type;
	}

	public enum ElementType {
		ALL, CROSSHAIRS
	}

	@Cancelable
	public static class Pre extends RenderGameOverlayEvent {
		public Pre(ElementType type) {
			super(type);
		}
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(ElementType type) {
			super(type);
		}
	}
}
