// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.Loader;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	/** The @CapabilityInject fields found when the mod's classes were scanned. */
	public static final List<Field> injectTargets = new ArrayList<>();
	private final Map<String, Capability<?>> providers = new HashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (providers.containsKey(name))
			throw new IllegalArgumentException("Capability " + name + " registered twice");
		Capability<T> cap = new Capability<>(storage, factory);
		providers.put(name, cap);
		// Only annotated fields are set here; Forge also calls annotated methods with the new
		// capability.
		for (Field f : injectTargets)
			if (f.getAnnotation(CapabilityInject.class).value() == type)
				Loader.setStatic(f, cap);
	}

	public Capability<?> get(String name) {
		return providers.get(name);
	}
}
