// Stand-in for the host (Minecraft/Forge): not the real game.
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import net.minecraft.util.ResourceLocation;

/** The data files on the class path (the mod's resources): data/<namespace>/<folder>/<path>.json, read with Gson. */
public class DataFiles {
	private static final Map<String, Map<ResourceLocation, JsonObject>> read = new HashMap<>();

	/** Every JSON file under data/<namespace>/<folder>/, by namespace:path (the path without .json); read once. */
	public static synchronized Map<ResourceLocation, JsonObject> read(String folder) {
		return read.computeIfAbsent(folder, DataFiles::scan);
	}

	private static Map<ResourceLocation, JsonObject> scan(String folder) {
		Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
		try (ScanResult scan = new ClassGraph().acceptPaths("data").disableJarScanning().scan()) {
			for (Resource r : scan.getResourcesWithExtension("json")) {
				String[] parts = r.getPath().split("/", 4);
				String prefix = "data/" + parts[1] + "/" + folder + "/";
				if (parts.length < 4 || !r.getPath().startsWith(prefix))
					continue;
				String path = r.getPath().substring(prefix.length(), r.getPath().length() - ".json".length());
				try {
					found.put(new ResourceLocation(parts[1], path), JsonParser.parseString(r.getContentAsString()).getAsJsonObject());
				} catch (IOException | RuntimeException e) {
					throw new IllegalStateException("Bad data file " + r.getPath(), e);
				}
			}
		}
		return found;
	}
}
