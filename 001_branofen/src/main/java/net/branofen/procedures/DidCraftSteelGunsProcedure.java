/*
 * Checks at the end of each player tick whether the player has finished all eleven steel gun
 * crafting advancements, such as craft_revolver, craft_sniper and their best variants, and, if so,
 * awards frys_things:craft_steel_guns. GlobalTrigger.onPlayerTick collects the player, its
 * position, world and the event into a dependencies map, of which executeProcedure reads only the
 * entity entry. That method returns early unless the entity is a ServerPlayerEntity in a
 * ServerWorld whose group progress is not done and whose eleven member progresses are all done by
 * their func_192105_a flag; only then does it pass each group criterion to func_192750_a.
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

public class DidCraftSteelGunsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The END filter keeps the check to one run per tick rather than one per phase.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// executeProcedure looks entries up by these key names and reads only "entity".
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
		// An absent "entity" key is logged as a warning, while a key present with a null value
		// returns quietly; neither path grants anything.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure DidCraftSteelGuns!");
			return;
		}
		// The condition below returns on its first true || term. The first term is true once
		// craft_steel_guns is done, which stops all later ticks early. Each member term is
		// negated, so it is true when the entity is not a ServerPlayerEntity in a ServerWorld or
		// that member is not done. With ten of eleven members done one term is true and nothing
		// happens; with all eleven done and the group undone the grant runs.
		Entity entity = (Entity) dependencies.get("entity");
		// Only grant the group advancement once every steel gun advancement is done
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				&& ((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("frys_things:craft_steel_guns")))
						.func_192105_a())
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_revolver")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_lever_action")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_double_barrel")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_bolt_action")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_pump_action")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_revolver_best")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_revolver_heavy")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_lever_action_best")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_double_barrel_best")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK().func_192778_a(new ResourceLocation("frys_things:craft_sniper")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity)
								.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b
										.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:craft_pump_action_best")))
								.func_192105_a()))
				|| (!(entity instanceof ServerPlayerEntity)))
			return;
		if (entity instanceof ServerPlayerEntity) {
			// func_192778_a resolves the group's ResourceLocation to an Advancement and
			// func_192747_a yields this player's AdvancementProgress for it.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("frys_things:craft_steel_guns"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Only an undone group is processed; each criterion string from func_192107_d goes
			// with _adv to func_192750_a, which awards the group.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}
}
