/*
 * Draws two lines of text from the player's capability variables near the bottom right corner
 * after each overlay render, but only while DisplayAmmoProcedure returns true for the player.
 * clientLoad subscribes this element to the Forge bus, and eventHandler then runs on every overlay
 * render.
 */
package net.branofen.gui.overlay;

import com.google.common.collect.ImmutableMap;

import net.branofen.BranoFenModElements;
import net.branofen.BranoFenModVariables;
import net.branofen.procedures.DisplayAmmoProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * The held gun's ammo, and the shotgun's ammo type beside it, at the bottom right of the screen.
 */
@BranoFenModElements.ModElement.Tag
public class AmmoOverlay extends BranoFenModElements.ModElement {
	public AmmoOverlay(BranoFenModElements instance) {
		super(instance, 401);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// eventHandler is not static, so this instance is what gets registered, and only during
		// client setup.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void eventHandler(RenderGameOverlayEvent.Post event) {
		// Post fires once per overlay element; keeping only ALL draws the text once per frame.
		if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
			return;
		PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
		if (entity == null || !DisplayAmmoProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			return;
		int posX = event.getWindow().func_198107_o();
		int posY = event.getWindow().func_198087_p();
		// Without the capability a new PlayerVariables is used, so vars itself is not null.
		BranoFenModVariables.PlayerVariables vars = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables());
		// Both texts sit 20 above the bottom edge; on a scaled width of 427 they start at x 347
		// and 387, and colour -1 is opaque white.
		Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), vars.ammoText, posX - 80, posY - 20, -1);
		Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), vars.ammoTypeText, posX - 40, posY - 20, -1);
	}
}
