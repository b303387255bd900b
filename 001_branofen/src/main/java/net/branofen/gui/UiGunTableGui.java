package net.branofen.gui;

import java.util.HashMap;
import java.util.function.Supplier;

import com.google.common.collect.ImmutableMap;

import net.branofen.BranoFenModElements;
import net.branofen.procedures.ButtonCat0Procedure;
import net.branofen.procedures.ButtonCat3Procedure;
import net.branofen.procedures.ButtonCat4Procedure;
import net.branofen.procedures.ButtonRecipe0Procedure;
import net.branofen.procedures.ButtonRecipe1Procedure;
import net.branofen.procedures.ButtonRecipe2Procedure;
import net.branofen.procedures.ButtonRecipe3Procedure;
import net.branofen.procedures.ButtonRecipe4Procedure;
import net.branofen.procedures.ButtonRecipe5Procedure;
import net.branofen.procedures.ButtonRecipe6Procedure;
import net.branofen.procedures.ButtonRecipe7Procedure;
import net.branofen.procedures.CraftProductProcedure;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The iron gun table's screen: its container type, window and button message, and what each
 * button does. What the three tables share is in GunTableGui.
 */
@BranoFenModElements.ModElement.Tag
public class UiGunTableGui extends BranoFenModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public UiGunTableGui(BranoFenModElements instance) {
		super(instance, 110);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = GunTableGui.register("ui_gun_table", GuiContainerMod.class, GuiContainerMod::new);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, UiGunTableGuiWindow::new);
	}

	/** The preview container (see GunTableGui.TableContainer), of this table's type. */
	public static class GuiContainerMod extends GunTableGui.TableContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	/** A button pressed on this table's screen; the server runs handleButtonAction for it. */
	public static class ButtonPressedMessage extends GunTableGui.ButtonMessage {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			message.handle(contextSupplier, UiGunTableGui::handleButtonAction);
		}
	}

	/**
	 * The ids are the window's: Iron Guns 0, Misc 1, Ammo 5; the recipe rows at y 27, 47, 67 are 2,
	 * 3, 4, the row at 87 is 7, the row at 107 is 6, the rows at 127, 147, 167 are 10, 11, 12; Create
	 * x1 is 8 and Create x10 is 9. The windows run this on the client too, so crafting, which
	 * changes the inventory, happens on the server only.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (buttonID == 0) {
			ButtonCat0Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 1) {
			ButtonCat4Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 2) {
			ButtonRecipe0Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 3) {
			ButtonRecipe1Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 4) {
			ButtonRecipe2Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 5) {
			ButtonCat3Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 6) {
			ButtonRecipe4Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 7) {
			ButtonRecipe3Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 8 && !world.field_72995_K) {
			CraftProductProcedure.executeProcedure(ImmutableMap.of("entity", entity, "x", x, "y", y, "z", z, "world", world));
		}
		if (buttonID == 9 && !world.field_72995_K) {
			for (int index = 0; index < 10; index++)
				CraftProductProcedure.executeProcedure(ImmutableMap.of("entity", entity, "x", x, "y", y, "z", z, "world", world));
		}
		if (buttonID == 10) {
			ButtonRecipe5Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 11) {
			ButtonRecipe6Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 12) {
			ButtonRecipe7Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
