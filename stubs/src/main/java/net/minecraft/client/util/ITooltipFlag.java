// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.util;

/** What a tooltip is asked with; the mod's tooltips do not look at it. */
public interface ITooltipFlag {
}
