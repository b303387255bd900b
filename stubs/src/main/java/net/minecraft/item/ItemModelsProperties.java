// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * The model properties of each item, by name.
 */
public class ItemModelsProperties {
	private static final Map<Item, Map<ResourceLocation, IItemPropertyGetter>> properties = new HashMap<>();

	public static void func_239418_a_(Item item, ResourceLocation name, IItemPropertyGetter getter) {
		properties.computeIfAbsent(item, i -> new HashMap<>()).put(name, getter);
	}

	/** Stand-in: the property of that name registered for the item, or null. */
	public static IItemPropertyGetter lookUp(Item item, ResourceLocation name) {
		Map<ResourceLocation, IItemPropertyGetter> ofItem = properties.get(item);
		return ofItem == null ? null : ofItem.get(name);
	}
}
