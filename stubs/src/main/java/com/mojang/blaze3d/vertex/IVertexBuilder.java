// Stand-in for the host (Minecraft/Forge): not the real game.
package com.mojang.blaze3d.vertex;

/**
 * Where a model's vertices go. The stand-in draws no vertices: a model records what it drew and
 * names the buffer by its toString.
 */
public interface IVertexBuilder {
}
