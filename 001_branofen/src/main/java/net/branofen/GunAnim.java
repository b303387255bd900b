/*
 * On the client, just before each player is drawn, sets the model's arm poses when a hand holds an
 * item whose type implements the IGun marker. Each side is checked on its own, so holding two guns
 * sets both pose fields.
 */
package net.branofen;

import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "frys_things", value = Dist.CLIENT)
public class GunAnim {
    /**
     * Empty marker: an item gets the gun poses only if the type returned by func_77973_b
     * implements this interface.
     */
    public interface IGun { /* marker */ }

    @SubscribeEvent
    public static void anim(RenderPlayerEvent.Pre event) {
        PlayerEntity player = event.getPlayer();
        PlayerRenderer renderer = event.getRenderer();
        BipedModel<?> model = renderer.func_217764_d();
        HandSide handSide = player.func_184591_cq();
        // For a left-handed player isRightHanded is false, so the right-hand stack below comes
        // from OFF_HAND and the left-hand stack from MAIN_HAND.
        boolean isRightHanded = handSide == HandSide.RIGHT;

        ItemStack itemInRightHand = player.func_184586_b(isRightHanded ? Hand.MAIN_HAND : Hand.OFF_HAND);
        ItemStack itemInLeftHand = player.func_184586_b(isRightHanded ? Hand.OFF_HAND : Hand.MAIN_HAND);

        if ((itemInRightHand.func_77973_b() instanceof IGun)) {
            // The other hand's stack picks the pose: if func_190926_b is false for it,
            // BOW_AND_ARROW is used, otherwise CROSSBOW_HOLD.
            if (!(itemInLeftHand).func_190926_b()) {
                model.field_187076_m = BipedModel.ArmPose.BOW_AND_ARROW;
            } else {
                model.field_187076_m = BipedModel.ArmPose.CROSSBOW_HOLD;
            }
        }

        if ((itemInLeftHand.func_77973_b() instanceof IGun)) {
            if (!(itemInRightHand).func_190926_b()) {
                model.field_187075_l = BipedModel.ArmPose.BOW_AND_ARROW;
            } else {
                model.field_187075_l = BipedModel.ArmPose.CROSSBOW_HOLD;
            }
        }
    }
}
