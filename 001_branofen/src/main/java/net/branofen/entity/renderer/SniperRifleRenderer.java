package net.branofen.entity.renderer;

import net.branofen.item.SniperRifleItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Client-only renderer for the bullet of SniperRifleItem, drawn with the shared model of BulletRenderer.
 */
@OnlyIn(Dist.CLIENT)
public class SniperRifleRenderer {
	/**
	 * The handler method is not static, so the item registers an instance on the mod event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SniperRifleItem.arrow, renderManager -> {
				return new BulletRenderer.CustomRender<SniperRifleItem.ArrowCustomEntity>(renderManager);
			});
		}
	}
}
