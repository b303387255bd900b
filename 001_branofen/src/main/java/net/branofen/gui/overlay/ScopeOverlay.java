/*
 * Covers the whole screen with one texture after each overlay render, whenever
 * DisplayScopeOverlayProcedure returns true for the player. clientLoad puts this element on the
 * Forge bus, after which eventHandler draws.
 */
package net.branofen.gui.overlay;

import com.google.common.collect.ImmutableMap;

import net.branofen.BranoFenModElements;
import net.branofen.procedures.DisplayScopeOverlayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The scope view over the whole screen while zoomed in.
 */
@BranoFenModElements.ModElement.Tag
public class ScopeOverlay extends BranoFenModElements.ModElement {
	private static final ResourceLocation texture = new ResourceLocation("frys_things:textures/scope_overlay.png");

	public ScopeOverlay(BranoFenModElements instance) {
		super(instance, 402);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// The handler is an instance method, so this object is registered, on the client only.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void eventHandler(RenderGameOverlayEvent.Post event) {
		// Post fires for each overlay element; keeping ALL alone draws once per frame.
		if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
			return;
		PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
		// A null player ends the check before the procedure runs, and nothing is drawn.
		if (entity == null || !DisplayScopeOverlayProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			return;
		int w = event.getWindow().func_198107_o();
		int h = event.getWindow().func_198087_p();
		// Binding must come before the blit, which uses the bound texture.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Equal drawn and texture sizes stretch the whole image to the window, whatever its pixel
		// size.
		AbstractGui.func_238463_a_(event.getMatrixStack(), 0, 0, 0, 0, w, h, w, h);
	}
}
