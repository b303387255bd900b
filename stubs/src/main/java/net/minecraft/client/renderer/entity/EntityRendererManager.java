// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.renderer.entity;

/**
 * Hands itself to every renderer it makes; the stand-in's renderers need nothing more from it.
 */
public class EntityRendererManager {
}
