package net.branofen.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.google.common.collect.ImmutableMap;

import net.branofen.BranoFenModElements;
import net.branofen.procedures.ButtonCat0Procedure;
import net.branofen.procedures.ButtonCat1Procedure;
import net.branofen.procedures.ButtonCat2Procedure;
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
import net.branofen.procedures.UiGunTableWhileThisGUIIsOpenTickProcedure;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The carbon gun table's screen: its container type, the preview container, the button message and
 * what each button does.
 */
@BranoFenModElements.ModElement.Tag
public class UiGunTableCarbonGui extends BranoFenModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public UiGunTableCarbonGui(BranoFenModElements instance) {
		super(instance, 112);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("ui_gun_table_carbon"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, UiGunTableCarbonGuiWindow::new);
	}

	/**
	 * While the table is open, every tick of its player (on each side) fills the screen's fields
	 * from the chosen category and recipe, and puts the product into the preview slot.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		PlayerEntity entity = event.player;
		if (event.phase == TickEvent.Phase.END && entity.field_71070_bA instanceof GuiContainerMod) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			UiGunTableWhileThisGUIIsOpenTickProcedure.executeProcedure(dependencies);
		}
	}

	/**
	 * The table's container, built on each side from the table's position. Its one slot (0) shows
	 * the product of the chosen recipe: the very stack ui_product holds, a preview that the player
	 * can neither take from nor put into, and which is not given back when the screen closes.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		private final IInventory internal = new Inventory(1);
		private final Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
			this.customSlots.put(0, this.func_75146_a(new Slot(internal, 0, 109, 124) {
				@Override
				public boolean func_82869_a(PlayerEntity player) {
					return false;
				}

				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
		}

		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * The ids are the window's: Iron Guns 0, Steel Guns 1, Carbon Guns 2, Misc 3, Ammo 7; the recipe
	 * rows at y 27, 47, 67 are 4, 5, 6, the row at 87 is 9, the row at 107 is 8, the rows at 127,
	 * 147, 167 are 12, 13, 14; Create x1 is 10 and Create x10 is 11. The windows run this on the
	 * client too, so crafting, which changes the inventory, happens on the server only.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (buttonID == 0) {
			ButtonCat0Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 1) {
			ButtonCat1Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 2) {
			ButtonCat2Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 3) {
			ButtonCat4Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 4) {
			ButtonRecipe0Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 5) {
			ButtonRecipe1Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 6) {
			ButtonRecipe2Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 7) {
			ButtonCat3Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 8) {
			ButtonRecipe4Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 9) {
			ButtonRecipe3Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 10 && !world.field_72995_K) {
			CraftProductProcedure.executeProcedure(ImmutableMap.of("entity", entity, "x", x, "y", y, "z", z, "world", world));
		}
		if (buttonID == 11 && !world.field_72995_K) {
			for (int index = 0; index < 10; index++)
				CraftProductProcedure.executeProcedure(ImmutableMap.of("entity", entity, "x", x, "y", y, "z", z, "world", world));
		}
		if (buttonID == 12) {
			ButtonRecipe5Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 13) {
			ButtonRecipe6Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
		if (buttonID == 14) {
			ButtonRecipe7Procedure.executeProcedure(ImmutableMap.of("entity", entity));
		}
	}
}
