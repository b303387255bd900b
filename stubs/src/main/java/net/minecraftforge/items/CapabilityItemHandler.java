// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
	public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY;
	static {
		// No storage and a null factory, unlike Forge's defaults.
		CapabilityManager.INSTANCE.register(IItemHandler.class, null, () -> null);
		@SuppressWarnings("unchecked")
		Capability<IItemHandler> cap = (Capability<IItemHandler>) CapabilityManager.INSTANCE.get(IItemHandler.class.getName());
		ITEM_HANDLER_CAPABILITY = cap;
	}
}
