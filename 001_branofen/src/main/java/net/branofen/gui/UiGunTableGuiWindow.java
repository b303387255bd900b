/*
 * Builds a client-side container screen for a gun table. It shows a 345 by 214 background,
 * ingredient icons and counts, recipe lines and column headings. Each optional piece appears only
 * while a matching procedure returns true for the player entity. The position x, y, z and the
 * entity are copied from the container in the constructor and reused by every draw and button.
 * Buttons are added in func_231158_b_, and each press sends a ButtonPressedMessage with its id to
 * the server and passes the same id to UiGunTableGui.handleButtonAction on this side. The flag set
 * true there is set false again in func_231164_f_.
 */
package net.branofen.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * OnlyIn(Dist.CLIENT) limits this class to the client distribution, so nothing on the server side
 * may refer to it.
 */
@OnlyIn(Dist.CLIENT)
public class UiGunTableGuiWindow extends ContainerScreen<UiGunTableGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position copied from the container and sent unchanged with every ButtonPressedMessage
	 * and handleButtonAction call.
	 */
	private int x, y, z;
	/**
	 * Player entity whose capability supplies the recipe text and amounts, and which every
	 * procedure receives under the key "entity". ImmutableMap.of rejects null values, so a null
	 * here would make every draw throw.
	 */
	private PlayerEntity entity;
	/**
	 * Same map object as UiGunTableGui.guistate, not a copy, because only the reference is
	 * assigned.
	 */
	private static final HashMap guistate = UiGunTableGui.guistate;

	/**
	 * Super runs first, then the container's world, position and entity are copied. The two size
	 * fields are set after super, so 345 and 214 are the values func_230450_a_ later uses for the
	 * background size and centring.
	 */
	public UiGunTableGuiWindow(UiGunTableGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 345;
		this.field_147000_g = 214;
	}

	/**
	 * One shared background location, whereas the icon locations below are built with new
	 * ResourceLocation on every draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("frys_things:textures/ui_gun_table.png");

	/**
	 * Per-frame entry. func_230446_a_ runs before super and func_230459_a_ runs after it, all with
	 * the same MatrixStack and mouse position, so the order of these three calls decides what ends
	 * up drawn over what.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws the background, then the ingredient icons. Colour is reset to opaque white and
	 * blending is enabled before any texture is bound, and blending is disabled again at the end,
	 * so this state stays confined to this method.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Left and top of the background, centring 345 by 214 within the screen size. For a width
		// of 427, k = (427 - 345) / 2 = 41; an odd difference rounds down under integer division.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// Draws the whole 345 by 214 region of the bound texture at k, l, giving the texture size
		// as the same 345 by 214.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Each icon block runs one procedure, binds that icon's texture and draws it at 16 by 16
		// at row offset 51. The digit after ShowIng picks the column: 0 at +109, 1 at +157, 2 at
		// +205, 3 at +253 and 4 at +301, each 48 apart. These match the amount text at +115
		// through +307 in func_230451_b_.
		if (net.branofen.procedures.ShowIng1woodProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/oak_log.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// The blocks are not in column order. Each one stands alone, so their order matters only
		// where two of them share a spot.
		if (net.branofen.procedures.ShowIng4flintsteelProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/flint_and_steel.png"));
			this.func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng3springProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/spring.png"));
			this.func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng0ironpipeProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/ironpipe.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng2ironProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/iron_ingot.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Several column-0 blocks draw at the same +109, +51 spot. When more than one of their
		// procedures returns true, the block that comes later in this method is drawn last and
		// covers the earlier ones.
		if (net.branofen.procedures.ShowIng0steelpipeProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelpipe.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng0carbonpipeProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/carbonsteelpipe.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng0ironProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/iron_ingot.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng0steelProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelbar.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng0carbonProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/carbonsteel.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng0ironnuggetProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/iron_nugget.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng0steelnuggetProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/steelnugget.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng0carbonnuggetProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/carbonsteelnugget.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng1obsidianProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/obsidian.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng1steelProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/steelblock.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng1gunpowderProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gunpowder.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng1netheriteProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/netherite_ingot.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng1goldProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gold_ingot.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng1glassProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/glass.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng2steelProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelbar.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng2carbonProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/carbonsteel.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng2diamondProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/diamond.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng2craftingProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/crafting_table_side.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng3gearProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gear.png"));
			this.func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng3gunpartProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gunparts.png"));
			this.func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng4springProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/spring.png"));
			this.func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng4gearProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gear.png"));
			this.func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng4stringProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/string.png"));
			this.func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng1ironProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("frys_things:textures/iron_block.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng2stringProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/string.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (net.branofen.procedures.ShowIng4glassProcedure
				.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/glass.png"));
			this.func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Pairs with enableBlend at the top; a return placed between the two would leave blending
		// enabled.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here: it calls func_71053_j on the player field of field_230706_i_
	 * and returns true without reaching super. Every other key goes to the super implementation
	 * unchanged.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Draws text with field_230712_o_. Recipe lines ui_recipe0 to ui_recipe7 go at x 9, y 32 to
	 * 172 in steps of 20, the same 20-step spacing as the left-column buttons at offsets 27 to
	 * 167. Every value is read again from the player's capability on each call, so changes made by
	 * button handlers show on the next frame.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// If the capability is absent, orElse supplies a fresh PlayerVariables, and the line shows
		// that object's field instead of failing. String concatenation turns a null field into the
		// text "null".
		this.field_230712_o_.func_238421_b_(ms,
				((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe0 + ""),
				9, 32, -154);
		this.field_230712_o_.func_238421_b_(ms,
				((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe1 + ""),
				9, 52, -154);
		this.field_230712_o_.func_238421_b_(ms,
				((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe2 + ""),
				9, 72, -154);
		this.field_230712_o_.func_238421_b_(ms,
				((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe3 + ""),
				9, 92, -154);
		this.field_230712_o_.func_238421_b_(ms,
				((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe4 + ""),
				9, 112, -154);
		// Amount for column 0, drawn at x 115 (6 to the right of the icon at 109) and y 67 (16
		// below the icon row at 51). The (int) cast drops any fraction before the number becomes
		// text, so a stored 3.7 would read 3.
		if (net.branofen.procedures.ShowAmount0Procedure
				.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					((int) (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables())).ui_ing0 + ""),
					115, 67, -1);
		if (net.branofen.procedures.ShowAmount1Procedure
				.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					((int) (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables())).ui_ing1 + ""),
					163, 67, -1);
		if (net.branofen.procedures.ShowAmount2Procedure
				.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					((int) (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables())).ui_ing2 + ""),
					211, 67, -1);
		if (net.branofen.procedures.ShowAmount3Procedure
				.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					((int) (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables())).ui_ing3 + ""),
					259, 67, -1);
		// Column 4 amount at 307, which is its icon's 301 plus the same 6.
		if (net.branofen.procedures.ShowAmount4Procedure
				.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms,
					((int) (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables())).ui_ing4 + ""),
					307, 67, -1);
		// ShowIngredientLabelsProcedure runs once per heading, so five times per call. The five
		// headings sit at y 39, above the icons at 51, and share one condition.
		if (net.branofen.procedures.ShowIngredientLabelsProcedure
				.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + ("Barrel"), 101, 39, -16777216);
		if (net.branofen.procedures.ShowIngredientLabelsProcedure
				.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + ("Grip/Stock"), 141, 39, -16777216);
		if (net.branofen.procedures.ShowIngredientLabelsProcedure
				.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + ("Body"), 201, 39, -16777216);
		if (net.branofen.procedures.ShowIngredientLabelsProcedure
				.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + ("Component"), 237, 39, -16777216);
		if (net.branofen.procedures.ShowIngredientLabelsProcedure
				.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + ("Extra"), 293, 39, -16777216);
		// Drawn with no condition, unlike the headings above it.
		this.field_230712_o_.func_238421_b_(ms, "" + ("Preview:"), 101, 111, -16777216);
		// ui_recipe5 to ui_recipe7 continue the recipe column at y 132, 152 and 172, after the
		// five lines at 32 to 112.
		this.field_230712_o_.func_238421_b_(ms,
				((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe5 + ""),
				9, 132, -154);
		this.field_230712_o_.func_238421_b_(ms,
				((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe6 + ""),
				9, 152, -154);
		this.field_230712_o_.func_238421_b_(ms,
				((entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe7 + ""),
				9, 172, -154);
	}

	/**
	 * Reverses func_231158_b_: the same field_195559_v object gets func_197967_a(false) here after
	 * receiving true there. Super runs first.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_195559_v.func_197967_a(false);
	}

	/**
	 * Runs super and sets the flag to true, then adds the buttons. Every button position is
	 * computed from field_147003_i and field_147009_r as they stand at the time of this call.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each lambda first sends a ButtonPressedMessage with its id and x, y, z to the server
		// through PACKET_HANDLER, then calls handleButtonAction with the same id so this side
		// reacts at once. The ids 0 to 12 are passed unchanged to both, so renumbering a button
		// changes which action both sides see.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 3, 65, 20,
				new StringTextComponent("Iron Guns"), e -> {
					BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(0, x, y, z));
					UiGunTableGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Category row at y+3: Iron Guns at +5, Ammo at +73 and Misc at +141, each 65 wide. This
		// leaves 3-pixel gaps, since 5+65=70 and 73+65=138.
		this.func_230480_a_(new Button(this.field_147003_i + 141, this.field_147009_r + 3, 65, 20,
				new StringTextComponent("Misc"), e -> {
					BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(1, x, y, z));
					UiGunTableGui.handleButtonAction(entity, 1, x, y, z);
				}));
		// Left-column buttons with blank text, 85 wide and 20 tall, stacked every 20 so they
		// touch. Ids 2, 3 and 4 sit at +27, +47 and +67; ids 7 and 6 at +87 and +107; ids 10 to 12
		// at +127 to +167. The ids therefore do not follow screen order.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 27, 85, 20,
				new StringTextComponent(" "), e -> {
					BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(2, x, y, z));
					UiGunTableGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 47, 85, 20,
				new StringTextComponent(" "), e -> {
					BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(3, x, y, z));
					UiGunTableGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 67, 85, 20,
				new StringTextComponent(" "), e -> {
					BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(4, x, y, z));
					UiGunTableGui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 73, this.field_147009_r + 3, 65, 20,
				new StringTextComponent("Ammo"), e -> {
					BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(5, x, y, z));
					UiGunTableGui.handleButtonAction(entity, 5, x, y, z);
				}));
		// Conditional button. The anonymous subclass draws it only while ShowRecipe4Procedure
		// returns true, and the click lambda checks the same procedure again. If a click reaches
		// it while hidden, nothing is sent or run. The same pattern guards ids 7, 9, 10, 11 and
		// 12.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 107, 85, 20,
				new StringTextComponent(" "), e -> {
					if (net.branofen.procedures.ShowRecipe4Procedure
							.executeProcedure(ImmutableMap.of("entity", entity))) {
						BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(6, x, y, z));
						UiGunTableGui.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			// Overrides the button's own draw, so the procedure runs on every frame for each such
			// button.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (net.branofen.procedures.ShowRecipe4Procedure
						.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Id 7, gated by ShowRecipe3Procedure, sits at +87, above id 6 at +107.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 87, 85, 20,
				new StringTextComponent("            "), e -> {
					if (net.branofen.procedures.ShowRecipe3Procedure
							.executeProcedure(ImmutableMap.of("entity", entity))) {
						BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(7, x, y, z));
						UiGunTableGui.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (net.branofen.procedures.ShowRecipe3Procedure
						.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Create x1 at +205, +107 has no procedure check, so it is always drawn and always sends
		// id 8.
		this.func_230480_a_(new Button(this.field_147003_i + 205, this.field_147009_r + 107, 65, 20,
				new StringTextComponent("Create x1"), e -> {
					BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(8, x, y, z));
					UiGunTableGui.handleButtonAction(entity, 8, x, y, z);
				}));
		// Create x10 sits 68 to the right of Create x1 (205 + 65 + 3 = 273). It is shown and
		// active only while NotGunCategoryProcedure returns true.
		this.func_230480_a_(new Button(this.field_147003_i + 273, this.field_147009_r + 107, 65, 20,
				new StringTextComponent("Create x10"), e -> {
					if (net.branofen.procedures.NotGunCategoryProcedure
							.executeProcedure(ImmutableMap.of("entity", entity))) {
						BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(9, x, y, z));
						UiGunTableGui.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (net.branofen.procedures.NotGunCategoryProcedure
						.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Ids 10, 11 and 12 follow at +127, +147 and +167, each gated by its own ShowRecipe5, 6 or
		// 7 procedure in both draw and click.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 127, 85, 20,
				new StringTextComponent("            "), e -> {
					if (net.branofen.procedures.ShowRecipe5Procedure
							.executeProcedure(ImmutableMap.of("entity", entity))) {
						BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(10, x, y, z));
						UiGunTableGui.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (net.branofen.procedures.ShowRecipe5Procedure
						.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 147, 85, 20,
				new StringTextComponent("            "), e -> {
					if (net.branofen.procedures.ShowRecipe6Procedure
							.executeProcedure(ImmutableMap.of("entity", entity))) {
						BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(11, x, y, z));
						UiGunTableGui.handleButtonAction(entity, 11, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (net.branofen.procedures.ShowRecipe6Procedure
						.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 167, 85, 20,
				new StringTextComponent("            "), e -> {
					if (net.branofen.procedures.ShowRecipe7Procedure
							.executeProcedure(ImmutableMap.of("entity", entity))) {
						BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableGui.ButtonPressedMessage(12, x, y, z));
						UiGunTableGui.handleButtonAction(entity, 12, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (net.branofen.procedures.ShowRecipe7Procedure
						.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
