// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> factories = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
		factories.put(type, factory);
	}

	/** Stand-in: the factory registered for an entity type, or null. */
	public static IRenderFactory<?> factoryFor(EntityType<?> type) {
		return factories.get(type);
	}
}
