// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;

/**
 * A value an item model reads to choose its override. The world and the holder may be null.
 */
public interface IItemPropertyGetter {
	float call(ItemStack stack, @Nullable ClientWorld world, @Nullable LivingEntity entity);
}
