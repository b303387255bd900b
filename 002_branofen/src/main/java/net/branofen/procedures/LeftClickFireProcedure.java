/*
 * Turns the attack button into gun firing for the mod's firearm items, with work split between the
 * client and the server. On the client, cancelClick stops the normal attack and arm swing whenever
 * the held item is one of the listed guns, and each END-phase player tick sends the attack-key
 * state to the server as a 1 or 0 packet. On the server, the same tick handler reaches
 * executeProcedure. When the pressed-click or queued-fire procedure reports true for a
 * ServerPlayerEntity, it picks the branch for the held gun, checks CanFireWeaponProcedure and that
 * gun's trigger rule, then runs the gun's fire procedure, RecoverGunProcedure and a per-shot stack
 * update. FinishPressLeftClickProcedure runs after the branch chain on every pass through that
 * gate, whether or not a shot was fired.
 */
package net.branofen.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.branofen.item.AssaultRifleItem;
import net.branofen.item.BattleRifleItem;
import net.branofen.item.BlunderbussBestItem;
import net.branofen.item.BlunderbussItem;
import net.branofen.item.BlunderbussUpgradedItem;
import net.branofen.item.BoltActionRifleItem;
import net.branofen.item.CannonItem;
import net.branofen.item.ClassicPistolItem;
import net.branofen.item.CombatShotgunItem;
import net.branofen.item.CompactSmgItem;
import net.branofen.item.DoublebarrelBestItem;
import net.branofen.item.DoublebarrelItem;
import net.branofen.item.FlintlockBestItem;
import net.branofen.item.FlintlockItem;
import net.branofen.item.FlintlockUpgradedItem;
import net.branofen.item.GrenadeLauncherItem;
import net.branofen.item.HeavyPistolItem;
import net.branofen.item.HmgItem;
import net.branofen.item.LeverActionBestItem;
import net.branofen.item.LeverActionRifleItem;
import net.branofen.item.MachinePistolItem;
import net.branofen.item.MachinegunItem;
import net.branofen.item.MusketBestItem;
import net.branofen.item.MusketItem;
import net.branofen.item.MusketUpgradedItem;
import net.branofen.item.OldWorldRevolverItem;
import net.branofen.item.PepperboxBestItem;
import net.branofen.item.PepperboxItem;
import net.branofen.item.PepperboxUpgradedItem;
import net.branofen.item.PumpActionBestItem;
import net.branofen.item.PumpActionItem;
import net.branofen.item.RangerRifleItem;
import net.branofen.item.RevolverBestItem;
import net.branofen.item.RevolverHeavyItem;
import net.branofen.item.RevolverItem;
import net.branofen.item.SemiAutoPistolItem;
import net.branofen.item.SmgItem;
import net.branofen.item.SniperRifleItem;
import net.branofen.network.Networking;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state of its own; the click and queued-fire state it reacts to is read and updated only
 * through the other procedures it calls, so the order of those calls within one tick is what gives
 * each gun its trigger behaviour.
 */
public class LeftClickFireProcedure {
	/**
	 * The EventBusSubscriber annotation lets Forge register the static handlers below on its event
	 * bus, so nothing else has to call them. They run on whichever side fires the event.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Called for every player tick on both logical sides. It only gathers the player's data
		 * into a map and hands it to executeProcedure, which decides from the world whether to
		 * send input or to fire.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player ticks arrive in a START and an END phase. Acting only on END means the firing
			// logic and the key packet run once per tick rather than twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// The dependency map is keyed by plain strings. executeProcedure looks up the
				// "entity" key, so that entry has to stay under exactly that name and hold the
				// ticking player.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Runs synchronously inside the tick event, so any shot, stack change and packet
				// happen during this player's END phase.
				executeProcedure(dependencies);
			}
		}

		/**
		 * Client-only handler for mouse and key input. For an attack with a gun in hand, it keeps
		 * vanilla from treating the click as a melee hit, so the click only counts as the key
		 * state that executeProcedure later sends to the server.
		 */
		@OnlyIn(Dist.CLIENT)
      @SubscribeEvent
      public static void cancelClick(InputEvent.ClickInputEvent event) {
			// Only attack inputs are touched; use and pick-block inputs pass through unchanged
			// even while a gun is held.
			if (event.isAttack()) {
				Minecraft client = Minecraft.func_71410_x();
				Entity player = client.field_71439_g;
				// If the client player is null or not a LivingEntity, the instanceof test fails
				// and the fallback ItemStack.field_190927_a is used instead. Its item is then
				// compared against the gun list like any other.
				ItemStack itemstack = (player instanceof LivingEntity) ? ((LivingEntity)player).func_184614_ca() : ItemStack.field_190927_a;
				Item item = itemstack.func_77973_b();
				// These are the 38 items the dispatch chain in executeProcedure handles. A gun
				// added to that chain but not here would still have its attack clicks go through
				// as normal swings on the client, so the two lists must be changed together.
				if (
						item == MusketItem.block || item == MusketUpgradedItem.block || item == MusketBestItem.block || 
						item == FlintlockItem.block || item == FlintlockUpgradedItem.block || item == FlintlockBestItem.block || 
						item == BlunderbussItem.block || item == BlunderbussUpgradedItem.block || item == BlunderbussBestItem.block || 
						item == PepperboxItem.block || item == PepperboxUpgradedItem.block || item == PepperboxBestItem.block || 
						item == RevolverItem.block || item == RevolverBestItem.block || item == RevolverHeavyItem.block || 
						item == LeverActionRifleItem.block || item == LeverActionBestItem.block || 
						item == DoublebarrelItem.block || item == DoublebarrelBestItem.block || 
						item == PumpActionItem.block || item == PumpActionBestItem.block || 
						item == BoltActionRifleItem.block || item == SniperRifleItem.block || 
						item == SemiAutoPistolItem.block || item == MachinegunItem.block || 
						item == CombatShotgunItem.block || item == AssaultRifleItem.block || 
						item == SmgItem.block || item == BattleRifleItem.block || 
						item == RangerRifleItem.block || item == OldWorldRevolverItem.block || 
						item == HeavyPistolItem.block || item == ClassicPistolItem.block || 
						item == MachinePistolItem.block || item == CompactSmgItem.block || 
						item == HmgItem.block || item == CannonItem.block || 
						item == GrenadeLauncherItem.block
				) {
					// Keeps the hand from swinging for this click, so firing a gun shows no melee
					// arm animation.
					event.setSwingHand(false);
					// Cancelling the Forge input event stops vanilla's own attack handling for
					// this click. The held gun therefore never hits a block or entity through the
					// normal attack path.
					event.setCanceled(true);
				}
			}
      }
	}

	/**
	 * Entry point for both sides. A single map argument is expected, and only its "entity" value
	 * is used to find the world, the held item and the player.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The value must be an Entity. If the key is missing, entity is null and the field access
		// on the next line throws a NullPointerException.
		Entity entity = (Entity) dependencies.get("entity");

		World world = entity.field_70170_p;

		// When world.field_72995_K is false, the firing logic below runs. Otherwise the else
		// branch at the bottom sends the local attack-key state, so each call does one job or the
		// other, never both.
		if(!world.field_72995_K) {
			// Outer gate: firing is considered only while the pressed-click procedure or the
			// queued-fire procedure returns true. Both results are cast to boolean, so those
			// procedures must return a Boolean or the cast throws. Guns with their own release
			// rule below need that rule to hold on the same tick as this one.
			if((boolean) GetPressedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity)) || (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// Only a ServerPlayerEntity gets further; other entities skip both the gun chain
				// and FinishPressLeftClickProcedure.
				if (entity instanceof ServerPlayerEntity) {
					// The main-hand stack is read once and shared by every step of the chosen
					// branch. CanFireWeaponProcedure, the ammo-type checks, RecoverGunProcedure
					// and the stack update all act on this same object.
					ItemStack itemstack = (entity instanceof LivingEntity) ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a;
					Item item = itemstack.func_77973_b();
					// Items are compared by identity with each gun class's static block field.
					// Only the first match runs, so each gun needs its own branch, and a held item
					// that matches none of them goes straight to FinishPressLeftClickProcedure.
					if(item == FlintlockItem.block) {
						// bDontAllow starts false and turns true only when CanFireWeaponProcedure
						// vetoes. Every branch below uses this same two-step guard before its
						// trigger rule.
						boolean bDontAllow = false;
						// The weapon check looks only at the item stack and not at the player.
						// Whatever it tests, such as loaded state or cooldown, lives on the stack.
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						// The basic flintlock fires only when GetReleasedLeftClickProcedure also
						// returns true, so holding the button alone does nothing; the shot waits
						// for the release.
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								// The fire procedure gets only the entity and must look up the
								// weapon and the world from the player itself.
								FireFlintlockProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								// RecoverGunProcedure runs after the shot and takes the same stack
								// object, so any state it sets on the stack follows the shot just
								// made rather than an earlier one.
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							// This cast cannot fail, because the whole chain sits inside the
							// instanceof ServerPlayerEntity check above.
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		// The stack update below is skipped while the player's
		            		// field_71075_bZ.field_75098_d flag is set, so in that state the gun
		            		// fires without this per-shot change to the stack.
		            		if (!_player.field_71075_bZ.field_75098_d) {
								// func_96631_a is called with amount 1, a fresh Random and a null
								// third argument. Only when it returns true are func_190918_g(1)
								// and then func_196085_b(0) applied to the held stack, in that
								// order.
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == FlintlockUpgradedItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								// Only the fire procedure differs from the basic flintlock branch;
								// the checks before it and the steps after it are the same.
								FireFlintlockUpgradedProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == FlintlockBestItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						// Release or queue is enough, but CanFireWeaponProcedure still runs first
						// and can veto either. Example: released true, queued false, weapon check
						// true gives a shot; weapon check false gives none whatever the click
						// state.
						if(!bDontAllow && ((boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))) || (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireFlintlockBestProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == MusketItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireMusketProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == MusketUpgradedItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireMusketUpgradedProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == MusketBestItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireMusketBestProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == BlunderbussItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireBlunderbussProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == BlunderbussUpgradedItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireBlunderbussUpgradedProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == BlunderbussBestItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireBlunderbussBestProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == PepperboxItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FirePepperboxProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == PepperboxUpgradedItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FirePepperboxUpgradedProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == PepperboxBestItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								// The ammo value is read before firing, so it reflects the state
								// before this shot. Exactly 1 picks the powerful procedure; any
								// other value, for example 2 or 0, picks the normal one. The cast
								// assumes GetCurrentAmmoProcedure returns a Double.
								if((double) GetCurrentAmmoProcedure.executeProcedure(ImmutableMap.of("entity", entity))==1) {
									FirePepperboxBestPowerfulProcedure.executeProcedure($_dependencies);
								} else {
									FirePepperboxBestProcedure.executeProcedure($_dependencies);
								}
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == RevolverItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireRevolverProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == RevolverBestItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireRevolverBestProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == RevolverHeavyItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) { 
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireRevolverHeavyProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == LeverActionRifleItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireLeverActionRifleProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == LeverActionBestItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireLeverActionBestProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == DoublebarrelItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								// An ammo type of exactly 0 fires shells and any other value fires
								// slugs, so a third ammo type would be treated as slugs until a
								// branch is added. The cast assumes a Double result.
								if((double) GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))==0) {
									FireDoublebarrelShellsProcedure.executeProcedure($_dependencies);
								} else {
									FireDoublebarrelSlugsProcedure.executeProcedure($_dependencies);
								}
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == DoublebarrelBestItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								// The ammo type is checked before the shot, so the procedure
								// chosen matches what was loaded when the trigger condition was
								// met.
								if((double) GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))==0) {
									FireDoublebarrelBestShellsProcedure.executeProcedure($_dependencies);
								} else {
									FireDoublebarrelBestSlugsProcedure.executeProcedure($_dependencies);
								}
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == PumpActionItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								// Type 0 goes to the shells procedure; any other type goes to the
								// slugs procedure.
								if((double) GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))==0) {
									FirePumpActionShellsProcedure.executeProcedure($_dependencies);
								} else {
									FirePumpActionSlugsProcedure.executeProcedure($_dependencies);
								}
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == PumpActionBestItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								// Same ammo-type rule: 0 means shells, anything else means slugs.
								if((double) GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))==0) {
									FirePumpActionBestShellsProcedure.executeProcedure($_dependencies);
								} else {
									FirePumpActionBestSlugsProcedure.executeProcedure($_dependencies);
								}
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == BoltActionRifleItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireBoltActionRifleProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == SniperRifleItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireSniperRifleProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == SemiAutoPistolItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireSemiAutoPistolProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == MachinegunItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						// Only the weapon veto is tested here. Without it the gun would fire on
						// every qualifying tick.
						if(!bDontAllow) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireMachinegunProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == AssaultRifleItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireAssaultRifleProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == SmgItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireSmgProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == CombatShotgunItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								// Type 0 fires shells and any other value fires slugs; the check
								// runs before the shot.
								if((double) GetCurrentAmmoTypeProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))==0) {
									FireCombatShotgunShellsProcedure.executeProcedure($_dependencies);
								} else {
									FireCombatShotgunSlugsProcedure.executeProcedure($_dependencies);
								}
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == BattleRifleItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && ((boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))) || (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireBattleRifleProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == RangerRifleItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireRangerRifleProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == HmgItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireHmgProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == CompactSmgItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireCompactSmgProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == MachinePistolItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireMachinePistolProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == HeavyPistolItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireHeavyPistolProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == ClassicPistolItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireClassicPistolProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == OldWorldRevolverItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireOldWorldRevolverProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == GrenadeLauncherItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity))|| (boolean) GetQuedFireProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireGrenadeLauncherProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					} else if(item == CannonItem.block) {
						boolean bDontAllow = false;
						if(!(boolean) CanFireWeaponProcedure.executeProcedure(ImmutableMap.of("itemstack", itemstack))) {
							bDontAllow = true;
						}
						// Queued shots are ignored here; only the release result together with the
						// weapon check can fire the cannon.
						if(!bDontAllow && (boolean) (GetReleasedLeftClickProcedure.executeProcedure(ImmutableMap.of("entity", entity)))) {
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								FireCannonProcedure.executeProcedure($_dependencies);
							}
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("itemstack", itemstack);
								RecoverGunProcedure.executeProcedure($_dependencies);
							}
							ServerPlayerEntity _player = (ServerPlayerEntity) entity;
		            		if (!_player.field_71075_bZ.field_75098_d) {
								if (itemstack.func_96631_a(1, new Random(), null)) {
									itemstack.func_190918_g(1);
									itemstack.func_196085_b(0);
								}
		            		}
						}
					}
					{
						// This block sits outside the item chain, so FinishPressLeftClickProcedure
						// runs on every pass through the outer gate for a server player. That
						// includes passes where no gun matched, the weapon check vetoed or the
						// trigger rule failed. It always runs after any shot from this tick.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						FinishPressLeftClickProcedure.executeProcedure($_dependencies);
					}
				}
			}
		} else {
         // Client side: report the attack key state to the server
         boolean isDown = Minecraft.func_71410_x().field_71474_y.field_74312_F.func_151470_d();
         // Runs once per END-phase player tick on this side and sends 1 when the attack key reads
         // as down, 0 otherwise. The server therefore gets the key state on every tick, not only
         // when it changes.
         Networking.INSTANCE.sendToServer(new Networking.ServerBoundSendKeyPressPacket(isDown ? 1 : 0));
		}
	}
}
