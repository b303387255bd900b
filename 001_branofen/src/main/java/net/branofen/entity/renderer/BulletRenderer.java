package net.branofen.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The one model and render shared by every gun's bullet entity. Each gun's renderer registers its
 * bullet type with a CustomRender of this class.
 */
@OnlyIn(Dist.CLIENT)
public class BulletRenderer {
	public static class Modelbullet extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public Modelbullet() {
			// The texture is 16 by 16 pixels; the one box needs 4 by 4 of it.
			this.field_78090_t = 16;
			this.field_78089_u = 16;
			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(0.0F, 0.0F, 0.0F);
			// Long along y: the +90 degree pitch offset of the render turns y into the flight
			// direction.
			this.bone.func_78784_a(0, 0).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
								   float red, float green, float blue, float alpha) {
			this.bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * No animation: the pose comes only from the rotations in the renderer.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender<T extends Entity> extends EntityRenderer<T> {
		private static final ResourceLocation texture = new ResourceLocation("frys_things:textures/bullet.png");
		private final EntityModel<Entity> model = new Modelbullet();

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public ResourceLocation func_110775_a(T entity) {
			return texture;
		}

		@Override
		public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
								   IRenderTypeBuffer bufferIn, int packedLightIn) {
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
			// Pushed so the two rotations stay local to this draw.
			matrixStackIn.func_227860_a_();
			// Yaw blended between the previous and current tick, less 90 degrees.
			matrixStackIn
					.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
							MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Pitch blended the same way, plus 90 degrees about a second axis.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(
					90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}
}
