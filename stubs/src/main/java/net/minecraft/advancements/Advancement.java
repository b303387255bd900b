// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

/**
 * An advancement read from its data file: its criteria, each with a trigger and, for
 * minecraft:inventory_changed, the items the player must have. It is done when every criterion is.
 */
public class Advancement {
	public static final String INVENTORY_CHANGED = "minecraft:inventory_changed";
	private final ResourceLocation id;
	private final Map<String, String> triggers = new LinkedHashMap<>();
	private final Map<String, List<ResourceLocation>> items = new LinkedHashMap<>();

	public Advancement(ResourceLocation id, JsonObject json) {
		this.id = id;
		for (Map.Entry<String, JsonElement> c : json.getAsJsonObject("criteria").entrySet()) {
			JsonObject criterion = c.getValue().getAsJsonObject();
			triggers.put(c.getKey(), criterion.get("trigger").getAsString());
			List<ResourceLocation> wanted = new ArrayList<>();
			JsonObject conditions = criterion.getAsJsonObject("conditions");
			if (conditions != null && conditions.has("items"))
				for (JsonElement predicate : conditions.getAsJsonArray("items"))
					wanted.add(new ResourceLocation(predicate.getAsJsonObject().get("item").getAsString()));
			items.put(c.getKey(), wanted);
		}
		if (triggers.isEmpty())
			throw new IllegalArgumentException("Advancement " + id + " has no criteria");
	}

	public ResourceLocation getId() {
		return id;
	}

	public Iterable<String> criteria() {
		return triggers.keySet();
	}

	public String trigger(String criterion) {
		return triggers.get(criterion);
	}

	/** The items an inventory_changed criterion asks for, each in some stack of the inventory. */
	public List<ResourceLocation> items(String criterion) {
		return items.get(criterion);
	}
}
