// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** One player's progress in one advancement: the criteria granted so far. */
public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> granted = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean func_192105_a() {
		for (String c : advancement.criteria())
			if (!granted.contains(c))
				return false;
		return true;
	}

	/** The criteria not yet granted. */
	public Iterable<String> func_192107_d() {
		List<String> left = new ArrayList<>();
		for (String c : advancement.criteria())
			if (!granted.contains(c))
				left.add(c);
		return left;
	}

	public boolean isGranted(String criterion) {
		return granted.contains(criterion);
	}

	/** Grants a criterion of the advancement; false if it is not one or was already granted. */
	public boolean grant(String criterion) {
		return advancement.trigger(criterion) != null && granted.add(criterion);
	}
}
