/*
 * Supplies client-side drawing for the entity type GrenadeLauncherItem.arrow.
 * ModelRegisterHandler, on a ModelRegistryEvent, registers a factory that creates a CustomRender
 * for that type. CustomRender draws each entity by rotating the matrix stack from the entity's
 * angle fields, then rendering a freshly built Modelgrenade_projectile with one fixed texture. The
 * model has a single part, bone, whose shape is fixed in its constructor and which has no
 * per-frame animation.
 */
package net.branofen.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.branofen.item.GrenadeLauncherItem;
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
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class GrenadeLauncherRenderer {
	/**
	 * registerModels is an instance method, so it only receives the event if an instance of this
	 * class is registered on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GrenadeLauncherItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}
	}

	public static class Modelgrenade_projectile extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public Modelgrenade_projectile() {
			this.field_78090_t = 16;
			this.field_78089_u = 16;
			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(-2.0F, 29.0F, 0.0F);
			// Each of these five chained calls adds one piece to bone; they always draw together
			// because bone is the only part rendered.
			this.bone.func_78784_a(11, 6).func_228303_a_(1.5F, -7.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			this.bone.func_78784_a(0, 1).func_228303_a_(1.5F, -8.0F, 0.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			this.bone.func_78784_a(5, 2).func_228303_a_(1.5F, -7.0F, 2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			this.bone.func_78784_a(0, 6).func_228303_a_(0.5F, -6.5F, -1.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			this.bone.func_78784_a(9, 2).func_228303_a_(1.5F, -8.0F, 1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
								   float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are not passed to bone, so callers cannot tint the
			// model through them.
			this.bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angle fields of the given part directly, replacing whatever values it
		 * had.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so the model's pose never depends on the entity, its movement or the time.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<GrenadeLauncherItem.ArrowCustomEntity> {
		/**
		 * One texture shared by every entity this renderer draws; func_110775_a returns it for all
		 * of them.
		 */
		private static final ResourceLocation texture = new ResourceLocation("frys_things:textures/grenade_projectile.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public ResourceLocation func_110775_a(GrenadeLauncherItem.ArrowCustomEntity entity) {
			return texture;
		}

		@Override
		public void func_225623_a_(GrenadeLauncherItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
								   MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The vertex buffer comes from a render type built from the entity's texture, and the
			// model below writes its vertices into it.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
			// Paired with func_227865_b_ after the model is drawn, so the two rotations apply only
			// to this model and are closed off before the super call.
			matrixStackIn.func_227860_a_();
			// Each rotation is computed from partialTicks and a pair of the entity's angle fields,
			// the first offset by -90 and the second by +90.
			matrixStackIn
					.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
							MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(
					90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model is built on every render call, so the five part definitions rerun each
			// frame.
			EntityModel model = new Modelgrenade_projectile();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}
}
