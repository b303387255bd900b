/*
 * Checks at the end of each player tick whether the player has finished all seven carbon gun
 * crafting advancements and, if so, awards frys_things:craft_carbon_guns.
 * GlobalTrigger.onPlayerTick packs the player, its position, world and the event into a
 * dependencies map and hands it to executeProcedure, which reads only the entity entry.
 * executeProcedure returns early unless the entity is a ServerPlayerEntity in a ServerWorld, the
 * group advancement is not yet done and every member advancement is done, where "done" is the
 * func_192105_a flag of each AdvancementProgress.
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

public class DidCraftCarbonGunsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The tick event fires in both a START and an END phase; filtering on END runs the
			// check once per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The keys are the names executeProcedure looks up; of these, only "entity" is
				// read there.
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
		// A missing key logs a warning, while a key present with a null value returns without
		// logging; in both cases nothing is granted.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure DidCraftCarbonGuns!");
			return;
		}
		// The condition below is one chain of || terms that returns on the first true term: group
		// already done, any of the seven members not done, or entity not a ServerPlayerEntity in a
		// ServerWorld. A player with six of seven members done returns at the missing one; with
		// all seven done and the group undone, every term is false and the grant below runs, after
		// which the first term returns on every later tick.
		Entity entity = (Entity) dependencies.get("entity");
		// Only grant the group advancement once every carbon gun advancement is done
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				&& ((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("frys_things:craft_carbon_guns")))
						.func_192105_a())
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_semi_pistol")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_machine_gun")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK().func_192778_a(
												new ResourceLocation("frys_things:craft_combat_shotgun")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK().func_192778_a(
												new ResourceLocation("frys_things:craft_assault_rifle")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_smg")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK().func_192778_a(
												new ResourceLocation("frys_things:craft_battle_rifle")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK().func_192778_a(
												new ResourceLocation("frys_things:craft_grenade_launcher")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity)))
			return;
		if (entity instanceof ServerPlayerEntity) {
			// func_192778_a resolves the ResourceLocation to an Advancement, and func_192747_a
			// gives this player's AdvancementProgress for it, the same lookups used inside the
			// condition.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("frys_things:craft_carbon_guns"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Each criterion string from func_192107_d is passed with _adv to func_192750_a, which
			// is the step that awards the group advancement.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
