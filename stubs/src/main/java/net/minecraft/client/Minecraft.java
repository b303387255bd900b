// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

/** The client: its player and world, settings and keys, font and textures. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public final GameSettings field_71474_y = new GameSettings();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final ClientPlayNetHandler connection = new ClientPlayNetHandler();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	/** The open screen, or null. */
	public Screen field_71462_r;
	/** The size of the window in scaled screen units: 854 by 480 pixels at a GUI scale of 2. */
	public static final int SCALED_WIDTH = 427, SCALED_HEIGHT = 240;

	private final MainWindow window = new MainWindow();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** Shows the screen (null: none): the old one is removed, the new one is laid out for the window. */
	public void func_147108_a(Screen screen) {
		Screen old = field_71462_r;
		if (old != null && old != screen)
			old.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, SCALED_WIDTH, SCALED_HEIGHT);
	}

	public MainWindow func_228018_at_() {
		return window;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public ClientPlayNetHandler func_147114_u() {
		return connection;
	}
}
