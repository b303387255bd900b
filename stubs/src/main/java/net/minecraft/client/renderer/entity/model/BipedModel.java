// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

/**
 * Only the arm poses: field_187075_l is the left arm, field_187076_m the right.
 */
public class BipedModel<T extends LivingEntity> {
	public BipedModel.ArmPose field_187075_l = BipedModel.ArmPose.EMPTY;
	public BipedModel.ArmPose field_187076_m = BipedModel.ArmPose.EMPTY;

	public enum ArmPose {
		EMPTY, BOW_AND_ARROW, CROSSBOW_HOLD
	}
}
