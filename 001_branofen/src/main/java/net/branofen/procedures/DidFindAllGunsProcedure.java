/*
 * Runs on each player tick. When a server player in a ServerWorld has a true func_192105_a() flag
 * on the progress of seven frys_things gun advancements but not on frys_things:rare_guns, it
 * passes every criterion that rare_guns' func_192107_d() lists to func_192750_a. GlobalTrigger
 * packs the player, its position, world and event into a map for executeProcedure, which reads
 * only "entity". The tests are nested with rare_guns first, so a player whose rare_guns flag is
 * already set costs one lookup per tick and none of the seven.
 */
package net.branofen.procedures;

import java.util.HashMap;
import java.util.Iterator;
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

public class DidFindAllGunsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires in both the START and END phases; keeping only END makes the
			// check run once per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null from get covers two cases: a missing key logs a warning, while a key present but
		// mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure DidFindAllGuns!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Grant "rare_guns" once every individual gun advancement is done
		if ((((entity instanceof ServerPlayerEntity) && (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("frys_things:rare_guns")))
						.func_192105_a()
				: false)) == false) {
			// Each nested test repeats the ServerPlayerEntity and ServerWorld checks. An entity
			// failing them makes the outer ternary false, so it passes the rare_guns test, but it
			// then stops here, and nothing is granted to it.
			if ((entity instanceof ServerPlayerEntity) && (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(
									new ResourceLocation("frys_things:found_old_world_revolver")))
							.func_192105_a()) {
				if ((entity instanceof ServerPlayerEntity)
						&& (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("frys_things:found_hmg")))
								.func_192105_a()) {
					if ((entity instanceof ServerPlayerEntity)
							&& (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
							&& ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("frys_things:found_ranger_rifle")))
									.func_192105_a()) {
						if ((entity instanceof ServerPlayerEntity)
								&& (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("frys_things:found_heavy_pistol")))
										.func_192105_a()) {
							if ((entity instanceof ServerPlayerEntity)
									&& (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
									&& ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("frys_things:found_machine_pistol")))
											.func_192105_a()) {
								if ((entity instanceof ServerPlayerEntity)
										&& (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
										&& ((ServerPlayerEntity) entity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b
														.func_191949_aK().func_192778_a(
																new ResourceLocation("frys_things:found_classic_pistol")))
												.func_192105_a()) {
									// This is the last of the seven guns. All seven must pass, so
									// their order does not change the result, but the first
									// failing test skips every lookup after it.
									if ((entity instanceof ServerPlayerEntity)
											&& (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
											&& ((ServerPlayerEntity) entity).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) entity).field_71133_b
															.func_191949_aK().func_192778_a(
																	new ResourceLocation("frys_things:found_compact_smg")))
													.func_192105_a()) {
										// The ServerPlayerEntity test is repeated for the cast;
										// the ServerWorld test already passed above and is not
										// repeated.
										if (entity instanceof ServerPlayerEntity) {
											Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("frys_things:rare_guns"));
											AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
													.func_192747_a(_adv);
											// This repeats the outer rare_guns test on a fresh
											// progress lookup, so criteria are handed over only
											// while the flag is still false.
											if (!_ap.func_192105_a()) {
												// Raw Iterator over func_192107_d(): each element is
												// cast to String and passed with _adv to
												// func_192750_a, so every listed criterion is handed
												// over in turn.
												Iterator _iterator = _ap.func_192107_d().iterator();
												while (_iterator.hasNext()) {
													String _criterion = (String) _iterator.next();
													((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv,
															_criterion);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

}
