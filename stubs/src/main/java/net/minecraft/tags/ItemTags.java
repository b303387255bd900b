// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import standin.DataFiles;

/**
 * The item tags, read once (after the items are registered) from data/<namespace>/tags/items/ on
 * the class path; a value is an item id (no data file names a #tag, and ResourceLocation refuses
 * one); an item nothing registered is skipped. The game's own minecraft:logs holds the logs the
 * stand-in knows.
 */
public class ItemTags {
	private static ITagCollection<Item> collection;

	public static synchronized ITagCollection<Item> func_199903_a() {
		if (collection == null)
			collection = load();
		return collection;
	}

	private static ITagCollection<Item> load() {
		Map<ResourceLocation, Set<Item>> tags = new HashMap<>();
		tags.put(new ResourceLocation("minecraft:logs"), new HashSet<>(Set.of(Items.field_221582_j)));
		for (Map.Entry<ResourceLocation, JsonObject> file : DataFiles.read("tags/items").entrySet())
			for (JsonElement v : file.getValue().getAsJsonArray("values")) {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(v.getAsString()));
				if (item != null)
					tags.computeIfAbsent(file.getKey(), k -> new HashSet<>()).add(item);
			}
		return new ITagCollection<>(tags);
	}
}
