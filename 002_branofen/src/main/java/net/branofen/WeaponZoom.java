/*
 * Changes the client's view while a zoom is active. It replaces the field of view, and it hides
 * the hand and the crosshair once the zoom has run long enough. The three handlers are attached to
 * the Forge event bus during client setup. Each handler asks the procedure classes for the zoom
 * state, passing an entity under the key "entity".
 */
package net.branofen;

import com.google.common.collect.ImmutableMap;

import net.branofen.procedures.GetCurrentZoomTicksProcedure;
import net.branofen.procedures.GetZoomMultiProcedure;
import net.branofen.procedures.ZoomShouldHideHandProcedure;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(
        bus = Mod.EventBusSubscriber.Bus.MOD
)
public class WeaponZoom {
    public WeaponZoom() {
    }

    /**
     * Runs through the MOD-bus annotation on the class and exists only on the physical client. The
     * three handlers are added here to the separate Forge EVENT_BUS, so none of them runs before
     * client setup.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.addListener(WeaponZoom::updateFOV);
        MinecraftForge.EVENT_BUS.addListener(WeaponZoom::hideHand);
        MinecraftForge.EVENT_BUS.addListener(WeaponZoom::hideCrosshair);
    }

    public static void hideHand(RenderHandEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e != null && mc.field_71441_e.field_72995_K && mc.field_71439_g != null) {
            // The hand is hidden only from 5 zoom ticks on, and only when the second procedure
            // also agrees. The crosshair goes at 1 tick, so at 3 ticks the crosshair is already
            // hidden but the hand still shows.
            if (GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", mc.field_71439_g)) >= 5.0 && ZoomShouldHideHandProcedure.executeProcedure(ImmutableMap.of("entity", mc.field_71439_g))) {
                event.setCanceled(true);
            }

        }
    }

    public static void hideCrosshair(RenderGameOverlayEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (event.getType() == RenderGameOverlayEvent.ElementType.CROSSHAIRS && GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", mc.field_71439_g)) >= 1.0) {
            event.setCanceled(true);
        }
    }

    public static void updateFOV(FOVUpdateEvent event) {
        float multi = (float)GetZoomMultiProcedure.executeProcedure(ImmutableMap.of("entity", event.getEntity()));
        // A result of zero or below leaves the FOV as the event computed it. A positive value
        // becomes the new FOV directly; it is not multiplied by the old one.
        if (multi > 0.0F) {
            event.setNewfov(multi);
        }

    }
}
