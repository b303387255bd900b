/*
 * Client-side container screen for the UiGunTableCarbonGui container: it draws a fixed 345 by 214
 * panel, lays 16 by 16 ingredient icons over five slots, prints recipe names and ingredient
 * amounts read from the player's capability variables, and adds fifteen buttons. Which icons,
 * amounts, labels and conditional buttons appear is decided afresh on every frame by procedure
 * classes that each receive a map holding only the player entity. A button click that passes its
 * check sends a ButtonPressedMessage with the button's numeric id and the stored x, y, z to the
 * server, and also runs UiGunTableCarbonGui.handleButtonAction locally with the same arguments.
 * The init method turns keyboard repeat on and the close method turns it off again, so the two
 * calls stay paired.
 */
package net.branofen.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.procedures.NotGunCategoryProcedure;
import net.branofen.procedures.ShowAmount0Procedure;
import net.branofen.procedures.ShowAmount1Procedure;
import net.branofen.procedures.ShowAmount2Procedure;
import net.branofen.procedures.ShowAmount3Procedure;
import net.branofen.procedures.ShowAmount4Procedure;
import net.branofen.procedures.ShowIng0carbonProcedure;
import net.branofen.procedures.ShowIng0carbonnuggetProcedure;
import net.branofen.procedures.ShowIng0carbonpipeProcedure;
import net.branofen.procedures.ShowIng0ironProcedure;
import net.branofen.procedures.ShowIng0ironnuggetProcedure;
import net.branofen.procedures.ShowIng0ironpipeProcedure;
import net.branofen.procedures.ShowIng0steelProcedure;
import net.branofen.procedures.ShowIng0steelnuggetProcedure;
import net.branofen.procedures.ShowIng0steelpipeProcedure;
import net.branofen.procedures.ShowIng1glassProcedure;
import net.branofen.procedures.ShowIng1goldProcedure;
import net.branofen.procedures.ShowIng1gunpowderProcedure;
import net.branofen.procedures.ShowIng1ironProcedure;
import net.branofen.procedures.ShowIng1netheriteProcedure;
import net.branofen.procedures.ShowIng1obsidianProcedure;
import net.branofen.procedures.ShowIng1steelProcedure;
import net.branofen.procedures.ShowIng1woodProcedure;
import net.branofen.procedures.ShowIng2carbonProcedure;
import net.branofen.procedures.ShowIng2craftingProcedure;
import net.branofen.procedures.ShowIng2diamondProcedure;
import net.branofen.procedures.ShowIng2ironProcedure;
import net.branofen.procedures.ShowIng2steelProcedure;
import net.branofen.procedures.ShowIng2stringProcedure;
import net.branofen.procedures.ShowIng3gearProcedure;
import net.branofen.procedures.ShowIng3gunpartProcedure;
import net.branofen.procedures.ShowIng3springProcedure;
import net.branofen.procedures.ShowIng4flintsteelProcedure;
import net.branofen.procedures.ShowIng4gearProcedure;
import net.branofen.procedures.ShowIng4glassProcedure;
import net.branofen.procedures.ShowIng4springProcedure;
import net.branofen.procedures.ShowIng4stringProcedure;
import net.branofen.procedures.ShowIngredientLabelsProcedure;
import net.branofen.procedures.ShowRecipe3Procedure;
import net.branofen.procedures.ShowRecipe4Procedure;
import net.branofen.procedures.ShowRecipe5Procedure;
import net.branofen.procedures.ShowRecipe6Procedure;
import net.branofen.procedures.ShowRecipe7Procedure;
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
 * Marked for the client distribution only, so server-side code cannot refer to this class; its
 * effects reach the server only through the button messages it sends.
 */
@OnlyIn(value = Dist.CLIENT)
public class UiGunTableCarbonGuiWindow extends ContainerScreen<UiGunTableCarbonGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor and not reassigned anywhere in this class.
	 */
	private World world;
	/**
	 * Copied from the container and passed unchanged in every ButtonPressedMessage and
	 * handleButtonAction call, so both sides receive the values the container was opened with.
	 */
	private int x, y, z;
	/**
	 * The player whose capability supplies all recipe and amount text, and the only entry in every
	 * procedure map; if it were null, the first getCapability call while drawing would throw.
	 */
	private PlayerEntity entity;
	/**
	 * Holds the same map object as UiGunTableCarbonGui.guistate, not a copy, so entries put
	 * through either reference are visible through both.
	 */
	private static final HashMap guistate = UiGunTableCarbonGui.guistate;

	/**
	 * Mirrors the container's world, position and player so that the drawing and button code does
	 * not have to go through the container again.
	 */
	public UiGunTableCarbonGuiWindow(UiGunTableCarbonGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height in pixels; the background blit also passes these values as the
		// texture size, and the centring step and every fixed offset in this class assume 345 by
		// 214.
		this.field_146999_f = 345;
		this.field_147000_g = 214;
	}

	/**
	 * Panel image that is drawn whole on each frame; the overlay icons bind their own separate 16
	 * by 16 textures one at a time.
	 */
	private static final ResourceLocation texture = new ResourceLocation("frys_things:textures/ui_gun_table_carbon.png");

	/**
	 * Frame order matters: the dimmed screen background comes first, then the base screen draws
	 * the panel layers and widgets, and tooltips come last so they sit on top of everything else.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Draws the panel and then the ingredient icons; blending is enabled with the default function
	 * so transparent icon pixels let the panel show through, and it is switched off again at the
	 * end.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Reset the colour tint to opaque white so that an earlier draw call cannot tint the panel
		// or the icons.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The blit below draws with whatever texture is bound at that moment, so the bind has to
		// come first.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centre the panel: k and l are half of the free space on each axis; for example, a 427
		// pixel wide screen gives (427 - 345) / 2 = 41, and integer division drops any half pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		// A source origin of 0,0 with a texture size equal to the drawn size maps the whole image
		// one to one onto the panel.
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// Icon slots sit 48 pixels apart at panel offsets 109, 157, 205, 253 and 301, all 51
		// pixels down. Several procedures target each slot, and when two are true the icon drawn
		// later in this method covers the earlier one.
		if (ShowIng1woodProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/oak_log.png"));
			func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Checks are not grouped by slot here, so the position of a check in this method, not its
		// slot number, decides which icon ends up on top.
		if (ShowIng4flintsteelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/flint_and_steel.png"));
			func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng3springProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/spring.png"));
			func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// First of the slot 0 candidates; each block binds its own texture before drawing because
		// the bound texture is shared state that the previous block may have changed.
		if (ShowIng0ironpipeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/ironpipe.png"));
			func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Slot 2 icon; the other slot 2 candidates come further down, so any of them that is also
		// true covers this one.
		if (ShowIng2ironProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/iron_ingot.png"));
			func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0steelpipeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelpipe.png"));
			func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0carbonpipeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/carbonsteelpipe.png"));
			func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0ironProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/iron_ingot.png"));
			func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0steelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelbar.png"));
			func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0carbonProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/carbonsteel.png"));
			func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0ironnuggetProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/iron_nugget.png"));
			func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0steelnuggetProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelnugget.png"));
			func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0carbonnuggetProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/carbonsteelnugget.png"));
			func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Slot 1 candidates; the ShowIng1iron check near the end of this method runs after these,
		// so when it is true its icon lands on top of any of them.
		if (ShowIng1obsidianProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/obsidian.png"));
			func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1steelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelblock.png"));
			func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1gunpowderProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gunpowder.png"));
			func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1netheriteProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/netherite_ingot.png"));
			func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1goldProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gold_ingot.png"));
			func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1glassProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/glass.png"));
			func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Slot 2 candidates, sharing offset 205 with the iron icon drawn earlier and the string
		// icon drawn later.
		if (ShowIng2steelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelbar.png"));
			func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng2carbonProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/carbonsteel.png"));
			func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng2diamondProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/diamond.png"));
			func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng2craftingProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/crafting_table_side.png"));
			func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Slot 3 candidates, drawn after the spring icon that also uses offset 253.
		if (ShowIng3gearProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gear.png"));
			func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng3gunpartProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gunparts.png"));
			func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Slot 4 candidates, sharing offset 301 with the flint and steel icon above and the glass
		// icon drawn last.
		if (ShowIng4springProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/spring.png"));
			func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng4gearProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gear.png"));
			func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng4stringProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/string.png"));
			func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1ironProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/iron_block.png"));
			func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng2stringProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/string.png"));
			func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng4glassProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/glass.png"));
			func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Undo the blend enable from the start of this method so that later drawing is not
		// affected by it.
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 closes the screen through the client player and returns true, so the key is consumed
	 * there; every other key goes to the base handler and keeps its default behaviour.
	 */
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		if (key == 256 /* ESC */) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	/**
	 * Only delegates to the base tick; no per-tick work is added here.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Text layer. Coordinates here carry no panel origin, yet the slot 0 amount at 115 lines up
	 * with the icon drawn at panel offset 109 in the background, so this pass draws relative to
	 * the panel's top-left corner.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Each line fetches the capability again and falls back to a fresh PlayerVariables when it
		// is absent, so the screen draws default values instead of failing. Recipe names form a
		// column at x 9, each 5 pixels below the top of its left-hand button: 32 sits inside the
		// button at 27.
		this.field_230712_o_.func_238421_b_(ms, "" + ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe0 + "", 9, 32, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe1 + "", 9, 52, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe2 + "", 9, 72, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe3 + "", 9, 92, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe4 + "", 9, 112, -154);
		// The (int) cast drops any fractional part before printing. Each amount sits 6 pixels
		// right of its icon's offset and 67 pixels down, just under the 16 pixel icon drawn at 51.
		if (ShowAmount0Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + (int) ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_ing0 + "", 115, 67, -1);
		if (ShowAmount1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + (int) ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_ing1 + "", 163, 67, -1);
		if (ShowAmount2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + (int) ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_ing2 + "", 211, 67, -1);
		if (ShowAmount3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + (int) ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_ing3 + "", 259, 67, -1);
		if (ShowAmount4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + (int) ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_ing4 + "", 307, 67, -1);
		// The same procedure is evaluated once per label, so the five headers appear or vanish
		// together unless its result changes between calls.
		if (ShowIngredientLabelsProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Barrel", 101, 39, -16777216);
		if (ShowIngredientLabelsProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Grip/Stock", 141, 39, -16777216);
		if (ShowIngredientLabelsProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Body", 201, 39, -16777216);
		if (ShowIngredientLabelsProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Component", 237, 39, -16777216);
		if (ShowIngredientLabelsProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Extra", 293, 39, -16777216);
		// Drawn on every frame with no procedure check, above the create buttons at 107.
		this.field_230712_o_.func_238421_b_(ms, "Preview:", 101, 111, -16777216);
		// Recipes 5 to 7 continue the column at 132, 152 and 172, each inside the button at 127,
		// 147 or 167 that the matching ShowRecipe procedure shows or hides.
		this.field_230712_o_.func_238421_b_(ms, "" + ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe5 + "", 9, 132, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe6 + "", 9, 152, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + ((BranoFenModVariables.PlayerVariables) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe7 + "", 9, 172, -154);
	}

	/**
	 * Base close handling runs first and then keyboard repeat is switched back off, undoing the
	 * enable in the init method below.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_195559_v.func_197967_a(false);
	}

	/**
	 * Builds the widgets; the base call must run first because it computes the panel origin that
	 * every button position below adds to.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Keyboard repeat stays on for as long as the screen is open.
		minecraft.field_195559_v.func_197967_a(true);
		// Top row of category buttons with ids 0 to 3 and 7, each 65 wide; offsets 5, 72, 139, 206
		// and 273 leave a 2 pixel gap between neighbours. Sending to the server and also calling
		// handleButtonAction locally runs the action on both sides with the same id.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 3, 65, 20, new StringTextComponent("Iron Guns"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(0, x, y, z));
			UiGunTableCarbonGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 72, this.field_147009_r + 3, 65, 20, new StringTextComponent("Steel Guns"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(1, x, y, z));
			UiGunTableCarbonGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 139, this.field_147009_r + 3, 65, 20, new StringTextComponent("Carbon Guns"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(2, x, y, z));
			UiGunTableCarbonGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 273, this.field_147009_r + 3, 65, 20, new StringTextComponent("Misc"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(3, x, y, z));
			UiGunTableCarbonGui.handleButtonAction(entity, 3, x, y, z);
		}));
		// Left column of recipe buttons, 85 wide and 20 tall, one every 20 pixels; their labels
		// are blank because the recipe names are drawn over them in the text layer. Ids 4 to 6
		// have no condition and always act.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 27, 85, 20, new StringTextComponent(" "), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(4, x, y, z));
			UiGunTableCarbonGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 47, 85, 20, new StringTextComponent(" "), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(5, x, y, z));
			UiGunTableCarbonGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 67, 85, 20, new StringTextComponent(" "), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(6, x, y, z));
			UiGunTableCarbonGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 206, this.field_147009_r + 3, 65, 20, new StringTextComponent("Ammo"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(7, x, y, z));
			UiGunTableCarbonGui.handleButtonAction(entity, 7, x, y, z);
		}));
		// Id 8 at 107 is added before id 9 at 87, so ids do not follow screen position; each id
		// has to match what handleButtonAction and the server message handling expect, not the
		// layout.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 107, 85, 20, new StringTextComponent(" "), e -> {
			// The click handler repeats the visibility check because the render override below
			// only skips drawing; without this check, a click on the undrawn button's area would
			// still send id 8.
			if (ShowRecipe4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(8, x, y, z));
				UiGunTableCarbonGui.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			// When ShowRecipe4 is false the button is not drawn at all, but it stays in the widget
			// list.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRecipe4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Same pattern for id 9: the click and the render both depend on ShowRecipe3, evaluated
		// separately in each path.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 87, 85, 20, new StringTextComponent("            "), e -> {
			if (ShowRecipe3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(9, x, y, z));
				UiGunTableCarbonGui.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRecipe3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Create x1, id 10, has no condition, so it is always drawn and always sends its message.
		this.func_230480_a_(new Button(this.field_147003_i + 205, this.field_147009_r + 107, 65, 20, new StringTextComponent("Create x1"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(10, x, y, z));
			UiGunTableCarbonGui.handleButtonAction(entity, 10, x, y, z);
		}));
		// Create x10, id 11, is drawn and active only while NotGunCategoryProcedure is true; the
		// procedure is evaluated separately on click and on each draw.
		this.func_230480_a_(new Button(this.field_147003_i + 273, this.field_147009_r + 107, 65, 20, new StringTextComponent("Create x10"), e -> {
			if (NotGunCategoryProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(11, x, y, z));
				UiGunTableCarbonGui.handleButtonAction(entity, 11, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (NotGunCategoryProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Ids 12 to 14 extend the recipe column downward at 127, 147 and 167, each gated by its
		// own ShowRecipe procedure in both the click and the draw.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 127, 85, 20, new StringTextComponent("            "), e -> {
			if (ShowRecipe5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(12, x, y, z));
				UiGunTableCarbonGui.handleButtonAction(entity, 12, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRecipe5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 147, 85, 20, new StringTextComponent("            "), e -> {
			if (ShowRecipe6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(13, x, y, z));
				UiGunTableCarbonGui.handleButtonAction(entity, 13, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRecipe6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
		// Last recipe button; its bottom edge at 187 still lies inside the 214 pixel panel.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 167, 85, 20, new StringTextComponent("            "), e -> {
			if (ShowRecipe7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableCarbonGui.ButtonPressedMessage(14, x, y, z));
				UiGunTableCarbonGui.handleButtonAction(entity, 14, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRecipe7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
