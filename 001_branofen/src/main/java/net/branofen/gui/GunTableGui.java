package net.branofen.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.branofen.procedures.UiGunTableWhileThisGUIIsOpenTickProcedure;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * What the three gun tables' screens share: the container type's registration, the tick while a
 * table is open, the preview container and the button message. What differs (the name, the window
 * and what each button does) stays in UiGunTableGui, UiGunTableSteelGui and UiGunTableCarbonGui.
 */
final class GunTableGui {
	private GunTableGui() {
	}

	/**
	 * A table's container type, registered under the name when the container types are. While a
	 * container of the table's class is open, every tick of its player (on each side) fills the
	 * screen's fields from the chosen category and recipe, and puts the product into the preview
	 * slot.
	 */
	static <T extends TableContainer> ContainerType<T> register(String name, Class<T> containerClass,
			IContainerFactory<T> factory) {
		ContainerType<T> containerType = IForgeContainerType.create(factory);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler(containerType, name));
		MinecraftForge.EVENT_BUS.register(new TickHandler(containerClass));
		return containerType;
	}

	private static class ContainerRegisterHandler {
		private final ContainerType<?> containerType;
		private final String name;

		ContainerRegisterHandler(ContainerType<?> containerType, String name) {
			this.containerType = containerType;
			this.name = name;
		}

		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName(name));
		}
	}

	private static class TickHandler {
		private final Class<? extends TableContainer> containerClass;

		TickHandler(Class<? extends TableContainer> containerClass) {
			this.containerClass = containerClass;
		}

		@SubscribeEvent
		public void onPlayerTick(TickEvent.PlayerTickEvent event) {
			PlayerEntity entity = event.player;
			if (event.phase == TickEvent.Phase.END && containerClass.isInstance(entity.field_71070_bA)) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				UiGunTableWhileThisGUIIsOpenTickProcedure.executeProcedure(dependencies);
			}
		}
	}

	/**
	 * A table's container, built on each side from the table's position. Its one slot (0) shows
	 * the product of the chosen recipe: the very stack ui_product holds, a preview that the player
	 * can neither take from nor put into, and which is not given back when the screen closes.
	 */
	abstract static class TableContainer extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		private final IInventory internal = new Inventory(1);
		private final Map<Integer, Slot> customSlots = new HashMap<>();

		TableContainer(ContainerType<?> containerType, int id, PlayerInventory inv, PacketBuffer extraData) {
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

	/** A button pressed on a table's screen, with the table's position, sent to the server. */
	abstract static class ButtonMessage {
		int buttonID, x, y, z;

		ButtonMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		ButtonMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/** On the server's thread, the sender presses the button: the table's handleButtonAction. */
		void handle(Supplier<NetworkEvent.Context> contextSupplier, ButtonAction action) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				action.press(entity, buttonID, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}

	/** A table's handleButtonAction. */
	interface ButtonAction {
		void press(PlayerEntity entity, int buttonID, int x, int y, int z);
	}
}
