// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;
import standin.DataFiles;

/** The server's advancements, read with Gson from data/<namespace>/advancements/ on the class path. */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	public AdvancementManager() {
		for (Map.Entry<ResourceLocation, JsonObject> file : DataFiles.read("advancements").entrySet())
			advancements.put(file.getKey(), new Advancement(file.getKey(), file.getValue()));
	}

	/** The advancement of that name, or null if no file gives it. */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}

	public Collection<Advancement> all() {
		return advancements.values();
	}
}
