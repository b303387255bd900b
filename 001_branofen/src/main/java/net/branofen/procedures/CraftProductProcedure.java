/*
 * Runs one craft action from a recipe held in the entity's player-variables capability: up to five
 * ingredient slots (ui_item0 to ui_item4, with required amounts ui_ing0 to ui_ing4), a product
 * stack ui_product and its count ui_productNum. A check pass walks the entity's item-handler
 * inventory and tests, slot by slot, whether each used ingredient amount is covered, setting
 * cant_craft. Only when that flag ends up true does a second pass play a crafting sound, remove
 * the ingredients one item at a time and hand the product over. Both passes stop at the first
 * unused ingredient slot, so recipes must fill slots from 0 upward without gaps.
 */
package net.branofen.procedures;

import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.block.SteelBlockBlock;
import net.branofen.item.SteelIngotItem;
import net.branofen.item.SteelNuggetItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields; each call reads all of its inputs from the dependency map and from the entity's
 * capabilities.
 */
public class CraftProductProcedure {
	/**
	 * Expects the keys entity, x, y, z and world. The entity supplies both the recipe
	 * (player-variables capability) and the inventory (item-handler capability), while x, y and z
	 * only place the sound. Returns without doing anything when any of the five values is null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key missing from the
		// map is logged as a warning before returning. The same rule holds for x, y, z and world
		// below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure CraftProduct!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BranoFenMod.LOGGER.warn("Failed to load dependency x for procedure CraftProduct!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BranoFenMod.LOGGER.warn("Failed to load dependency y for procedure CraftProduct!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BranoFenMod.LOGGER.warn("Failed to load dependency z for procedure CraftProduct!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BranoFenMod.LOGGER.warn("Failed to load dependency world for procedure CraftProduct!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened to double, and
		// anything else is cast to Double and unboxed.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// The world is used only to play the crafting sound; inventory work goes through the
		// entity.
		IWorld world = (IWorld) dependencies.get("world");
		// Running balance for the ingredient slot being handled. It is seeded with that slot's
		// required amount, then reduced by matching stack counts in the check pass or by one per
		// removed item in the consume pass. A value at or below zero means the slot is satisfied.
		double temp_amount = 0;
		// Holds the random sound choice, 0, 1 or 2, used when ui_current_category is none of 0, 1
		// or 2.
		double ra = 0;
		// set to true once every used ingredient slot is covered by the inventory
		boolean cant_craft = false;
		// Cleared before the checks so that every call starts with the flag false.
		cant_craft = false;
		// A slot 0 whose item equals the item of Blocks.field_150350_a counts as unused. In that
		// case the whole check is skipped, cant_craft stays false, and the call ends with no
		// sound, no consumption and no product.
		if (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables()).ui_item0.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
			// Every capability read goes through orElse with a fresh PlayerVariables, so an entity
			// without the capability is judged against that default object instead of failing.
			temp_amount = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables()).ui_ing0;
			// The steel ingot is matched through the forge:ingots/steel tag rather than by item
			// identity, so any item carrying that tag counts toward the amount.
			if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables()).ui_item0.func_77973_b() == SteelIngotItem.block) {
				{
					// The handler is captured in an AtomicReference because the ifPresent lambda
					// can only write through an effectively final holder. If the capability is
					// absent the reference stays null, the loop is skipped and temp_amount keeps
					// the full requirement, so a positive amount fails.
					AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> _iitemhandler.set(capability));
					if (_iitemhandler.get() != null) {
						for (int index0 = 0; index0 < _iitemhandler.get().getSlots(); index0++) {
							// Reads a copy of the slot's stack, so the check pass never changes
							// the inventory.
							ItemStack itemstack = _iitemhandler.get().getStackInSlot(index0).func_77946_l();
							if (((ItemTags.func_199903_a()
									.func_241834_b(new ResourceLocation(("forge:ingots/steel").toLowerCase(Locale.ENGLISH))))
											.func_230235_a_(itemstack.func_77973_b()))) {
								// Sums the counts of every matching slot. Example: ui_ing0 = 3
								// with two slots holding 2 tagged ingots each gives 3 - 2 - 2 =
								// -1, which passes the test that guards slot 1.
								temp_amount = temp_amount - itemstack.func_190916_E();
							}
						}
					}
				}
			} else if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables()).ui_item0.func_77973_b() == SteelNuggetItem.block) {
				{
					AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> _iitemhandler.set(capability));
					if (_iitemhandler.get() != null) {
						for (int index1 = 0; index1 < _iitemhandler.get().getSlots(); index1++) {
							ItemStack itemstack = _iitemhandler.get().getStackInSlot(index1).func_77946_l();
							// Same counting as the ingot branch, but against the
							// forge:nuggets/steel tag, used when ui_item0 is the steel nugget
							// item.
							if (((ItemTags.func_199903_a()
									.func_241834_b(new ResourceLocation(("forge:nuggets/steel").toLowerCase(Locale.ENGLISH))))
											.func_230235_a_(itemstack.func_77973_b()))) {
								temp_amount = temp_amount - itemstack.func_190916_E();
							}
						}
					}
				}
			} else {
				{
					AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> _iitemhandler.set(capability));
					if (_iitemhandler.get() != null) {
						for (int index2 = 0; index2 < _iitemhandler.get().getSlots(); index2++) {
							ItemStack itemstack = _iitemhandler.get().getStackInSlot(index2).func_77946_l();
							// Any other ingredient must match ui_item0's item exactly. No tags are
							// consulted, and only the item is compared, not stack data.
							if ((itemstack.func_77973_b() == entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BranoFenModVariables.PlayerVariables()).ui_item0.func_77973_b())) {
								temp_amount = temp_amount - itemstack.func_190916_E();
							}
						}
					}
				}
			}
			// Reached only when slot 0 is covered. If slot 1 is unused, the recipe is complete and
			// the matching else sets cant_craft; otherwise slot 1 is checked the same way with a
			// fresh balance.
			if (temp_amount <= 0) {
				if (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables()).ui_item1.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
					temp_amount = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables()).ui_ing1;
					// Slot 1 has its own tag cases: the steel block is matched through
					// forge:blocks/steel.
					if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables()).ui_item1.func_77973_b() == SteelBlockBlock.block.func_199767_j()) {
						{
							AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
									.ifPresent(capability -> _iitemhandler.set(capability));
							if (_iitemhandler.get() != null) {
								for (int index3 = 0; index3 < _iitemhandler.get().getSlots(); index3++) {
									ItemStack itemstack = _iitemhandler.get().getStackInSlot(index3).func_77946_l();
									if (((ItemTags.func_199903_a()
											.func_241834_b(new ResourceLocation(("forge:blocks/steel").toLowerCase(Locale.ENGLISH))))
													.func_230235_a_(itemstack.func_77973_b()))) {
										temp_amount = temp_amount - itemstack.func_190916_E();
									}
								}
							}
						}
					} else if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables()).ui_item1.func_77973_b() == Blocks.field_196617_K.func_199767_j()) {
						{
							AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
									.ifPresent(capability -> _iitemhandler.set(capability));
							if (_iitemhandler.get() != null) {
								for (int index4 = 0; index4 < _iitemhandler.get().getSlots(); index4++) {
									ItemStack itemstack = _iitemhandler.get().getStackInSlot(index4).func_77946_l();
									// When slot 1 holds the item of Blocks.field_196617_K, any
									// item in the minecraft:logs tag counts toward the amount.
									if (((ItemTags.func_199903_a()
											.func_241834_b(new ResourceLocation(("minecraft:logs").toLowerCase(Locale.ENGLISH))))
													.func_230235_a_(itemstack.func_77973_b()))) {
										temp_amount = temp_amount - itemstack.func_190916_E();
									}
								}
							}
						}
					} else {
						{
							AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
									.ifPresent(capability -> _iitemhandler.set(capability));
							if (_iitemhandler.get() != null) {
								for (int index5 = 0; index5 < _iitemhandler.get().getSlots(); index5++) {
									ItemStack itemstack = _iitemhandler.get().getStackInSlot(index5).func_77946_l();
									// Remaining slot 1 ingredients need an exact item match, as
									// with slot 0.
									if ((itemstack.func_77973_b() == entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BranoFenModVariables.PlayerVariables()).ui_item1.func_77973_b())) {
										temp_amount = temp_amount - itemstack.func_190916_E();
									}
								}
							}
						}
					}
					// Slot 2 is reached only after slots 0 and 1 passed.
					if (temp_amount <= 0) {
						if (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BranoFenModVariables.PlayerVariables()).ui_item2.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
							temp_amount = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BranoFenModVariables.PlayerVariables()).ui_ing2;
							// The steel ingot is the only tag case for slot 2, so a steel nugget
							// here has to match by exact item.
							if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BranoFenModVariables.PlayerVariables()).ui_item2.func_77973_b() == SteelIngotItem.block) {
								{
									AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
									entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
											.ifPresent(capability -> _iitemhandler.set(capability));
									if (_iitemhandler.get() != null) {
										for (int index6 = 0; index6 < _iitemhandler.get().getSlots(); index6++) {
											ItemStack itemstack = _iitemhandler.get().getStackInSlot(index6).func_77946_l();
											if (((ItemTags.func_199903_a()
													.func_241834_b(new ResourceLocation(("forge:ingots/steel").toLowerCase(Locale.ENGLISH))))
															.func_230235_a_(itemstack.func_77973_b()))) {
												temp_amount = temp_amount - itemstack.func_190916_E();
											}
										}
									}
								}
							} else {
								{
									AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
									entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
											.ifPresent(capability -> _iitemhandler.set(capability));
									if (_iitemhandler.get() != null) {
										for (int index7 = 0; index7 < _iitemhandler.get().getSlots(); index7++) {
											ItemStack itemstack = _iitemhandler.get().getStackInSlot(index7).func_77946_l();
											if ((itemstack.func_77973_b() == entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new BranoFenModVariables.PlayerVariables()).ui_item2.func_77973_b())) {
												temp_amount = temp_amount - itemstack.func_190916_E();
											}
										}
									}
								}
							}
							// Slots 3 and 4 have no tag cases and always use exact item matching.
							if (temp_amount <= 0) {
								if (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BranoFenModVariables.PlayerVariables()).ui_item3.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
									temp_amount = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BranoFenModVariables.PlayerVariables()).ui_ing3;
									{
										AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
										entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
												.ifPresent(capability -> _iitemhandler.set(capability));
										if (_iitemhandler.get() != null) {
											for (int index8 = 0; index8 < _iitemhandler.get().getSlots(); index8++) {
												ItemStack itemstack = _iitemhandler.get().getStackInSlot(index8).func_77946_l();
												if ((itemstack.func_77973_b() == entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new BranoFenModVariables.PlayerVariables()).ui_item3.func_77973_b())) {
													temp_amount = temp_amount - itemstack.func_190916_E();
												}
											}
										}
									}
									// Slot 4 is the last one. A covered slot 4 sets cant_craft
									// just as an unused one does, while a shortfall in any slot
									// leaves it false with no message or sound.
									if (temp_amount <= 0) {
										if (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new BranoFenModVariables.PlayerVariables()).ui_item4.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
											temp_amount = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new BranoFenModVariables.PlayerVariables()).ui_ing4;
											{
												AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
												entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
														.ifPresent(capability -> _iitemhandler.set(capability));
												if (_iitemhandler.get() != null) {
													for (int index9 = 0; index9 < _iitemhandler.get().getSlots(); index9++) {
														ItemStack itemstack = _iitemhandler.get().getStackInSlot(index9).func_77946_l();
														if ((itemstack.func_77973_b() == entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new BranoFenModVariables.PlayerVariables()).ui_item4.func_77973_b())) {
															temp_amount = temp_amount - itemstack.func_190916_E();
														}
													}
												}
											}
											if (temp_amount <= 0) {
												cant_craft = true;
											}
										} else {
											// Slot 4 unused: slots 0 to 3 were enough.
											cant_craft = true;
										}
									}
								} else {
									// Slot 3 unused: a three-ingredient recipe is complete.
									cant_craft = true;
								}
							}
						} else {
							// Slot 2 unused: a two-ingredient recipe is complete.
							cant_craft = true;
						}
					}
				} else {
					// Slot 1 unused: a one-ingredient recipe is complete.
					cant_craft = true;
				}
			}
		}
		// From here the craft goes ahead in a fixed order: the sound is chosen and played, then
		// ingredients are removed, and then the product is given.
		if ((cant_craft) == true) {
			// ui_current_category values 0, 1 and 2 select the craft_iron, craft_steel and
			// craft_carbon sounds in the frys_things namespace. Any other value picks one of the
			// three at random.
			if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables()).ui_current_category == 0) {
				// In a server-side World the sound is broadcast at the block position, with x, y
				// and z truncated toward zero by the int casts and no player excluded. Otherwise
				// it is played locally at the exact double coordinates.
				if ((world instanceof World && !world.func_201670_d())) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("frys_things:craft_iron")),
							SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0));
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("frys_things:craft_iron")),
							SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0), false);
				}
			} else if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables()).ui_current_category == 1) {
				// Every sound call uses volume 1 and a pitch of 0.9 plus nextInt(21)/10.0, which
				// ranges from 0.9 to 2.9 in steps of 0.1. For example, a draw of 5 gives 1.4.
				if ((world instanceof World && !world.func_201670_d())) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("frys_things:craft_steel")),
							SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0));
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("frys_things:craft_steel")),
							SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0), false);
				}
			} else if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables()).ui_current_category == 2) {
				if ((world instanceof World && !world.func_201670_d())) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("frys_things:craft_carbon")),
							SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0));
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("frys_things:craft_carbon")),
							SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0), false);
				}
			} else {
				// nextInt(3) yields only 0, 1 or 2, so exactly one of the three branches below
				// runs.
				ra = new Random().nextInt(3);
				if ((ra) == 0) {
					if ((world instanceof World && !world.func_201670_d())) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("frys_things:craft_iron")),
								SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0));
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("frys_things:craft_iron")),
								SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0), false);
					}
				} else if ((ra) == 1) {
					if ((world instanceof World && !world.func_201670_d())) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("frys_things:craft_steel")),
								SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0));
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("frys_things:craft_steel")),
								SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0), false);
					}
				} else if ((ra) == 2) {
					if ((world instanceof World && !world.func_201670_d())) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("frys_things:craft_carbon")),
								SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0));
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("frys_things:craft_carbon")),
								SoundCategory.NEUTRAL, 1, (float) (0.9 + new Random().nextInt(21) / 10.0), false);
					}
				}
			}
			// consume the ingredients from the player's inventory, one item at a time
			if (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables()).ui_item0.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
				// The consume pass re-reads each slot's amount from the capability instead of
				// using the balances left by the check pass. It walks the slots in the same nested
				// order and stops at the first unused one.
				temp_amount = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables()).ui_ing0;
				// The same tag cases as in the check pass decide which inventory slots start a
				// removal run for slot 0.
				if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables()).ui_item0.func_77973_b() == SteelIngotItem.block) {
					{
						AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
								.ifPresent(capability -> _iitemhandler.set(capability));
						// Without an item handler the slot loop is skipped and nothing is removed
						// for this ingredient, but later ingredient slots and the product grant
						// still run.
						if (_iitemhandler.get() != null) {
							for (int index10 = 0; index10 < _iitemhandler.get().getSlots(); index10++) {
								// The copy is taken before any removal, so removals started from
								// this slot leave itemstack unchanged, while the while test below
								// still looks at the live inventory.
								ItemStack itemstack = _iitemhandler.get().getStackInSlot(index10).func_77946_l();
								if (((ItemTags.func_199903_a()
										.func_241834_b(new ResourceLocation(("forge:ingots/steel").toLowerCase(Locale.ENGLISH))))
												.func_230235_a_(itemstack.func_77973_b()))) {
									// Removes one item per pass while the entity is a player, its
									// inventory still holds a stack of the copy's item, and the
									// balance is positive. Removal may draw from any slot, so one
									// slot's turn can drain others. Example: need 3 with two slots
									// of 2; the first turn keeps going while a matching stack
									// remains, temp_amount runs 3, 2, 1, 0 and the for loop then
									// breaks.
									while (((entity instanceof PlayerEntity)
											&& (((PlayerEntity) entity).field_71071_by.func_70431_c(itemstack)) && (temp_amount > 0))) {
										// Asks the player's inventory to remove at most 1 item
										// whose item equals the copied stack's item, passing an
										// inventory taken from the player's field_71069_bz as the
										// third argument.
										if (entity instanceof PlayerEntity)
											((PlayerEntity) entity).field_71071_by
													.func_234564_a_((itemstackiterestest) -> itemstack.func_77973_b() == itemstackiterestest.func_77973_b(),
															(int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										temp_amount = temp_amount - 1;
									}
								}
								// Stops scanning slots once the requirement is met, so later
								// matching slots keep their items.
								if (temp_amount <= 0) {
									break;
								}
							}
						}
					}
				} else if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables()).ui_item0.func_77973_b() == SteelNuggetItem.block) {
					{
						AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
								.ifPresent(capability -> _iitemhandler.set(capability));
						if (_iitemhandler.get() != null) {
							for (int index11 = 0; index11 < _iitemhandler.get().getSlots(); index11++) {
								ItemStack itemstack = _iitemhandler.get().getStackInSlot(index11).func_77946_l();
								if (((ItemTags.func_199903_a()
										.func_241834_b(new ResourceLocation(("forge:nuggets/steel").toLowerCase(Locale.ENGLISH))))
												.func_230235_a_(itemstack.func_77973_b()))) {
									// Nugget removal mirrors the ingot branch, with the
									// forge:nuggets/steel tag choosing which slots start a run.
									while (((entity instanceof PlayerEntity)
											&& (((PlayerEntity) entity).field_71071_by.func_70431_c(itemstack)) && (temp_amount > 0))) {
										if (entity instanceof PlayerEntity)
											((PlayerEntity) entity).field_71071_by
													.func_234564_a_((itemstackiterestrtr) -> itemstack.func_77973_b() == itemstackiterestrtr.func_77973_b(),
															(int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										temp_amount = temp_amount - 1;
									}
								}
								if (temp_amount <= 0) {
									break;
								}
							}
						}
					}
				} else {
					{
						AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
								.ifPresent(capability -> _iitemhandler.set(capability));
						if (_iitemhandler.get() != null) {
							for (int index12 = 0; index12 < _iitemhandler.get().getSlots(); index12++) {
								ItemStack itemstack = _iitemhandler.get().getStackInSlot(index12).func_77946_l();
								if ((itemstack.func_77973_b() == entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BranoFenModVariables.PlayerVariables()).ui_item0.func_77973_b())) {
									// For exact-item ingredients, only slots holding ui_item0's
									// item start a removal run.
									while (((entity instanceof PlayerEntity)
											&& (((PlayerEntity) entity).field_71071_by.func_70431_c(itemstack)) && (temp_amount > 0))) {
										if (entity instanceof PlayerEntity)
											((PlayerEntity) entity).field_71071_by
													.func_234564_a_((itemstackiterestestestestest) -> itemstack.func_77973_b()
															== itemstackiterestestestestest.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										temp_amount = temp_amount - 1;
									}
								}
								if (temp_amount <= 0) {
									break;
								}
							}
						}
					}
				}
				// Nested inside slot 0's test, so slot 1 is consumed only when slot 0 was used, as
				// in the check pass.
				if (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables()).ui_item1.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
					temp_amount = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables()).ui_ing1;
					// Slot 1 keeps the same tag cases as its check: forge:blocks/steel for the
					// steel block.
					if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables()).ui_item1.func_77973_b() == SteelBlockBlock.block.func_199767_j()) {
						{
							AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
									.ifPresent(capability -> _iitemhandler.set(capability));
							if (_iitemhandler.get() != null) {
								for (int index13 = 0; index13 < _iitemhandler.get().getSlots(); index13++) {
									ItemStack itemstack = _iitemhandler.get().getStackInSlot(index13).func_77946_l();
									if (((ItemTags.func_199903_a()
											.func_241834_b(new ResourceLocation(("forge:blocks/steel").toLowerCase(Locale.ENGLISH))))
													.func_230235_a_(itemstack.func_77973_b()))) {
										while (((entity instanceof PlayerEntity)
												&& (((PlayerEntity) entity).field_71071_by.func_70431_c(itemstack)) && (temp_amount > 0))) {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).field_71071_by
														.func_234564_a_((itemstackiterestestestestestest) -> itemstack.func_77973_b() == itemstackiterestestestestestest
																.func_77973_b(), (int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
											temp_amount = temp_amount - 1;
										}
									}
									if (temp_amount <= 0) {
										break;
									}
								}
							}
						}
					} else if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables()).ui_item1.func_77973_b() == Blocks.field_196617_K.func_199767_j()) {
						{
							AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
									.ifPresent(capability -> _iitemhandler.set(capability));
							if (_iitemhandler.get() != null) {
								for (int index14 = 0; index14 < _iitemhandler.get().getSlots(); index14++) {
									ItemStack itemstack = _iitemhandler.get().getStackInSlot(index14).func_77946_l();
									// Slots are found through the logs tag, but each removal
									// matches the item of the slot that started the run, so mixed
									// log types are drained one item type at a time.
									if (((ItemTags.func_199903_a()
											.func_241834_b(new ResourceLocation(("minecraft:logs").toLowerCase(Locale.ENGLISH))))
													.func_230235_a_(itemstack.func_77973_b()))) {
										while (((entity instanceof PlayerEntity)
												&& (((PlayerEntity) entity).field_71071_by.func_70431_c(itemstack)) && (temp_amount > 0))) {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).field_71071_by
														.func_234564_a_((itemstackiterestestestestestestestest) -> itemstack
																.func_77973_b() == itemstackiterestestestestestestestest.func_77973_b(), (int) 1,
																((PlayerEntity) entity).field_71069_bz.func_234641_j_());
											temp_amount = temp_amount - 1;
										}
									}
									if (temp_amount <= 0) {
										break;
									}
								}
							}
						}
					} else {
						{
							AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
									.ifPresent(capability -> _iitemhandler.set(capability));
							if (_iitemhandler.get() != null) {
								for (int index15 = 0; index15 < _iitemhandler.get().getSlots(); index15++) {
									ItemStack itemstack = _iitemhandler.get().getStackInSlot(index15).func_77946_l();
									// Remaining slot 1 ingredients are found and removed by exact
									// item.
									if ((itemstack.func_77973_b() == entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BranoFenModVariables.PlayerVariables()).ui_item1.func_77973_b())) {
										while (((entity instanceof PlayerEntity)
												&& (((PlayerEntity) entity).field_71071_by.func_70431_c(itemstack)) && (temp_amount > 0))) {
											if (entity instanceof PlayerEntity)
												((PlayerEntity) entity).field_71071_by
														.func_234564_a_((itemstackiterestestestestestestestest) -> itemstack
																.func_77973_b() == itemstackiterestestestestestestestest.func_77973_b(), (int) 1,
																((PlayerEntity) entity).field_71069_bz.func_234641_j_());
											temp_amount = temp_amount - 1;
										}
									}
									if (temp_amount <= 0) {
										break;
									}
								}
							}
						}
					}
					// Slot 2 is consumed only when slots 0 and 1 were used.
					if (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables()).ui_item2.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
						temp_amount = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BranoFenModVariables.PlayerVariables()).ui_ing2;
						// As in the check pass, the steel ingot is the only tag case for slot 2.
						if (entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BranoFenModVariables.PlayerVariables()).ui_item2.func_77973_b() == SteelIngotItem.block) {
							{
								AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
								entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
										.ifPresent(capability -> _iitemhandler.set(capability));
								if (_iitemhandler.get() != null) {
									for (int index16 = 0; index16 < _iitemhandler.get().getSlots(); index16++) {
										ItemStack itemstack = _iitemhandler.get().getStackInSlot(index16).func_77946_l();
										if (((ItemTags.func_199903_a()
												.func_241834_b(new ResourceLocation(("forge:ingots/steel").toLowerCase(Locale.ENGLISH))))
														.func_230235_a_(itemstack.func_77973_b()))) {
											while (((entity instanceof PlayerEntity)
													&& (((PlayerEntity) entity).field_71071_by.func_70431_c(itemstack)) && (temp_amount > 0))) {
												if (entity instanceof PlayerEntity)
													((PlayerEntity) entity).field_71071_by.func_234564_a_(
															(itemstackiterestestestestestestestestestestestest) -> itemstack
																	.func_77973_b() == itemstackiterestestestestestestestestestestestest.func_77973_b(),
															(int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
												temp_amount = temp_amount - 1;
											}
										}
										if (temp_amount <= 0) {
											break;
										}
									}
								}
							}
						} else {
							{
								AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
								entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
										.ifPresent(capability -> _iitemhandler.set(capability));
								if (_iitemhandler.get() != null) {
									for (int index17 = 0; index17 < _iitemhandler.get().getSlots(); index17++) {
										ItemStack itemstack = _iitemhandler.get().getStackInSlot(index17).func_77946_l();
										// Any other slot 2 ingredient, steel nugget included, is
										// found by exact item.
										if ((itemstack.func_77973_b() == entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new BranoFenModVariables.PlayerVariables()).ui_item2.func_77973_b())) {
											while (((entity instanceof PlayerEntity)
													&& (((PlayerEntity) entity).field_71071_by.func_70431_c(itemstack)) && (temp_amount > 0))) {
												if (entity instanceof PlayerEntity)
													((PlayerEntity) entity).field_71071_by
															.func_234564_a_((itemstackiterestestestestestestestestestestestestest) -> itemstack
																	.func_77973_b() == itemstackiterestestestestestestestestestestestestest.func_77973_b(),
																	(int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
												temp_amount = temp_amount - 1;
											}
										}
										if (temp_amount <= 0) {
											break;
										}
									}
								}
							}
						}
						// Slot 3 uses exact item matching both to find slots and to remove items.
						if (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BranoFenModVariables.PlayerVariables()).ui_item3.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
							temp_amount = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BranoFenModVariables.PlayerVariables()).ui_ing3;
							{
								AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
								entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
										.ifPresent(capability -> _iitemhandler.set(capability));
								if (_iitemhandler.get() != null) {
									for (int index18 = 0; index18 < _iitemhandler.get().getSlots(); index18++) {
										ItemStack itemstack = _iitemhandler.get().getStackInSlot(index18).func_77946_l();
										if ((itemstack.func_77973_b() == entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new BranoFenModVariables.PlayerVariables()).ui_item3.func_77973_b())) {
											while (((entity instanceof PlayerEntity)
													&& (((PlayerEntity) entity).field_71071_by.func_70431_c(itemstack)) && (temp_amount > 0))) {
												if (entity instanceof PlayerEntity)
													((PlayerEntity) entity).field_71071_by
															.func_234564_a_((itemstackiterestestestestestestestestestestestestestest) -> itemstack
																	.func_77973_b() == itemstackiterestestestestestestestestestestestestestest.func_77973_b(),
																	(int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
												temp_amount = temp_amount - 1;
											}
										}
										if (temp_amount <= 0) {
											break;
										}
									}
								}
							}
							// Slot 4, the last ingredient, is handled the same way as slot 3.
							if (!(entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BranoFenModVariables.PlayerVariables()).ui_item4.func_77973_b() == Blocks.field_150350_a.func_199767_j())) {
								temp_amount = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BranoFenModVariables.PlayerVariables()).ui_ing4;
								{
									AtomicReference<IItemHandler> _iitemhandler = new AtomicReference<>();
									entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
											.ifPresent(capability -> _iitemhandler.set(capability));
									if (_iitemhandler.get() != null) {
										for (int index19 = 0; index19 < _iitemhandler.get().getSlots(); index19++) {
											ItemStack itemstack = _iitemhandler.get().getStackInSlot(index19).func_77946_l();
											if ((itemstack.func_77973_b() == entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new BranoFenModVariables.PlayerVariables()).ui_item4.func_77973_b())) {
												while (((entity instanceof PlayerEntity)
														&& (((PlayerEntity) entity).field_71071_by.func_70431_c(itemstack)) && (temp_amount > 0))) {
													if (entity instanceof PlayerEntity)
														((PlayerEntity) entity).field_71071_by
																.func_234564_a_(
																		(itemstackiterestestestestestestestestestestestestestestest) -> itemstack
																				.func_77973_b() == itemstackiterestestestestestestestestestestestestestestest
																						.func_77973_b(),
																		(int) 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
													temp_amount = temp_amount - 1;
												}
											}
											// Once slot 4's requirement is met the scan ends, and
											// control falls through to the product grant.
											if (temp_amount <= 0) {
												break;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The product goes only to a player; any other entity ends with the sound played and
			// nothing granted.
			if (entity instanceof PlayerEntity) {
				// _setval is a copy of the ui_product stack read from the capability. Its count is set
				// from ui_productNum through an int cast just before it is given.
				ItemStack _setval = entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables()).ui_product.func_77946_l();
				// The int cast drops any fraction of ui_productNum, so 2.7 would give a count of
				// 2.
				_setval.func_190920_e((int) entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BranoFenModVariables.PlayerVariables()).ui_productNum);
				// Forge's ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's
				// inventory and drops into the world whatever does not fit.
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setval);
			}
		}
	}
}
