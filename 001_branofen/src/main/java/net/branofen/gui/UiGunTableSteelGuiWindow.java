/*
 * A client-side screen that draws a 345 by 214 textured panel. Over it, the screen shows up to
 * five 16-pixel ingredient icons with their counts, up to eight recipe lines and fourteen buttons.
 * Each visibility choice is made by a static procedure that receives the player in a one-entry map
 * keyed "entity". All displayed text is read from the player's
 * BranoFenModVariables.PlayerVariables capability, and none of it is cached, so each frame shows
 * whatever the procedures and capability fields report at that moment. A button press sends a
 * ButtonPressedMessage with the button's id and the stored x, y, z to the server, and also runs
 * UiGunTableSteelGui.handleButtonAction with the same arguments on this side.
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
 * Only loaded on the client distribution. Its state is copied from the
 * UiGunTableSteelGui.GuiContainerMod it is opened with.
 */
@OnlyIn(Dist.CLIENT)
public class UiGunTableSteelGuiWindow extends ContainerScreen<UiGunTableSteelGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position taken from the container once, at construction. It is forwarded unchanged in
	 * every button message and handleButtonAction call, so all fourteen buttons act on the same
	 * position.
	 */
	private int x, y, z;
	/**
	 * Passed to every procedure and used for every capability lookup. ImmutableMap.of rejects null
	 * values with a NullPointerException, so the container must supply a non-null player or the
	 * first draw fails.
	 */
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as UiGunTableSteelGui.guistate, not a copy, so entries put
	 * through either name are seen through the other. Being static, it is shared by every instance
	 * of this screen.
	 */
	private static final HashMap guistate = UiGunTableSteelGui.guistate;

	public UiGunTableSteelGuiWindow(UiGunTableSteelGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are read back in func_230450_a_ to centre the panel and to size the draw
		// of the main texture. Changing them without resizing the texture image would stretch or
		// crop it.
		this.field_146999_f = 345;
		this.field_147000_g = 214;
	}

	/**
	 * Created once and reused every frame. The ingredient icon locations below are instead built
	 * anew on each draw call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("frys_things:textures/ui_gun_table_steel.png");

	/**
	 * The order is fixed: func_230446_a_ runs before super, and func_230459_a_ runs after it.
	 * Whatever each draws therefore layers in that sequence over the rest of the screen.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	/**
	 * Resets the colour to opaque white and enables blending before binding the panel texture. The
	 * icon draws that follow inherit this state. The blend is only switched off after the last
	 * icon.
	 */
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Integer division centres the panel. With field_230708_k_ at 427, k = (427 - 345) / 2 =
		// 41; at 428 the odd leftover pixel is dropped, and k is still 41.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Icons sit in five columns at field_147003_i plus 109, 157, 205, 253 and 301, 48 pixels
		// apart, all on row +51. Several procedures share each column, and every true one draws in
		// turn, so if more than one is true, the one checked last in this method ends up on top.
		if (ShowIng1woodProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/oak_log.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Column 301 is checked here first, then for spring, gear, string and glass further down.
		// If several are true, flint and steel is covered by whichever later one is true.
		if (ShowIng4flintsteelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/flint_and_steel.png"));
			this.func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Column 253 is shared with the gear and gun part checks further down. Those draw after
		// this one when their procedures are also true.
		if (ShowIng3springProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/spring.png"));
			this.func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Nine checks in a row share the slot at +109, covering pipe, bar and nugget variants.
		// They are meant to be exclusive choices, and when two overlap the later one in this
		// sequence is visible.
		if (ShowIng0ironpipeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/ironpipe.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng2ironProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/iron_ingot.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0steelpipeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelpipe.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0carbonpipeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/carbonsteelpipe.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0ironProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/iron_ingot.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0steelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelbar.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0carbonProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/carbonsteel.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0ironnuggetProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/iron_nugget.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0steelnuggetProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelnugget.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng0carbonnuggetProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/carbonsteelnugget.png"));
			this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Column 157 already had the wood check at the top. It gets more checks here and a final
		// iron block check near the end, which draws over any of these that are also true.
		if (ShowIng1obsidianProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/obsidian.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1steelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelblock.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1gunpowderProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gunpowder.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1netheriteProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/netherite_ingot.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1goldProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gold_ingot.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng1glassProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/glass.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Column 205 was first drawn by the iron check above. It continues with steel, carbon,
		// diamond and crafting here, and string further down.
		if (ShowIng2steelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/steelbar.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng2carbonProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/carbonsteel.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng2diamondProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/diamond.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng2craftingProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/crafting_table_side.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng3gearProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gear.png"));
			this.func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng3gunpartProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gunparts.png"));
			this.func_238463_a_(ms, this.field_147003_i + 253, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// These checks return to column 301, drawing after flint and steel. If more than one is
		// true, the one placed later here covers it.
		if (ShowIng4springProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/spring.png"));
			this.func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng4gearProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/gear.png"));
			this.func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng4stringProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/string.png"));
			this.func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Placed after the other column-157 checks, so when it is true it draws over wood,
		// obsidian, steel, gunpowder, netherite, gold or glass.
		if (ShowIng1ironProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/iron_block.png"));
			this.func_238463_a_(ms, this.field_147003_i + 157, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		if (ShowIng2stringProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/string.png"));
			this.func_238463_a_(ms, this.field_147003_i + 205, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// The last icon drawn, so in column 301 glass covers any other icon in that column that is
		// also true.
		if (ShowIng4glassProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("frys_things:textures/glass.png"));
			this.func_238463_a_(ms, this.field_147003_i + 301, this.field_147009_r + 51, 0, 0, 16, 16, 16, 16);
		}
		// Switched back off so the blending set up in func_230450_a_ doesn't carry into later
		// drawing.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is intercepted: func_71053_j is called on the player held in field_230706_i_,
	 * and true is returned, so super never sees that key. Every other code falls through to super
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

	/**
	 * Adds nothing beyond super. It is kept as the point where per-tick screen logic would go.
	 */
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	/**
	 * Draws every text item each frame. Recipe lines sit at x 9 with y values 32, 52, …, 172,
	 * stepping by 20 to match the 20-pixel height of the recipe buttons at y offsets 27 to 167.
	 * Each line is 5 pixels below its button's top.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Every line repeats the capability lookup. If the player has no
		// PLAYER_VARIABLES_CAPABILITY, orElse supplies a fresh PlayerVariables, and that line
		// shows its default field value instead of failing.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe0 + "", (float) 9, (float) 32, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe1 + "", (float) 9, (float) 52, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe2 + "", (float) 9, (float) 72, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe3 + "", (float) 9, (float) 92, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe4 + "", (float) 9, (float) 112, -154);
		// Each count is placed 6 pixels right of its icon column, at y 67, which is the icon row
		// 51 plus the 16-pixel icon height. For example, 109 + 6 = 115 for slot 0. The (int) cast
		// prints a value of 3.0 as "3" and drops any fraction toward zero.
		if (ShowAmount0Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_ing0 + "", (float) 115, (float) 67, -1);
		if (ShowAmount1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_ing1 + "", (float) 163, (float) 67, -1);
		if (ShowAmount2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_ing2 + "", (float) 211, (float) 67, -1);
		if (ShowAmount3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_ing3 + "", (float) 259, (float) 67, -1);
		if (ShowAmount4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_ing4 + "", (float) 307, (float) 67, -1);
		// The same procedure is evaluated separately for each of the five column headings, so it
		// runs five times per frame. All headings appear or vanish together as long as it gives
		// the same answer each time.
		if (ShowIngredientLabelsProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Barrel", (float) 101, (float) 39, -16777216);
		if (ShowIngredientLabelsProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Grip/Stock", (float) 141, (float) 39, -16777216);
		if (ShowIngredientLabelsProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Body", (float) 201, (float) 39, -16777216);
		if (ShowIngredientLabelsProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Component", (float) 237, (float) 39, -16777216);
		if (ShowIngredientLabelsProcedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Extra", (float) 293, (float) 39, -16777216);
		// Drawn unconditionally, unlike the headings above.
		this.field_230712_o_.func_238421_b_(ms, "Preview:", (float) 101, (float) 111, -16777216);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe5 + "", (float) 9, (float) 132, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe6 + "", (float) 9, (float) 152, -154);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BranoFenModVariables.PlayerVariables())).ui_recipe7 + "", (float) 9, (float) 172, -154);
	}

	/**
	 * After super, func_197967_a is called with false. This undoes the true passed in
	 * func_231158_b_, so the two calls act as a pair.
	 */
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	/**
	 * The button positions are computed from field_147003_i and field_147009_r as they stand after
	 * super returns. Each button's id is fixed here and is what the server message and
	 * handleButtonAction receive, so renumbering one changes which action it triggers.
	 */
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The message is sent first, and then the same id is handled locally. The action therefore
		// runs on both sides, with identical id and position.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 3, 65, 20, new StringTextComponent("Iron Guns"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(0, x, y, z));
			UiGunTableSteelGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Top-row buttons are 65 wide and spaced 68 apart: x 5, 73, 141 and 209. Their ids in
		// left-to-right order are 0, 1, 6 and 2, not sequential.
		this.func_230480_a_(new Button(this.field_147003_i + 73, this.field_147009_r + 3, 65, 20, new StringTextComponent("Steel Guns"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(1, x, y, z));
			UiGunTableSteelGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 209, this.field_147009_r + 3, 65, 20, new StringTextComponent("Misc"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(2, x, y, z));
			UiGunTableSteelGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// Recipe buttons 3, 4 and 5 at y offsets 27, 47 and 67 are always shown and clickable.
		// Their blank caption lets the recipe text drawn by func_230451_b_ serve as the label.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 27, 85, 20, new StringTextComponent(" "), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(3, x, y, z));
			UiGunTableSteelGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 47, 85, 20, new StringTextComponent(" "), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(4, x, y, z));
			UiGunTableSteelGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 67, 85, 20, new StringTextComponent(" "), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(5, x, y, z));
			UiGunTableSteelGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 141, this.field_147009_r + 3, 65, 20, new StringTextComponent("Ammo"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(6, x, y, z));
			UiGunTableSteelGui.handleButtonAction(entity, 6, x, y, z);
		}));
		// This button is hidden and disabled together by ShowRecipe4Procedure. The overridden draw
		// skips super when the procedure is false. The click lambda checks the procedure again,
		// because a button that is not drawn can still receive clicks and would otherwise send id
		// 7.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 107, 85, 20, new StringTextComponent(" "), e -> {
			if (ShowRecipe4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(7, x, y, z));
				UiGunTableSteelGui.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRecipe4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Sits at y offset 87, above the id-7 button at 107, yet carries id 8. It is gated by
		// ShowRecipe3Procedure in both its draw and its click.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 87, 85, 20, new StringTextComponent("            "), e -> {
			if (ShowRecipe3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(8, x, y, z));
				UiGunTableSteelGui.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRecipe3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// Always visible and always sends id 9. Any check on whether the recipe can be made is
		// left to the action itself.
		this.func_230480_a_(new Button(this.field_147003_i + 205, this.field_147009_r + 107, 65, 20, new StringTextComponent("Create x1"), e -> {
			BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(9, x, y, z));
			UiGunTableSteelGui.handleButtonAction(entity, 9, x, y, z);
		}));
		// Gated by NotGunCategoryProcedure for both drawing and clicking. When it is false, the
		// x10 button neither shows nor sends id 10.
		this.func_230480_a_(new Button(this.field_147003_i + 273, this.field_147009_r + 107, 65, 20, new StringTextComponent("Create x10"), e -> {
			if (NotGunCategoryProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(10, x, y, z));
				UiGunTableSteelGui.handleButtonAction(entity, 10, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (NotGunCategoryProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		// The last three recipe buttons, at y offsets 127, 147 and 167, carry ids 11, 12 and 13.
		// Each is gated by its own ShowRecipe5, 6 or 7 procedure in the same draw-and-click
		// pattern as the buttons above.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 127, 85, 20, new StringTextComponent("            "), e -> {
			if (ShowRecipe5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(11, x, y, z));
				UiGunTableSteelGui.handleButtonAction(entity, 11, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRecipe5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 147, 85, 20, new StringTextComponent("            "), e -> {
			if (ShowRecipe6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(12, x, y, z));
				UiGunTableSteelGui.handleButtonAction(entity, 12, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRecipe6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 167, 85, 20, new StringTextComponent("            "), e -> {
			if (ShowRecipe7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BranoFenMod.PACKET_HANDLER.sendToServer(new UiGunTableSteelGui.ButtonPressedMessage(13, x, y, z));
				UiGunTableSteelGui.handleButtonAction(entity, 13, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (ShowRecipe7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
					super.func_230430_a_(ms, gx, gy, ticks);
				}
			}
		});
	}
}
