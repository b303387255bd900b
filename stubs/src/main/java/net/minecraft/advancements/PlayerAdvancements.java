// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

/** One player's advancements: the progress in each, and the inventory_changed criteria checked against the inventory. */
public class PlayerAdvancements {
	private final ServerPlayerEntity player;
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();
	private final List<ResourceLocation> done = new ArrayList<>();

	public PlayerAdvancements(ServerPlayerEntity player) {
		this.player = player;
	}

	public AdvancementProgress func_192747_a(Advancement advancement) {
		if (advancement == null)
			throw new IllegalArgumentException("No such advancement (its data file is missing)");
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	/** Grants one criterion; when that makes the advancement done, the chat says so. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		AdvancementProgress p = func_192747_a(advancement);
		boolean wasDone = p.func_192105_a();
		if (!p.grant(criterion))
			return false;
		if (!wasDone && p.func_192105_a()) {
			done.add(advancement.getId());
			player.func_146105_b(new StringTextComponent("Advancement made: " + advancement.getId()), false);
		}
		return true;
	}

	/** Grants every inventory_changed criterion whose items are all in the player's inventory. */
	public void checkInventory() {
		for (Advancement a : player.field_71133_b.func_191949_aK().all())
			for (String criterion : a.criteria())
				if (Advancement.INVENTORY_CHANGED.equals(a.trigger(criterion)) && !func_192747_a(a).isGranted(criterion) && hasAll(a.items(criterion)))
					func_192750_a(a, criterion);
	}

	private boolean hasAll(List<ResourceLocation> items) {
		for (ResourceLocation wanted : items)
			if (!player.field_71071_by.func_70431_c(new ItemStack(ForgeRegistries.ITEMS.getValue(wanted))))
				return false;
		return true;
	}

	/** The names of the advancements done, in the order they were made. */
	public List<ResourceLocation> done() {
		return done;
	}
}
