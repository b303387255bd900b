/*
 * Checks at the end of each player tick whether the player has finished all twelve iron gun
 * crafting advancements, from craft_cannon through the upgraded and best variants, and, if so,
 * awards frys_things:craft_iron_guns. GlobalTrigger.onPlayerTick builds a dependencies map from
 * the player, its position, world and the event, and executeProcedure reads only its entity entry.
 * The grant happens only when the entity is a ServerPlayerEntity in a ServerWorld, the group
 * advancement's func_192105_a flag is false and every member's flag is true; after that the first
 * check returns on every later tick.
 */
package net.branofen.procedures;

import java.util.HashMap;
import java.util.Map;

import net.branofen.BranoFenMod;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class DidCraftIronGunsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Restricting to the END phase keeps the check to one run per tick, since the event
			// fires once per phase.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// These keys match the lookups in executeProcedure, which reads only "entity"; the
				// other entries are carried along.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// get returns null both for an absent key and for a key mapped to null; containsKey
		// separates the two so that only the absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure DidCraftIronGuns!");
			return;
		}
		// The chain below returns on its first true term: group already done, a member not done,
		// or entity not a ServerPlayerEntity in a ServerWorld. The craft_musket_best check is
		// split in two: a term that is true unless the entity is a ServerPlayerEntity in a
		// ServerWorld, then a bare cast of the progress lookup, which is reached only when that
		// term was false, so the cast always sees a ServerPlayerEntity. With eleven of twelve
		// members done the chain returns; with all twelve done and the group undone every term is
		// false.
		Entity entity = (Entity) dependencies.get("entity");
		// Only grant the group advancement once every iron gun advancement is done
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				&& ((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("frys_things:craft_iron_guns")))
						.func_192105_a())
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_cannon")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_flintlock")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_musket")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_blunderbuss")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_pepperbox")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK().func_192778_a(
												new ResourceLocation("frys_things:craft_flintlock_upgraded")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_flintlock_best")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK().func_192778_a(
												new ResourceLocation("frys_things:craft_pepperbox_upgraded")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_pepperbox_best")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_blunderbuss_best")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK().func_192778_a(
												new ResourceLocation("frys_things:craft_musket_upgraded")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld))
				|| (!(((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("frys_things:craft_musket_best")))
						.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity)))
			return;
		if (entity instanceof ServerPlayerEntity) {
			// The group advancement is fetched again by the same ResourceLocation, and
			// func_192747_a returns the player's AdvancementProgress for it.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("frys_things:craft_iron_guns"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// The done flag is checked again before the loop; each criterion string returned by
			// func_192107_d is then passed with _adv to func_192750_a, which awards the group.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
