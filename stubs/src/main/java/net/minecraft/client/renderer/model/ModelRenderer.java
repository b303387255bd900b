// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

/**
 * A part of a model: boxes around a rotation point. Rendering records one line with the boxes,
 * the texture size, the buffer and the rotations of the pose.
 */
public class ModelRenderer {
	private final EntityModel<?> model;
	private final List<String> boxes = new ArrayList<>();
	private float pointX, pointY, pointZ;
	private int textureU, textureV;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;

	public ModelRenderer(EntityModel<?> model) {
		this.model = model;
	}

	public void func_78793_a(float x, float y, float z) {
		pointX = x;
		pointY = y;
		pointZ = z;
	}

	public ModelRenderer func_78784_a(int u, int v) {
		textureU = u;
		textureV = v;
		return this;
	}

	public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
		boxes.add(width + "x" + height + "x" + depth + " at " + x + "," + y + "," + z + " uv " + textureU + "," + textureV
				+ (grow != 0 ? " grown " + grow : "") + (mirror ? " mirrored" : ""));
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		String turn = "";
		if (field_78795_f != 0 || field_78796_g != 0 || field_78808_h != 0)
			turn = " turned " + field_78795_f + "," + field_78796_g + "," + field_78808_h;
		standin.Recorded.draws.add("boxes " + boxes + " about " + pointX + "," + pointY + "," + pointZ + turn + " texture " + buffer
				+ " " + model.field_78090_t + "x" + model.field_78089_u + " pose " + matrixStack.rotations());
	}
}
