// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import standin.Game;

/**
 * The slots a player has open, on each side. The server's container sends each slot that changed
 * to the client's container of the same window id.
 */
public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	public final int field_75152_c;
	private final ContainerType<?> type;
	private final List<ItemStack> lastSent = new ArrayList<>();
	private final List<ServerPlayerEntity> listeners = new ArrayList<>();

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
		this.field_75152_c = windowId;
	}

	public ContainerType<?> type() {
		return type;
	}

	protected Slot func_75146_a(Slot slot) {
		slot.number = field_75151_b.size();
		field_75151_b.add(slot);
		lastSent.add(ItemStack.field_190927_a);
		return slot;
	}

	/** A player on the server whose client is to hear of this container's slots. */
	public void listen(ServerPlayerEntity player) {
		listeners.add(player);
	}

	/** Each slot that changed since it was last sent goes, as a copy, to the listening player's client. */
	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack now = field_75151_b.get(i).func_75211_c();
			if (ItemStack.func_77989_b(lastSent.get(i), now))
				continue;
			ItemStack sent = now.func_77946_l();
			lastSent.set(i, sent);
			int slot = i;
			for (ServerPlayerEntity p : listeners)
				if (p == Game.serverPlayer())
					Game.toClient.add(() -> Game.clientPlayer().field_71070_bA.setFromServer(field_75152_c, sent.func_77946_l(), slot));
		}
	}

	private void setFromServer(int windowId, ItemStack stack, int slot) {
		if (windowId == field_75152_c && slot < field_75151_b.size())
			field_75151_b.get(slot).func_75215_d(stack);
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	/** The stand-in's player holds nothing on the cursor, so a closing container has nothing to give back. */
	public void func_75134_a(PlayerEntity player) {
	}
}
