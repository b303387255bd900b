// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.tags;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** Tags by name; a tag no file names is empty. */
public class ITagCollection<T> {
	private final Map<ResourceLocation, Set<T>> tags;

	public ITagCollection(Map<ResourceLocation, Set<T>> tags) {
		this.tags = tags;
	}

	public ITag<T> func_241834_b(ResourceLocation name) {
		Set<T> values = tags.getOrDefault(name, Collections.emptySet());
		return values::contains;
	}
}
