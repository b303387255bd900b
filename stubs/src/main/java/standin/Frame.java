// Stand-in for the host (Minecraft/Forge): not the real game.
package standin;

import java.util.Locale;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * One client frame, in the order the game draws it (world, hand, HUD, then an open screen), each
 * step recorded into Recorded.draws.
 */
public class Frame {
	/** Full block and sky light. */
	private static final int LIGHT = 15 << 4 | 15 << 20;
	private static final String[] HAND_PROPERTIES = {"zoom", "shoot"};

	/** A buffer named by its render type, so a recorded draw says what texture it used. */
	private static class Buffer implements IVertexBuilder {
		private final RenderType type;

		Buffer(RenderType type) {
			this.type = type;
		}

		@Override
		public String toString() {
			return type.toString();
		}
	}

	public static void render() {
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity player = mc.field_71439_g;
		if (player == null || mc.field_71441_e == null) {
			Recorded.draws.add("frame: no world");
			return;
		}
		Recorded.draws.add("frame");
		EntityRendererManager manager = new EntityRendererManager();

		// Starts at a fixed 1.0, where the game first works the value out from the player's speed,
		// flying and drawn bow.
		FOVUpdateEvent fov = new FOVUpdateEvent(player, 1.0F);
		MinecraftForge.EVENT_BUS.post(fov);
		Recorded.draws.add("fov " + fov.getNewfov());

		PlayerRenderer playerRenderer = new PlayerRenderer(manager);
		// Posted only for the arm poses listeners may set: its cancel is not checked and the
		// player is not drawn, where in the game a cancel skips drawing the player.
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, playerRenderer));
		BipedModel<?> model = playerRenderer.func_217764_d();
		Recorded.draws.add("arms left " + model.field_187075_l + " right " + model.field_187076_m);

		IRenderTypeBuffer buffers = Buffer::new;
		for (Entity entity : mc.field_71441_e.func_217416_b())
			renderEntity(entity, manager, buffers);

		ItemStack held = player.func_184614_ca();
		// Posted once, with no hand or item, where the game posts it for each hand.
		StringBuilder line = new StringBuilder(MinecraftForge.EVENT_BUS.post(new RenderHandEvent()) ? "hand hidden," : "hand");
		if (held.func_190926_b()) {
			line.append(" empty");
		} else {
			line.append(" ").append(held.func_77973_b().getRegistryName());
			for (String name : HAND_PROPERTIES) {
				IItemPropertyGetter getter = ItemModelsProperties.lookUp(held.func_77973_b(), new ResourceLocation(name));
				if (getter != null)
					line.append(" ").append(name).append(" ").append(getter.call(held, mc.field_71441_e, player));
			}
		}
		Recorded.draws.add(line.toString());

		if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.ALL))) {
			Recorded.draws.add("hud hidden");
		} else {
			if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.CROSSHAIRS)))
				Recorded.draws.add("crosshair");
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
		}

		if (mc.field_71462_r != null)
			mc.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0.0F);
	}

	/** Entities with no registered renderer (the player, vanilla mobs) are passed by. */
	@SuppressWarnings("unchecked")
	private static void renderEntity(Entity entity, EntityRendererManager manager, IRenderTypeBuffer buffers) {
		IRenderFactory<?> factory = RenderingRegistry.factoryFor(entity.func_200600_R());
		if (factory == null)
			return;
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) factory.createRenderFor(manager);
		String name = renderer.getClass().getName();
		Recorded.draws.add(String.format(Locale.ROOT, "entity %s at %.2f,%.2f,%.2f by %s", entity.func_200600_R().getRegistryName(),
				entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), name.substring(name.lastIndexOf('.') + 1)));
		// Partial ticks fixed at 1.0.
		renderer.func_225623_a_(entity, entity.field_70177_z, 1.0F, new MatrixStack(), buffers, LIGHT);
	}
}
