// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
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
 * the class path; a value is an item id or #another tag; an item nothing registered is skipped.
 * The game's own minecraft:logs holds the logs the stand-in knows.
 */
public class ItemTags {
	private static ITagCollection<Item> collection;

	public static synchronized ITagCollection<Item> func_199903_a() {
		if (collection == null)
			collection = load();
		return collection;
	}

	private static ITagCollection<Item> load() {
		Map<ResourceLocation, List<String>> raw = new HashMap<>();
		raw.computeIfAbsent(new ResourceLocation("minecraft:logs"), k -> new ArrayList<>()).add(Items.field_221582_j.getRegistryName().toString());
		for (Map.Entry<ResourceLocation, JsonObject> file : DataFiles.read("tags/items").entrySet())
			for (JsonElement v : file.getValue().getAsJsonArray("values"))
				raw.computeIfAbsent(file.getKey(), k -> new ArrayList<>()).add(v.getAsString());
		Map<ResourceLocation, Set<Item>> tags = new HashMap<>();
		for (ResourceLocation name : raw.keySet())
			tags.put(name, resolve(name, raw, new HashSet<>()));
		return new ITagCollection<>(tags);
	}

	private static Set<Item> resolve(ResourceLocation name, Map<ResourceLocation, List<String>> raw, Set<ResourceLocation> seen) {
		Set<Item> items = new LinkedHashSet<>();
		if (!seen.add(name))
			return items;
		for (String value : raw.getOrDefault(name, new ArrayList<>())) {
			if (value.startsWith("#"))
				items.addAll(resolve(new ResourceLocation(value.substring(1)), raw, seen));
			else if (ForgeRegistries.ITEMS.containsKey(new ResourceLocation(value)))
				items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(value)));
		}
		return items;
	}
}
