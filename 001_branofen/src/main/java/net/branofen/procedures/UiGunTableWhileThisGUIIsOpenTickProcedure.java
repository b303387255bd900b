/*
 * Fills one player's recipe-view variables in the player-variables capability, then puts the
 * chosen product into an open container slot. executeProcedure takes the entity from the
 * dependency map and branches on ui_current_category (0 to 4), then on ui_current_recipe. It
 * writes eight labels, a product stack, its count and five count-and-item pairs. Each write goes
 * through its own private helper, passed to ifPresent, which sets one field and calls
 * syncPlayerVariables, so a fully matched call syncs twenty times. Last, for a PlayerEntity whose
 * container supplies a slot map, ui_product with the int part of ui_productNum goes into the slot
 * keyed 0.
 */
package net.branofen.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.branofen.BranoFenMod;
import net.branofen.BranoFenModVariables;
import net.branofen.BranoFenModVariables.PlayerVariables;
import net.branofen.block.RepairTableBlock;
import net.branofen.block.SteelBlockBlock;
import net.branofen.block.UpgradeTableBlock;
import net.branofen.item.AssaultRifleItem;
import net.branofen.item.BattleRifleItem;
import net.branofen.item.BlunderbussAmmoItem;
import net.branofen.item.BlunderbussItem;
import net.branofen.item.BoltActionRifleItem;
import net.branofen.item.BulletItem;
import net.branofen.item.CannonItem;
import net.branofen.item.CannonballItem;
import net.branofen.item.CarbonSteelIngotItem;
import net.branofen.item.CarbonSteelPipeItem;
import net.branofen.item.CarbonsteelNuggetItem;
import net.branofen.item.CombatShotgunItem;
import net.branofen.item.DoublebarrelItem;
import net.branofen.item.FlintlockItem;
import net.branofen.item.GearItem;
import net.branofen.item.GrenadeItem;
import net.branofen.item.GrenadeLauncherItem;
import net.branofen.item.GunpartsItem;
import net.branofen.item.IronPipeItem;
import net.branofen.item.LeverActionRifleItem;
import net.branofen.item.MachinegunItem;
import net.branofen.item.MusketItem;
import net.branofen.item.MusketballItem;
import net.branofen.item.PepperboxItem;
import net.branofen.item.PumpActionItem;
import net.branofen.item.RevolverItem;
import net.branofen.item.SemiAutoPistolItem;
import net.branofen.item.ShotgunshellItem;
import net.branofen.item.SlugshellItem;
import net.branofen.item.SmgItem;
import net.branofen.item.SpringItem;
import net.branofen.item.SteelIngotItem;
import net.branofen.item.SteelNuggetItem;
import net.branofen.item.SteelPipeItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

/**
 * Every member is static. Besides executeProcedure, the class holds only private setters, and each
 * one is named at exactly one call site.
 */
public class UiGunTableWhileThisGUIIsOpenTickProcedure {

	/**
	 * dependencies must map "entity" to an Entity, and no other key is read. When the capability
	 * is present and both selectors match a branch, the method ends with ui_product, ui_productNum
	 * and all five pairs freshly written. The slot step therefore sees that recipe's product.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both stop the method here, before any capability
		// read or slot write.
		if (dependencies.get("entity") == null) {
			// Only the missing-key case logs the warning. A key that is present but mapped to null
			// returns silently.
			if (!dependencies.containsKey("entity"))
				BranoFenMod.LOGGER.warn("Failed to load dependency entity for procedure UiGunTableWhileThisGUIIsOpenTick!");
			// Returning here also skips the slot step, so the open container is left unchanged
			// when no entity is supplied.
			return;
		}
		// The cast throws ClassCastException if the value is not an Entity, and nothing here
		// catches it.
		Entity entity = (Entity) dependencies.get("entity");
		// Each condition in this chain reads the capability afresh. When the entity lacks it,
		// orElse supplies a new PlayerVariables, so that object's default ui_current_category
		// picks the branch, while every ifPresent write below does nothing.
		if (((BranoFenModVariables.PlayerVariables) entity
				.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_category == 0) {
			{
				// Each braced block declares its own _setval so the name can be reused. The local
				// is effectively final, which the lambda needs in order to capture it.
				String _setval = "Flintlock";
				// ifPresent runs the helper only when the capability exists. The helper then
				// stores this label in ui_recipe0 and syncs.
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$0(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				// Every label block follows the same pattern: a string constant, then one
				// ifPresent call whose dedicated helper fixes which ui_recipeN field receives it.
				String _setval = "Musket";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$1(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Blunderbuss";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$2(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Pepperbox";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$3(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Cannon";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$4(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				// Category 0 has five recipes, so labels 5 to 7 are overwritten with the empty
				// string. Without this, labels left by a category with more entries, such as
				// category 4's "Repair Station" in ui_recipe6, would stay in place.
				String _setval = "";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$5(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$6(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$7(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			// Category 0 handles ui_current_recipe 0 to 4. Any other value matches no branch, so
			// the product, counts and items keep their earlier values, and the slot step reuses
			// the old ui_product.
			if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 0) {
				{
					// A new ItemStack is built on every call, so ui_product is replaced by a fresh
					// stack each time this branch runs.
					ItemStack _setval = new ItemStack(FlintlockItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$8(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// ui_productNum is stored as a double. The slot step casts it to int, so 1
					// here becomes a count argument of 1.
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$9(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Within each recipe the count is written before its item: ui_ing0 = 2 here
					// pairs with ui_item0 = IronPipeItem in the next block.
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$10(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// IronPipeItem is the first ingredient of recipes 0 to 3 in this category.
					// Only recipe 4 uses something else.
					ItemStack _setval = new ItemStack(IronPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$11(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$12(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Blocks.field_196617_K is the second ingredient here, with count 4. It
					// appears as ui_item1 in eleven other weapon recipes below.
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$13(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$14(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Items.field_151042_j is the third ingredient, paired with the count 3
					// written just above.
					ItemStack _setval = new ItemStack(Items.field_151042_j);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$15(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$16(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// SpringItem is the fourth ingredient in recipes 0 to 3 of this category,
					// always with count 1.
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$17(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$18(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// This is the last of the twelve recipe writes. Together with the eight label
					// writes above, one call reaching this point makes twenty syncPlayerVariables
					// calls.
					ItemStack _setval = new ItemStack(Items.field_151033_d);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$19(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 1) {
				{
					// Recipe 1 repeats the recipe 0 layout with different counts: 4 IronPipeItem,
					// 6 of Blocks.field_196617_K, then one each of Items.field_151042_j,
					// SpringItem and Items.field_151033_d.
					ItemStack _setval = new ItemStack(MusketItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$20(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Every recipe outside category 3 sets ui_productNum to 1. Batch counts occur
					// only in category 3.
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$21(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$22(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(IronPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$23(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 6;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$24(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$25(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$26(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151042_j);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$27(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$28(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$29(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$30(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151033_d);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$31(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 2) {
				{
					// Recipe 2 uses the same five items as recipe 1, with counts 3, 7, 2, 1 and 1.
					ItemStack _setval = new ItemStack(BlunderbussItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$32(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$33(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$34(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(IronPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$35(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 7;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$36(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$37(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$38(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151042_j);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$39(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$40(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$41(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$42(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151033_d);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$43(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 3) {
				{
					// Recipe 3 needs 6 IronPipeItem and only 2 of Blocks.field_196617_K, the
					// reverse of recipe 1's balance.
					ItemStack _setval = new ItemStack(PepperboxItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$44(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$45(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 6;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$46(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(IronPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$47(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$48(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$49(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$50(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151042_j);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$51(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$52(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$53(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$54(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151033_d);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$55(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 4) {
				{
					// Recipe 4 uses only three ingredients. Its fourth and fifth pairs are filled
					// with count 0 below.
					ItemStack _setval = new ItemStack(CannonItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$56(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$57(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 6;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$58(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// The Cannon recipe starts with Items.field_151042_j, paired with the count 6
					// from the previous block.
					ItemStack _setval = new ItemStack(Items.field_151042_j);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$59(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$60(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Blocks.field_150339_S, with count 2, is used in no other recipe.
					ItemStack _setval = new ItemStack(Blocks.field_150339_S);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$61(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$62(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Items.field_151007_F, with count 1, appears only in this recipe.
					ItemStack _setval = new ItemStack(Items.field_151007_F);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$63(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// A count of 0 marks ingredient pair 3 as unused for this recipe.
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$64(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Unused item slots get a stack of Blocks.field_150350_a rather than being
					// left alone, so no ingredient from a previously shown recipe survives in
					// ui_item3.
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$65(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$66(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// The fifth pair is cleared the same way as the fourth.
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$67(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			}
		} else if (((BranoFenModVariables.PlayerVariables) entity
				.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_category == 1) {
			{
				// Category 1 lists five recipes, labels 0 to 4.
				String _setval = "Revolver";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$68(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Lever-Action";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$69(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Doublebarrel";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$70(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Bolt Action";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$71(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Pump Shotgun";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$72(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				// Labels 5 to 7 are emptied for the same reason as in category 0.
				String _setval = "";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$73(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$74(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$75(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			// Category 1 handles recipe indices 0 to 4. All five recipes use five ingredients,
			// built around SteelPipeItem, SteelIngotItem and GearItem.
			if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 0) {
				{
					// Product for recipe 0. It is made singly, since ui_productNum is set to 1
					// next.
					ItemStack _setval = new ItemStack(RevolverItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$76(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$77(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$78(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// SteelPipeItem opens every category 1 recipe, with counts 2, 3, 4, 4 and 3
					// across recipes 0 to 4.
					ItemStack _setval = new ItemStack(SteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$79(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$80(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$81(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$82(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// SteelIngotItem is the third ingredient in all five category 1 recipes.
					ItemStack _setval = new ItemStack(SteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$83(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$84(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// GearItem is the fourth ingredient of every category 1 recipe.
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$85(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$86(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$87(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 1) {
				{
					// Recipe 1 needs 5 of Blocks.field_196617_K, more than any other category 1
					// recipe.
					ItemStack _setval = new ItemStack(LeverActionRifleItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$88(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$89(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$90(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$91(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 5;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$92(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$93(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$94(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$95(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$96(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$97(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$98(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$99(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 2) {
				{
					// Recipe 2 uses 2 GearItem and 2 SpringItem, where recipe 1 uses 1 of each.
					ItemStack _setval = new ItemStack(DoublebarrelItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$100(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$101(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$102(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$103(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$104(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$105(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$106(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$107(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$108(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$109(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$110(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$111(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 3) {
				{
					// Recipe 3 needs 5 SteelIngotItem, the most of that ingredient in category 1.
					ItemStack _setval = new ItemStack(BoltActionRifleItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$112(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$113(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$114(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$115(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$116(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$117(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 5;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$118(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$119(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$120(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$121(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$122(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Recipe 3 ends with 2 of Blocks.field_150359_w, where the other category 1
					// recipes use SpringItem.
					ItemStack _setval = new ItemStack(Blocks.field_150359_w);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$123(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 4) {
				{
					// Recipe 4 is the last category 1 branch. A ui_current_recipe of 5 to 7 writes
					// nothing here.
					ItemStack _setval = new ItemStack(PumpActionItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$124(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$125(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$126(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$127(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$128(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$129(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$130(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$131(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$132(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$133(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$134(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$135(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			}
		} else if (((BranoFenModVariables.PlayerVariables) entity
				.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_category == 2) {
			{
				// Category 2 has seven labels, so only ui_recipe7 is emptied below.
				String _setval = "Pistol";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$136(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Machine Gun";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$137(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Combat Shotgun";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$138(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Assault Rifle";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$139(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "SMG";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$140(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Battle Rifle";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$141(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Gren. Launcher";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$142(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				// ui_recipe7 alone is emptied for category 2.
				String _setval = "";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$143(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			// Category 2 covers recipe indices 0 to 6, each built on CarbonSteelPipeItem and
			// CarbonSteelIngotItem.
			if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 0) {
				{
					ItemStack _setval = new ItemStack(SemiAutoPistolItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$144(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$145(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$146(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// CarbonSteelPipeItem is the first ingredient of all seven category 2 recipes.
					ItemStack _setval = new ItemStack(CarbonSteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$147(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$148(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Blocks.field_150343_Z is the second ingredient in recipes 0, 3 and 6 of this
					// category.
					ItemStack _setval = new ItemStack(Blocks.field_150343_Z);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$149(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$150(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$151(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$152(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// GunpartsItem fills the fourth pair in every category 2 recipe.
					ItemStack _setval = new ItemStack(GunpartsItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$153(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$154(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$155(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 1) {
				{
					// Recipe 1 takes GearItem, not SpringItem, as its fifth ingredient, as recipes
					// 2 to 4 also do.
					ItemStack _setval = new ItemStack(MachinegunItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$156(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$157(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 5;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$158(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$159(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$160(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$161(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$162(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$163(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$164(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GunpartsItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$165(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$166(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$167(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 2) {
				{
					// Recipe 2 takes its second ingredient from SteelBlockBlock instead of Blocks.
					ItemStack _setval = new ItemStack(CombatShotgunItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$168(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$169(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$170(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$171(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$172(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// SteelBlockBlock.block, with count 1, is the only ingredient in this category
					// drawn from a mod block class.
					ItemStack _setval = new ItemStack(SteelBlockBlock.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$173(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 5;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$174(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$175(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$176(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GunpartsItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$177(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$178(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$179(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 3) {
				{
					// Recipe 3 pairs only 1 of Blocks.field_150343_Z with 3 GearItem at the end.
					ItemStack _setval = new ItemStack(AssaultRifleItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$180(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$181(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$182(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$183(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$184(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150343_Z);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$185(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// 8 is the largest ingredient count in categories 0 to 2.
					double _setval = 8;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$186(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$187(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$188(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GunpartsItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$189(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$190(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$191(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 4) {
				{
					// Recipe 4 builds SmgItem and asks for 4 GearItem, the most GearItem of any
					// recipe.
					ItemStack _setval = new ItemStack(SmgItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$192(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$193(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$194(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$195(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$196(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$197(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 6;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$198(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$199(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$200(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GunpartsItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$201(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$202(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$203(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 5) {
				{
					// Recipe 5 goes back to SpringItem as the fifth ingredient, with count 1.
					ItemStack _setval = new ItemStack(BattleRifleItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$204(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$205(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$206(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$207(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 6;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$208(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_196617_K);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$209(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$210(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$211(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$212(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GunpartsItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$213(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$214(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$215(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 6) {
				{
					// Recipe 6 is the last category 2 branch. It asks for 6 SpringItem.
					ItemStack _setval = new ItemStack(GrenadeLauncherItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$216(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$217(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$218(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$219(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$220(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150343_Z);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$221(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$222(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$223(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$224(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GunpartsItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$225(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 6;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$226(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$227(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			}
		} else if (((BranoFenModVariables.PlayerVariables) entity
				.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_category == 3) {
			{
				// Category 3 has seven labels.
				String _setval = "Musket Ball";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$228(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Blunder Shot";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$229(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Bullet";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$230(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Shotgun Shell";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$231(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Shotgun Slug";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$232(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Cannonball";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$233(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Grenade";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$234(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				// ui_recipe7 is emptied for category 3 as well.
				String _setval = "";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$235(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			// Each category 3 recipe uses two ingredients. The remaining three pairs are zeroed
			// with Blocks.field_150350_a.
			if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 0) {
				{
					ItemStack _setval = new ItemStack(MusketballItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$236(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Unlike the weapon recipes, these products come in batches: ui_productNum 3
					// here becomes a count argument of 3 in the slot step.
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$237(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$238(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Items.field_191525_da is the first ingredient of recipes 0 and 1 only.
					ItemStack _setval = new ItemStack(Items.field_191525_da);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$239(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$240(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Items.field_151016_H is the second ingredient of all seven category 3
					// recipes.
					ItemStack _setval = new ItemStack(Items.field_151016_H);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$241(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// From here on, each category 3 recipe writes count 0 and a
					// Blocks.field_150350_a stack into pairs 2, 3 and 4.
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$242(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$243(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$244(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$245(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$246(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$247(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 1) {
				{
					ItemStack _setval = new ItemStack(BlunderbussAmmoItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$248(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$249(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// 12 of Items.field_191525_da plus 1 of Items.field_151016_H yield 2 of the
					// product.
					double _setval = 12;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$250(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_191525_da);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$251(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$252(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151016_H);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$253(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$254(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$255(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$256(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$257(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$258(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$259(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 2) {
				{
					ItemStack _setval = new ItemStack(BulletItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$260(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Bullet yields 4 per recipe, the largest product count of any branch.
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$261(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$262(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// SteelNuggetItem is shared by recipes 2 and 3, with counts 4 and 16.
					ItemStack _setval = new ItemStack(SteelNuggetItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$263(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$264(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151016_H);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$265(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$266(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$267(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$268(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$269(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$270(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$271(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 3) {
				{
					ItemStack _setval = new ItemStack(ShotgunshellItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$272(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$273(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// 16 is the largest ingredient count in any recipe: 16 SteelNuggetItem and 1
					// Items.field_151016_H give 2 products.
					double _setval = 16;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$274(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelNuggetItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$275(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$276(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151016_H);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$277(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$278(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$279(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$280(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$281(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$282(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$283(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 4) {
				{
					ItemStack _setval = new ItemStack(SlugshellItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$284(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$285(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$286(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Recipe 4 switches to CarbonsteelNuggetItem, with count 2.
					ItemStack _setval = new ItemStack(CarbonsteelNuggetItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$287(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$288(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151016_H);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$289(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$290(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$291(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$292(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$293(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$294(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$295(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 5) {
				{
					ItemStack _setval = new ItemStack(CannonballItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$296(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Recipes 5 and 6 yield one product each, unlike recipes 0 to 4.
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$297(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$298(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Recipes 5 and 6 start from Items.field_151042_j rather than a nugget or
					// Items.field_191525_da.
					ItemStack _setval = new ItemStack(Items.field_151042_j);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$299(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$300(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151016_H);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$301(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$302(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$303(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$304(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$305(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$306(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$307(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 6) {
				{
					ItemStack _setval = new ItemStack(GrenadeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$308(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$309(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$310(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151042_j);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$311(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$312(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151016_H);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$313(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$314(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$315(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$316(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$317(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$318(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$319(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			}
		} else if (((BranoFenModVariables.PlayerVariables) entity
				.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_category == 4) {
			{
				// Category 4 fills all eight labels, so none is emptied.
				String _setval = "Spring";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$320(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Gear";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$321(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Gun Parts";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$322(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Iron Pipe";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$323(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Steel Pipe";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$324(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Carbon Pipe";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$325(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Repair Station";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$326(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			{
				String _setval = "Upgrade Table";
				entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
						capability -> _lambda$executeProcedure$327(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
			}
			// Category 4 is the only category that uses recipe index 7.
			if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 0) {
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$328(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$329(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$330(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151042_j);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$331(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Spring needs a single ingredient, so pairs 1 to 4 are set to 0 and
					// Blocks.field_150350_a.
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$332(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$333(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$334(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$335(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$336(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$337(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$338(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$339(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 1) {
				{
					// Gear takes 5 SteelIngotItem and 1 Items.field_151043_k.
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$340(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$341(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 5;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$342(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$343(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$344(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151043_k);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$345(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$346(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$347(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$348(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$349(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$350(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$351(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 2) {
				{
					// Gun Parts is the only category 4 recipe that uses all five pairs.
					ItemStack _setval = new ItemStack(GunpartsItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$352(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$353(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 2;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$354(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$355(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$356(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Items.field_234759_km_ is passed as the second ingredient, with count 1.
					ItemStack _setval = new ItemStack(Items.field_234759_km_);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$357(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$358(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151045_i);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$359(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$360(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SpringItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$361(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$362(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(GearItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$363(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 3) {
				{
					// Recipes 3, 4 and 5 each turn 3 of one material into one pipe:
					// Items.field_151042_j, SteelIngotItem and CarbonSteelIngotItem in turn.
					ItemStack _setval = new ItemStack(IronPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$364(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$365(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$366(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151042_j);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$367(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$368(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$369(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$370(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$371(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$372(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$373(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$374(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$375(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 4) {
				{
					ItemStack _setval = new ItemStack(SteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$376(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$377(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$378(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$379(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$380(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$381(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$382(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$383(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$384(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$385(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$386(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$387(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 5) {
				{
					ItemStack _setval = new ItemStack(CarbonSteelPipeItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$388(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$389(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 3;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$390(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(CarbonSteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$391(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$392(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$393(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$394(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$395(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$396(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$397(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$398(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$399(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 6) {
				{
					// RepairTableBlock.block here and UpgradeTableBlock.block in recipe 7 are
					// products from block classes. The slot step treats them like any other
					// ui_product.
					ItemStack _setval = new ItemStack(RepairTableBlock.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$400(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$401(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$402(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$403(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$404(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// The two table recipes differ in their ingredients only here:
					// Blocks.field_150343_Z for this one, Items.field_151043_k for recipe 7.
					ItemStack _setval = new ItemStack(Blocks.field_150343_Z);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$405(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$406(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// Blocks.field_150462_ai is the third ingredient of both table recipes.
					ItemStack _setval = new ItemStack(Blocks.field_150462_ai);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$407(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$408(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$409(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$410(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$411(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			} else if (((BranoFenModVariables.PlayerVariables) entity
					.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BranoFenModVariables.PlayerVariables())).ui_current_recipe == 7) {
				{
					// Recipe 7 exists only in this category and is the final branch of the whole
					// chain.
					ItemStack _setval = new ItemStack(UpgradeTableBlock.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$412(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$413(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$414(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(SteelIngotItem.block);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$415(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 4;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$416(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Items.field_151043_k);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$417(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 1;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$418(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150462_ai);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$419(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$420(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$421(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					double _setval = 0;
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$422(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
				{
					// The chain ends after this branch. A ui_current_category outside 0 to 4 skips
					// every write above.
					ItemStack _setval = new ItemStack(Blocks.field_150350_a);
					entity.getCapability(BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(
							capability -> _lambda$executeProcedure$423(_setval, entity, (BranoFenModVariables.PlayerVariables) capability));
				}
			}
		}
		// Put the selected product into slot 0 of the open GUI
		if (entity instanceof PlayerEntity) {
			// field_71070_bA is read as the player's Container. The checks that follow decide
			// whether it can expose slots.
			Container _current = ((PlayerEntity) entity).field_71070_bA;
			// Only containers that also implement Supplier go further. Any other container is left
			// untouched.
			if (_current instanceof Supplier) {
				// get() supplies the object that holds the slots, and its type is checked before
				// use.
				Object invobj = ((Supplier) _current).get();
				// The map must hold a Slot under the Integer key 0 for the write below. No other
				// key is touched.
				if (invobj instanceof Map) {
					// ui_product is read after the branch writes. On a matched call it is the
					// stack created earlier in this call; on an unmatched call it is whatever an
					// earlier call stored.
					ItemStack _setstack = ((BranoFenModVariables.PlayerVariables) entity.getCapability(
							BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables())).ui_product;
					// ui_productNum is a double cast to int, which drops any fraction: 2.0 gives
					// 2, and a stored 2.7 would also give 2. The result goes to func_190920_e on
					// the stack before the stack is handed to the slot.
					_setstack.func_190920_e((int) (((BranoFenModVariables.PlayerVariables) entity.getCapability(
							BranoFenModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BranoFenModVariables.PlayerVariables())).ui_productNum));
					((Slot) ((Map) invobj).get(0)).func_75215_d(_setstack);
					// func_75142_b runs on the container after slot 0 is set, once per call
					// whether or not the stack changed.
					_current.func_75142_b();
				}
			}
		}
	}

	// Small private helpers, each of which stores one value in the given player variables
	// and then syncs those variables to the entity.

	private static void _lambda$executeProcedure$84(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		// Called only from category 1, recipe 0 (RevolverItem), with 2. The next write in that
		// branch puts GearItem into ui_item3, the item this count belongs with.
		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Receives a new SteelIngotItem stack from category 1, recipe 0 alone, right after $82 stored
	 * its count of 4 in ui_ing2.
	 */
	private static void _lambda$executeProcedure$83(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 4 for category 1, recipe 0. It is the count for the SteelIngotItem that $83 writes
	 * next.
	 */
	private static void _lambda$executeProcedure$82(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item1 to a Blocks.field_196617_K stack, paired with the count 3 from $80, for
	 * category 1, recipe 0 only.
	 */
	private static void _lambda$executeProcedure$81(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Only category 1, recipe 0 passes a value here: 3, the count of its second ingredient.
	 */
	private static void _lambda$executeProcedure$80(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Puts a new SteelPipeItem stack in ui_item0 as the first ingredient of category 1, recipe 0.
	 * Its count, 2, was set by $78.
	 */
	private static void _lambda$executeProcedure$79(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2, the first-ingredient count of category 1, recipe 0, over whatever count another
	 * recipe left in ui_ing0.
	 */
	private static void _lambda$executeProcedure$78(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 1, recipe 0 passes 1, so the slot step later hands 1 to func_190920_e for the
	 * RevolverItem stack.
	 */
	private static void _lambda$executeProcedure$77(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the RevolverItem stack built in category 1, recipe 0. The slot step reads this field
	 * back after all the branch writes.
	 */
	private static void _lambda$executeProcedure$76(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 1 passes the empty string here. That category has five recipes, so its eighth label
	 * holds no text.
	 */
	private static void _lambda$executeProcedure$75(String ui_recipe7, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe7 = ui_recipe7;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Empties ui_recipe6 for category 1, replacing any label, such as category 4's "Repair
	 * Station", stored there before.
	 */
	private static void _lambda$executeProcedure$74(String ui_recipe6, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe6 = ui_recipe6;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Empties ui_recipe5 when category 1 is selected, since that category has no sixth recipe.
	 */
	private static void _lambda$executeProcedure$73(String ui_recipe5, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe5 = ui_recipe5;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Pump Shotgun", the label for recipe index 4 of category 1, whose branch builds
	 * PumpActionItem.
	 */
	private static void _lambda$executeProcedure$72(String ui_recipe4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe4 = ui_recipe4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Bolt Action", category 1's label for recipe index 3 (BoltActionRifleItem).
	 */
	private static void _lambda$executeProcedure$71(String ui_recipe3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe3 = ui_recipe3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Doublebarrel", category 1's label for recipe index 2.
	 */
	private static void _lambda$executeProcedure$70(String ui_recipe2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe2 = ui_recipe2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Lever-Action", category 1's label for recipe index 1, whose product is
	 * LeverActionRifleItem.
	 */
	private static void _lambda$executeProcedure$69(String ui_recipe1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe1 = ui_recipe1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Revolver" into ui_recipe0 when ui_current_category is 1. The matching recipe 0
	 * branch builds RevolverItem.
	 */
	private static void _lambda$executeProcedure$68(String ui_recipe0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe0 = ui_recipe0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 4 (CannonItem) passes a Blocks.field_150350_a stack here, filling the
	 * unused fifth item slot.
	 */
	private static void _lambda$executeProcedure$67(ItemStack ui_item4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item4 = ui_item4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 0 for category 0, recipe 4, marking its fifth ingredient as unused.
	 */
	private static void _lambda$executeProcedure$66(double ui_ing4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing4 = ui_ing4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 0, recipe 4, which uses only
	 * three ingredients.
	 */
	private static void _lambda$executeProcedure$65(ItemStack ui_item3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item3 = ui_item3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 into ui_ing3 for category 0, recipe 4. Without it, the count from a previously
	 * shown recipe would remain.
	 */
	private static void _lambda$executeProcedure$64(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets the third ingredient of category 0, recipe 4 to Items.field_151007_F. $62 stored its
	 * count, 1.
	 */
	private static void _lambda$executeProcedure$63(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 4 passes 1, the count for its third ingredient.
	 */
	private static void _lambda$executeProcedure$62(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores a Blocks.field_150339_S stack as the second ingredient of category 0, recipe 4,
	 * paired with the count 2 from $60.
	 */
	private static void _lambda$executeProcedure$61(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the second ingredient of category 0, recipe 4.
	 */
	private static void _lambda$executeProcedure$60(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 4 is the only category 0 recipe whose first ingredient is
	 * Items.field_151042_j instead of IronPipeItem, and this stores it.
	 */
	private static void _lambda$executeProcedure$59(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores 6, the first-ingredient count of category 0, recipe 4.
	 */
	private static void _lambda$executeProcedure$58(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets the product count to 1 for category 0, recipe 4 (CannonItem).
	 */
	private static void _lambda$executeProcedure$57(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the CannonItem stack for category 0, recipe 4. This is the stack the slot step places
	 * when that recipe is selected.
	 */
	private static void _lambda$executeProcedure$56(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes Items.field_151033_d as the fifth ingredient of category 0, recipe 3 (PepperboxItem),
	 * with count 1 from $54.
	 */
	private static void _lambda$executeProcedure$55(ItemStack ui_item4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item4 = ui_item4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 3 passes 1 for its fifth ingredient count.
	 */
	private static void _lambda$executeProcedure$54(double ui_ing4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing4 = ui_ing4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores SpringItem as the fourth ingredient of category 0, recipe 3, paired with count 1.
	 */
	private static void _lambda$executeProcedure$53(ItemStack ui_item3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item3 = ui_item3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1, the fourth-ingredient count of category 0, recipe 3.
	 */
	private static void _lambda$executeProcedure$52(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to Items.field_151042_j for category 0, recipe 3. $50 supplies its count of 1.
	 */
	private static void _lambda$executeProcedure$51(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 3 passes 1 here for the third ingredient.
	 */
	private static void _lambda$executeProcedure$50(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K as the second ingredient of category 0, recipe 3, with count 2.
	 */
	private static void _lambda$executeProcedure$49(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the second ingredient of category 0, recipe 3. Recipe 1 of the same category
	 * uses 6 for this pair.
	 */
	private static void _lambda$executeProcedure$48(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores IronPipeItem as the first ingredient of category 0, recipe 3.
	 */
	private static void _lambda$executeProcedure$47(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 3 passes 6, the highest IronPipeItem count among category 0's recipes.
	 */
	private static void _lambda$executeProcedure$46(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_productNum to 1 for category 0, recipe 3 (PepperboxItem).
	 */
	private static void _lambda$executeProcedure$45(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the PepperboxItem stack built by category 0, recipe 3.
	 */
	private static void _lambda$executeProcedure$44(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes Items.field_151033_d as the fifth ingredient of category 0, recipe 2
	 * (BlunderbussItem).
	 */
	private static void _lambda$executeProcedure$43(ItemStack ui_item4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item4 = ui_item4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 2 passes 1 for the fifth ingredient count.
	 */
	private static void _lambda$executeProcedure$42(double ui_ing4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing4 = ui_ing4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores SpringItem as the fourth ingredient of category 0, recipe 2.
	 */
	private static void _lambda$executeProcedure$41(ItemStack ui_item3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item3 = ui_item3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1, the SpringItem count in category 0, recipe 2.
	 */
	private static void _lambda$executeProcedure$40(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets the third ingredient of category 0, recipe 2 to Items.field_151042_j. Its count from
	 * $38 is 2.
	 */
	private static void _lambda$executeProcedure$39(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 2 passes 2 here.
	 */
	private static void _lambda$executeProcedure$38(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K for category 0, recipe 2, paired with the count 7 from $36.
	 */
	private static void _lambda$executeProcedure$37(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 7, the largest count in category 0, for the second ingredient of recipe 2.
	 */
	private static void _lambda$executeProcedure$36(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores IronPipeItem as the first ingredient of category 0, recipe 2.
	 */
	private static void _lambda$executeProcedure$35(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 2 passes 3 for its IronPipeItem count.
	 */
	private static void _lambda$executeProcedure$34(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets the product count to 1 for category 0, recipe 2.
	 */
	private static void _lambda$executeProcedure$33(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the BlunderbussItem stack from category 0, recipe 2.
	 */
	private static void _lambda$executeProcedure$32(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes Items.field_151033_d as the fifth ingredient of category 0, recipe 1 (MusketItem).
	 */
	private static void _lambda$executeProcedure$31(ItemStack ui_item4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item4 = ui_item4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 1 passes 1 for its fifth count.
	 */
	private static void _lambda$executeProcedure$30(double ui_ing4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing4 = ui_ing4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores SpringItem as the fourth ingredient of category 0, recipe 1.
	 */
	private static void _lambda$executeProcedure$29(ItemStack ui_item3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item3 = ui_item3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for the fourth ingredient of category 0, recipe 1.
	 */
	private static void _lambda$executeProcedure$28(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to Items.field_151042_j for category 0, recipe 1, with count 1.
	 */
	private static void _lambda$executeProcedure$27(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 1 passes 1 for the third ingredient.
	 */
	private static void _lambda$executeProcedure$26(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K for category 0, recipe 1, paired with the count 6 from $24.
	 */
	private static void _lambda$executeProcedure$25(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 6 for the second ingredient of category 0, recipe 1.
	 */
	private static void _lambda$executeProcedure$24(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores IronPipeItem as the first ingredient of category 0, recipe 1, with count 4.
	 */
	private static void _lambda$executeProcedure$23(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 1 passes 4 for its first ingredient.
	 */
	private static void _lambda$executeProcedure$22(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_productNum to 1 for category 0, recipe 1 (MusketItem).
	 */
	private static void _lambda$executeProcedure$21(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the MusketItem stack created in category 0, recipe 1.
	 */
	private static void _lambda$executeProcedure$20(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes Items.field_151033_d as the fifth ingredient of category 0, recipe 0 (FlintlockItem).
	 * It is the last write of that branch.
	 */
	private static void _lambda$executeProcedure$19(ItemStack ui_item4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item4 = ui_item4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 0 passes 1 for its fifth count.
	 */
	private static void _lambda$executeProcedure$18(double ui_ing4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing4 = ui_ing4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores SpringItem as the fourth ingredient of category 0, recipe 0.
	 */
	private static void _lambda$executeProcedure$17(ItemStack ui_item3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item3 = ui_item3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for the fourth ingredient of category 0, recipe 0.
	 */
	private static void _lambda$executeProcedure$16(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets the third ingredient of category 0, recipe 0 to Items.field_151042_j, with count 3 from
	 * $14.
	 */
	private static void _lambda$executeProcedure$15(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 0 passes 3 for the third ingredient.
	 */
	private static void _lambda$executeProcedure$14(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K as the second ingredient of category 0, recipe 0, with count 4.
	 */
	private static void _lambda$executeProcedure$13(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 4 for the second ingredient of category 0, recipe 0.
	 */
	private static void _lambda$executeProcedure$12(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores IronPipeItem as the first ingredient of category 0, recipe 0, with count 2.
	 */
	private static void _lambda$executeProcedure$11(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0, recipe 0 passes 2 for the first ingredient count.
	 */
	private static void _lambda$executeProcedure$10(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Sets the product count to 1 for category 0, recipe 0.
	 */
	private static void _lambda$executeProcedure$9(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the FlintlockItem stack. On a call with category 0 and recipe 0, this is the first of
	 * the twelve recipe writes.
	 */
	private static void _lambda$executeProcedure$8(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 0 passes the empty string, leaving ui_recipe7 without a label while that category
	 * is selected.
	 */
	private static void _lambda$executeProcedure$7(String ui_recipe7, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe7 = ui_recipe7;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Empties ui_recipe6 for category 0.
	 */
	private static void _lambda$executeProcedure$6(String ui_recipe6, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe6 = ui_recipe6;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Empties ui_recipe5 for category 0, the first index past its five recipes.
	 */
	private static void _lambda$executeProcedure$5(String ui_recipe5, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe5 = ui_recipe5;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Cannon", category 0's label for recipe index 4.
	 */
	private static void _lambda$executeProcedure$4(String ui_recipe4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe4 = ui_recipe4;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Pepperbox", the label for category 0, recipe index 3.
	 */
	private static void _lambda$executeProcedure$3(String ui_recipe3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe3 = ui_recipe3;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Blunderbuss", the label for category 0, recipe index 2.
	 */
	private static void _lambda$executeProcedure$2(String ui_recipe2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe2 = ui_recipe2;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Musket", the label for category 0, recipe index 1.
	 */
	private static void _lambda$executeProcedure$1(String ui_recipe1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe1 = ui_recipe1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Flintlock" into ui_recipe0. It is the first capability write made for category 0 on
	 * each call.
	 */
	private static void _lambda$executeProcedure$0(String ui_recipe0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe0 = ui_recipe0;
		capability.syncPlayerVariables(entity);
	}

	// Private helpers that each store one value into the player's UI variables and then sync those
	// variables to the entity.

	private static void _lambda$executeProcedure$169(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Category 2, recipe 2 (CombatShotgunItem) passes 1 here.
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the CombatShotgunItem stack built by category 2, recipe 2.
	 */
	private static void _lambda$executeProcedure$168(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes GearItem as the fifth ingredient of category 2, recipe 1 (MachinegunItem), with count
	 * 3 from $166.
	 */
	private static void _lambda$executeProcedure$167(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 1 passes 3 for its fifth count.
	 */
	private static void _lambda$executeProcedure$166(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores GunpartsItem as the fourth ingredient of category 2, recipe 1.
	 */
	private static void _lambda$executeProcedure$165(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1, the GunpartsItem count for category 2, recipe 1.
	 */
	private static void _lambda$executeProcedure$164(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to CarbonSteelIngotItem for category 2, recipe 1, paired with the count 3 from
	 * $162.
	 */
	private static void _lambda$executeProcedure$163(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 1 passes 3 for the third ingredient.
	 */
	private static void _lambda$executeProcedure$162(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K as the second ingredient of category 2, recipe 1, with count 4.
	 */
	private static void _lambda$executeProcedure$161(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 4 for the second ingredient of category 2, recipe 1.
	 */
	private static void _lambda$executeProcedure$160(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Item slots run from 0 to 4, five item-and-count pairs in all. The pairs are matched by
	 * index, so $159 goes with $158.
	 */
	private static void _lambda$executeProcedure$159(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Category 2, recipe 1 is the only caller. The CarbonSteelPipeItem it stores is that
		// recipe's first ingredient, needed five times.
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 1 passes 5, the largest first-ingredient count in category 2.
	 */
	private static void _lambda$executeProcedure$158(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * $157 writes ui_productNum, the same field as $169. The numeric suffix
	 * does not select a separate slot, so these calls overwrite each other, and the last one made
	 * wins.
	 */
	private static void _lambda$executeProcedure$157(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Category 2, recipe 1 passes 1 here, so MachinegunItem is shown singly.
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * $156 writes ui_product, the same field as $168, so either one replaces what
	 * the other stored.
	 */
	private static void _lambda$executeProcedure$156(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Receives the MachinegunItem stack from category 2, recipe 1, the only branch that calls
		// it.
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The item and count helpers $155 to $146 share fields with $167 to $158: $155 and
	 * $167 both write ui_item4. Renaming or retyping a field means changing every helper in
	 * every group that writes it.
	 */
	private static void _lambda$executeProcedure$155(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Category 2, recipe 0 (SemiAutoPistolItem) passes SpringItem here as its fifth
		// ingredient, with count 2.
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the fifth ingredient of category 2, recipe 0.
	 */
	private static void _lambda$executeProcedure$154(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores GunpartsItem as the fourth ingredient of category 2, recipe 0.
	 */
	private static void _lambda$executeProcedure$153(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 0 passes 1 for its GunpartsItem count.
	 */
	private static void _lambda$executeProcedure$152(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to CarbonSteelIngotItem for category 2, recipe 0, with count 2.
	 */
	private static void _lambda$executeProcedure$151(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the third ingredient of category 2, recipe 0.
	 */
	private static void _lambda$executeProcedure$150(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_150343_Z as the second ingredient of category 2, recipe 0, paired with
	 * count 2 from $148.
	 */
	private static void _lambda$executeProcedure$149(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 0 passes 2 here.
	 */
	private static void _lambda$executeProcedure$148(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores CarbonSteelPipeItem as the first ingredient of category 2, recipe 0, with count 2.
	 */
	private static void _lambda$executeProcedure$147(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2, the first-ingredient count of category 2, recipe 0.
	 */
	private static void _lambda$executeProcedure$146(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * $145 writes the same ui_productNum as $169 and $157.
	 */
	private static void _lambda$executeProcedure$145(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Category 2, recipe 0 is its only caller and passes 1.
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * $144 writes the same ui_product as the other product helpers.
	 */
	private static void _lambda$executeProcedure$144(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Only category 2, recipe 0 calls it, with a new SemiAutoPistolItem stack.
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 2 passes the empty string. Its seven recipes leave ui_recipe7 unused.
	 */
	private static void _lambda$executeProcedure$143(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe7 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Gren. Launcher", category 2's label for recipe index 6 (GrenadeLauncherItem).
	 */
	private static void _lambda$executeProcedure$142(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe6 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Battle Rifle", category 2's label for recipe index 5.
	 */
	private static void _lambda$executeProcedure$141(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe5 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes "SMG", category 2's label for recipe index 4, whose branch builds SmgItem.
	 */
	private static void _lambda$executeProcedure$140(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Assault Rifle", the label for category 2, recipe index 3.
	 */
	private static void _lambda$executeProcedure$139(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Combat Shotgun", the label for category 2, recipe index 2.
	 */
	private static void _lambda$executeProcedure$138(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Machine Gun", the label for category 2, recipe index 1.
	 */
	private static void _lambda$executeProcedure$137(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Pistol" into ui_recipe0 for category 2. The recipe 0 branch builds
	 * SemiAutoPistolItem.
	 */
	private static void _lambda$executeProcedure$136(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The group $135 to $126 writes ui_item4 through ui_ing0, the same ten fields as the groups $167 to $158 and
	 * $155 to $146.
	 */
	private static void _lambda$executeProcedure$135(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Category 1, recipe 4 (PumpActionItem) is the only caller. It passes SpringItem, with
		// count 2 from $134.
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the fifth ingredient of category 1, recipe 4.
	 */
	private static void _lambda$executeProcedure$134(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores GearItem as the fourth ingredient of category 1, recipe 4.
	 */
	private static void _lambda$executeProcedure$133(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 1, recipe 4 passes 1 for its GearItem count.
	 */
	private static void _lambda$executeProcedure$132(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to SteelIngotItem for category 1, recipe 4, with count 3.
	 */
	private static void _lambda$executeProcedure$131(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the third ingredient of category 1, recipe 4.
	 */
	private static void _lambda$executeProcedure$130(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K for category 1, recipe 4, paired with count 4.
	 */
	private static void _lambda$executeProcedure$129(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 1, recipe 4 passes 4 here.
	 */
	private static void _lambda$executeProcedure$128(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores SteelPipeItem as the first ingredient of category 1, recipe 4.
	 */
	private static void _lambda$executeProcedure$127(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3, the SteelPipeItem count for category 1, recipe 4.
	 */
	private static void _lambda$executeProcedure$126(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * $125 also writes ui_productNum.
	 */
	private static void _lambda$executeProcedure$125(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Its only call comes from category 1, recipe 4, with 1.
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the PumpActionItem stack from category 1, recipe 4.
	 */
	private static void _lambda$executeProcedure$124(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The group $123 to $114 again targets ui_item4 through ui_ing0, shared with every other numbered group.
	 */
	private static void _lambda$executeProcedure$123(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Category 1, recipe 3 (BoltActionRifleItem) passes a Blocks.field_150359_w stack, the
		// only fifth ingredient in category 1 that is not SpringItem.
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the fifth ingredient of category 1, recipe 3.
	 */
	private static void _lambda$executeProcedure$122(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores GearItem as the fourth ingredient of category 1, recipe 3.
	 */
	private static void _lambda$executeProcedure$121(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 1, recipe 3 passes 1 for its GearItem count.
	 */
	private static void _lambda$executeProcedure$120(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to SteelIngotItem for category 1, recipe 3, paired with count 5 from $118.
	 */
	private static void _lambda$executeProcedure$119(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 5, the largest SteelIngotItem count in category 1, for recipe 3.
	 */
	private static void _lambda$executeProcedure$118(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K for category 1, recipe 3, with count 4.
	 */
	private static void _lambda$executeProcedure$117(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 1, recipe 3 passes 4 here.
	 */
	private static void _lambda$executeProcedure$116(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores SteelPipeItem as the first ingredient of category 1, recipe 3, with count 4.
	 */
	private static void _lambda$executeProcedure$115(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 4 for the first ingredient of category 1, recipe 3.
	 */
	private static void _lambda$executeProcedure$114(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * $113 also writes ui_productNum.
	 */
	private static void _lambda$executeProcedure$113(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Called only by category 1, recipe 3, with 1.
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the BoltActionRifleItem stack from category 1, recipe 3.
	 */
	private static void _lambda$executeProcedure$112(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The item and count helpers $111 to $102 write the same fields as $123 to $114.
	 */
	private static void _lambda$executeProcedure$111(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Only category 1, recipe 2 (DoublebarrelItem) calls it, passing SpringItem with count 2.
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the fifth ingredient of category 1, recipe 2.
	 */
	private static void _lambda$executeProcedure$110(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores GearItem as the fourth ingredient of category 1, recipe 2, with count 2.
	 */
	private static void _lambda$executeProcedure$109(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 1, recipe 2 passes 2 for its GearItem count, as recipe 0 does.
	 */
	private static void _lambda$executeProcedure$108(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to SteelIngotItem for category 1, recipe 2, with count 2.
	 */
	private static void _lambda$executeProcedure$107(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the third ingredient of category 1, recipe 2.
	 */
	private static void _lambda$executeProcedure$106(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K for category 1, recipe 2, paired with count 4.
	 */
	private static void _lambda$executeProcedure$105(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 1, recipe 2 passes 4 here.
	 */
	private static void _lambda$executeProcedure$104(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores SteelPipeItem as the first ingredient of category 1, recipe 2.
	 */
	private static void _lambda$executeProcedure$103(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 4, the SteelPipeItem count for category 1, recipe 2.
	 */
	private static void _lambda$executeProcedure$102(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * $101 also writes ui_productNum.
	 */
	private static void _lambda$executeProcedure$101(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Category 1, recipe 2 is the sole caller and passes 1.
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the DoublebarrelItem stack from category 1, recipe 2.
	 */
	private static void _lambda$executeProcedure$100(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The item and count helpers $99 to $90 write the same fields as $111 to $102.
	 */
	private static void _lambda$executeProcedure$99(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Its one caller, category 1, recipe 1 (LeverActionRifleItem), passes SpringItem with
		// count 1.
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for the fifth ingredient of category 1, recipe 1.
	 */
	private static void _lambda$executeProcedure$98(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores GearItem as the fourth ingredient of category 1, recipe 1.
	 */
	private static void _lambda$executeProcedure$97(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 1, recipe 1 passes 1 for its GearItem count.
	 */
	private static void _lambda$executeProcedure$96(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to SteelIngotItem for category 1, recipe 1, with count 3.
	 */
	private static void _lambda$executeProcedure$95(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the third ingredient of category 1, recipe 1.
	 */
	private static void _lambda$executeProcedure$94(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K for category 1, recipe 1, paired with count 5 from $92.
	 */
	private static void _lambda$executeProcedure$93(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 1, recipe 1 passes 5, the largest second-ingredient count in category 1.
	 */
	private static void _lambda$executeProcedure$92(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores SteelPipeItem as the first ingredient of category 1, recipe 1, with count 3.
	 */
	private static void _lambda$executeProcedure$91(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the first ingredient of category 1, recipe 1.
	 */
	private static void _lambda$executeProcedure$90(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * $89 also writes ui_productNum. That makes seven helpers for this one field.
	 */
	private static void _lambda$executeProcedure$89(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Only category 1, recipe 1 calls this, with 1.
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the LeverActionRifleItem stack from category 1, recipe 1.
	 */
	private static void _lambda$executeProcedure$88(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Category 1, recipe 0 passes SpringItem, its fifth ingredient. This is the last write of that
	 * branch.
	 */
	private static void _lambda$executeProcedure$87(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for the fifth ingredient of category 1, recipe 0.
	 */
	private static void _lambda$executeProcedure$86(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * $85 writes ui_item3, the same field as $165, $153, $133, $121, $109 and
	 * $97.
	 */
	private static void _lambda$executeProcedure$85(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// Its only call passes GearItem from category 1, recipe 0, where $84 has just stored the
		// count 2.
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	// Small helper methods that each store a single UI value in a player's capability and then sync it to the player.

	private static void _lambda$executeProcedure$254(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		// Category 3, recipe 1 (BlunderbussAmmoItem) passes 0, the first of its three zeroed
		// ingredient counts.
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151016_H as the second ingredient of category 3, recipe 1, with count 1.
	 */
	private static void _lambda$executeProcedure$253(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 1 passes 1 here.
	 */
	private static void _lambda$executeProcedure$252(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_191525_da as the first ingredient of category 3, recipe 1, with count 12.
	 */
	private static void _lambda$executeProcedure$251(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 12 for category 3, recipe 1. With ui_productNum at 2, this recipe shows 12 of its
	 * first ingredient for 2 products.
	 */
	private static void _lambda$executeProcedure$250(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 1 passes 2, so the slot step hands 2 to func_190920_e for the
	 * BlunderbussAmmoItem stack.
	 */
	private static void _lambda$executeProcedure$249(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores the BlunderbussAmmoItem stack from category 3, recipe 1.
	 */
	private static void _lambda$executeProcedure$248(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 0 (MusketballItem) passes a Blocks.field_150350_a stack for its unused
	 * fifth slot.
	 */
	private static void _lambda$executeProcedure$247(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth ingredient of category 3, recipe 0.
	 */
	private static void _lambda$executeProcedure$246(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 3, recipe 0.
	 */
	private static void _lambda$executeProcedure$245(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 0 passes 0 for the fourth count.
	 */
	private static void _lambda$executeProcedure$244(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 3, recipe 0, which uses two
	 * ingredients.
	 */
	private static void _lambda$executeProcedure$243(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the third ingredient of category 3, recipe 0.
	 */
	private static void _lambda$executeProcedure$242(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151016_H as the second ingredient of category 3, recipe 0, with count 1.
	 */
	private static void _lambda$executeProcedure$241(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 0 passes 1 here.
	 */
	private static void _lambda$executeProcedure$240(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_191525_da as the first ingredient of category 3, recipe 0, with count 3.
	 */
	private static void _lambda$executeProcedure$239(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the first ingredient of category 3, recipe 0.
	 */
	private static void _lambda$executeProcedure$238(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 0 passes 3, the count the slot step gives to the MusketballItem stack.
	 */
	private static void _lambda$executeProcedure$237(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores the MusketballItem stack from category 3, recipe 0.
	 */
	private static void _lambda$executeProcedure$236(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 3 passes the empty string. It has seven recipes, so ui_recipe7 stays unlabelled.
	 */
	private static void _lambda$executeProcedure$235(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe7 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Grenade", category 3's label for recipe index 6 (GrenadeItem).
	 */
	private static void _lambda$executeProcedure$234(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe6 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Cannonball", category 3's label for recipe index 5.
	 */
	private static void _lambda$executeProcedure$233(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe5 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Shotgun Slug", category 3's label for recipe index 4, whose branch builds
	 * SlugshellItem.
	 */
	private static void _lambda$executeProcedure$232(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Shotgun Shell", category 3's label for recipe index 3 (ShotgunshellItem).
	 */
	private static void _lambda$executeProcedure$231(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Bullet", category 3's label for recipe index 2.
	 */
	private static void _lambda$executeProcedure$230(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Blunder Shot", category 3's label for recipe index 1, whose product is
	 * BlunderbussAmmoItem.
	 */
	private static void _lambda$executeProcedure$229(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Musket Ball" into ui_recipe0 when category 3 is selected.
	 */
	private static void _lambda$executeProcedure$228(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 6 (GrenadeLauncherItem) passes SpringItem as its fifth ingredient, with
	 * count 6.
	 */
	private static void _lambda$executeProcedure$227(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 6, the largest fifth-ingredient count in category 2, for recipe 6.
	 */
	private static void _lambda$executeProcedure$226(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores GunpartsItem as the fourth ingredient of category 2, recipe 6.
	 */
	private static void _lambda$executeProcedure$225(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 6 passes 1 for its GunpartsItem count.
	 */
	private static void _lambda$executeProcedure$224(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to CarbonSteelIngotItem for category 2, recipe 6, with count 3.
	 */
	private static void _lambda$executeProcedure$223(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the third ingredient of category 2, recipe 6.
	 */
	private static void _lambda$executeProcedure$222(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_150343_Z as the second ingredient of category 2, recipe 6, with count 2.
	 */
	private static void _lambda$executeProcedure$221(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 6 passes 2 here.
	 */
	private static void _lambda$executeProcedure$220(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores CarbonSteelPipeItem as the first ingredient of category 2, recipe 6, with count 2.
	 */
	private static void _lambda$executeProcedure$219(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the first ingredient of category 2, recipe 6.
	 */
	private static void _lambda$executeProcedure$218(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 6 passes 1.
	 */
	private static void _lambda$executeProcedure$217(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores the GrenadeLauncherItem stack from category 2, recipe 6.
	 */
	private static void _lambda$executeProcedure$216(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 5 (BattleRifleItem) passes SpringItem, with count 1, as its fifth
	 * ingredient.
	 */
	private static void _lambda$executeProcedure$215(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for the fifth ingredient of category 2, recipe 5.
	 */
	private static void _lambda$executeProcedure$214(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores GunpartsItem as the fourth ingredient of category 2, recipe 5.
	 */
	private static void _lambda$executeProcedure$213(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 5 passes 1 here.
	 */
	private static void _lambda$executeProcedure$212(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to CarbonSteelIngotItem for category 2, recipe 5, with count 4.
	 */
	private static void _lambda$executeProcedure$211(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 4 for the third ingredient of category 2, recipe 5.
	 */
	private static void _lambda$executeProcedure$210(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K for category 2, recipe 5, paired with count 6 from $208.
	 */
	private static void _lambda$executeProcedure$209(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 5 passes 6, the largest second-ingredient count in category 2.
	 */
	private static void _lambda$executeProcedure$208(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores CarbonSteelPipeItem as the first ingredient of category 2, recipe 5, with count 3.
	 */
	private static void _lambda$executeProcedure$207(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the first ingredient of category 2, recipe 5.
	 */
	private static void _lambda$executeProcedure$206(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 5 passes 1.
	 */
	private static void _lambda$executeProcedure$205(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores the BattleRifleItem stack from category 2, recipe 5.
	 */
	private static void _lambda$executeProcedure$204(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 4 (SmgItem) passes GearItem as its fifth ingredient, with count 4.
	 */
	private static void _lambda$executeProcedure$203(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 4 for the fifth ingredient of category 2, recipe 4.
	 */
	private static void _lambda$executeProcedure$202(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores GunpartsItem as the fourth ingredient of category 2, recipe 4.
	 */
	private static void _lambda$executeProcedure$201(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 4 passes 1 here.
	 */
	private static void _lambda$executeProcedure$200(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to CarbonSteelIngotItem for category 2, recipe 4, with count 6.
	 */
	private static void _lambda$executeProcedure$199(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 6 for the third ingredient of category 2, recipe 4.
	 */
	private static void _lambda$executeProcedure$198(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_196617_K for category 2, recipe 4, with count 3.
	 */
	private static void _lambda$executeProcedure$197(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 4 passes 3 here.
	 */
	private static void _lambda$executeProcedure$196(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores CarbonSteelPipeItem as the first ingredient of category 2, recipe 4, with count 2.
	 */
	private static void _lambda$executeProcedure$195(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the first ingredient of category 2, recipe 4.
	 */
	private static void _lambda$executeProcedure$194(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 4 passes 1.
	 */
	private static void _lambda$executeProcedure$193(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores the SmgItem stack from category 2, recipe 4.
	 */
	private static void _lambda$executeProcedure$192(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 3 (AssaultRifleItem) passes GearItem, with count 3, as its fifth
	 * ingredient.
	 */
	private static void _lambda$executeProcedure$191(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the fifth ingredient of category 2, recipe 3.
	 */
	private static void _lambda$executeProcedure$190(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores GunpartsItem as the fourth ingredient of category 2, recipe 3.
	 */
	private static void _lambda$executeProcedure$189(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 3 passes 1 here.
	 */
	private static void _lambda$executeProcedure$188(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to CarbonSteelIngotItem for category 2, recipe 3, paired with count 8 from
	 * $186.
	 */
	private static void _lambda$executeProcedure$187(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 8 for the third ingredient of category 2, recipe 3.
	 */
	private static void _lambda$executeProcedure$186(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_150343_Z as the second ingredient of category 2, recipe 3, with count 1.
	 */
	private static void _lambda$executeProcedure$185(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 3 passes 1 here.
	 */
	private static void _lambda$executeProcedure$184(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores CarbonSteelPipeItem as the first ingredient of category 2, recipe 3, with count 3.
	 */
	private static void _lambda$executeProcedure$183(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the first ingredient of category 2, recipe 3.
	 */
	private static void _lambda$executeProcedure$182(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 3 passes 1.
	 */
	private static void _lambda$executeProcedure$181(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores the AssaultRifleItem stack from category 2, recipe 3.
	 */
	private static void _lambda$executeProcedure$180(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 2 (CombatShotgunItem) passes GearItem, with count 2, as its fifth
	 * ingredient.
	 */
	private static void _lambda$executeProcedure$179(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the fifth ingredient of category 2, recipe 2.
	 */
	private static void _lambda$executeProcedure$178(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores GunpartsItem as the fourth ingredient of category 2, recipe 2, with count 2.
	 */
	private static void _lambda$executeProcedure$177(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 2 passes 2, the only GunpartsItem count above 1 in category 2.
	 */
	private static void _lambda$executeProcedure$176(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Sets ui_item2 to CarbonSteelIngotItem for category 2, recipe 2, with count 5.
	 */
	private static void _lambda$executeProcedure$175(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 5 for the third ingredient of category 2, recipe 2.
	 */
	private static void _lambda$executeProcedure$174(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores the SteelBlockBlock stack as the second ingredient of category 2, recipe 2, with
	 * count 1.
	 */
	private static void _lambda$executeProcedure$173(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Category 2, recipe 2 passes 1 here.
	 */
	private static void _lambda$executeProcedure$172(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores CarbonSteelPipeItem as the first ingredient of category 2, recipe 2, with count 3.
	 */
	private static void _lambda$executeProcedure$171(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the first ingredient of category 2, recipe 2.
	 */
	private static void _lambda$executeProcedure$170(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Small helpers that each store one gun table UI value on the
	 * player's capability and then sync it to the entity.
	 */

	private static void _lambda$executeProcedure$339(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		// Category 4, recipe 0 (SpringItem) passes a Blocks.field_150350_a stack for its unused
		// fifth slot.
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 4, recipe 0.
	 */
	private static void _lambda$executeProcedure$338(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 4, recipe 0.
	 */
	private static void _lambda$executeProcedure$337(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 0 passes 0 here.
	 */
	private static void _lambda$executeProcedure$336(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 4, recipe 0.
	 */
	private static void _lambda$executeProcedure$335(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the third count of category 4, recipe 0.
	 */
	private static void _lambda$executeProcedure$334(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item1 with a Blocks.field_150350_a stack, since category 4, recipe 0 needs only one
	 * ingredient.
	 */
	private static void _lambda$executeProcedure$333(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 0 passes 0 for the second count.
	 */
	private static void _lambda$executeProcedure$332(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * ui_item0 is the lowest item slot. $311, $299, $287, $275 and $263 write this same field.
	 */
	private static void _lambda$executeProcedure$331(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		// Category 4, recipe 0 is its only caller, passing Items.field_151042_j with count 4.
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 4 for the sole ingredient of category 4, recipe 0.
	 */
	private static void _lambda$executeProcedure$330(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 0 passes 1.
	 */
	private static void _lambda$executeProcedure$329(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the SpringItem stack. The same item is an ingredient in many weapon recipes above.
	 */
	private static void _lambda$executeProcedure$328(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Upgrade Table", category 4's label for recipe index 7, the highest index any branch
	 * handles.
	 */
	private static void _lambda$executeProcedure$327(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe7 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Repair Station", category 4's label for recipe index 6 (RepairTableBlock).
	 */
	private static void _lambda$executeProcedure$326(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe6 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Carbon Pipe", category 4's label for recipe index 5 (CarbonSteelPipeItem).
	 */
	private static void _lambda$executeProcedure$325(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe5 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Steel Pipe", category 4's label for recipe index 4.
	 */
	private static void _lambda$executeProcedure$324(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Iron Pipe", category 4's label for recipe index 3.
	 */
	private static void _lambda$executeProcedure$323(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Gun Parts", category 4's label for recipe index 2 (GunpartsItem).
	 */
	private static void _lambda$executeProcedure$322(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Gear", category 4's label for recipe index 1.
	 */
	private static void _lambda$executeProcedure$321(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes "Spring" into ui_recipe0 when category 4 is selected.
	 */
	private static void _lambda$executeProcedure$320(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes ui_item4, the same field as $339. The group $319 to $308 selects no separate slot, so
	 * whichever of the two setters runs last decides the stored stack.
	 */
	private static void _lambda$executeProcedure$319(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		// Category 3, recipe 6 (GrenadeItem) is its only caller and passes a Blocks.field_150350_a
		// stack.
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes the same ui_ing4 as $338. A $318 call after a $338 call replaces that value,
	 * and both calls trigger a sync.
	 */
	private static void _lambda$executeProcedure$318(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		// Category 3, recipe 6 passes 0 for its fifth count.
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 3, recipe 6.
	 */
	private static void _lambda$executeProcedure$317(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fourth count of category 3, recipe 6.
	 */
	private static void _lambda$executeProcedure$316(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 3, recipe 6.
	 */
	private static void _lambda$executeProcedure$315(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 6 passes 0 here.
	 */
	private static void _lambda$executeProcedure$314(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151016_H as the second ingredient of category 3, recipe 6, with count 3.
	 */
	private static void _lambda$executeProcedure$313(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the second ingredient of category 3, recipe 6.
	 */
	private static void _lambda$executeProcedure$312(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151042_j as the first ingredient of category 3, recipe 6, with count 2.
	 */
	private static void _lambda$executeProcedure$311(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 6 passes 2 here.
	 */
	private static void _lambda$executeProcedure$310(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for category 3, recipe 6, one of the two category 3 recipes that yield a single
	 * product.
	 */
	private static void _lambda$executeProcedure$309(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the GrenadeItem stack from category 3, recipe 6.
	 */
	private static void _lambda$executeProcedure$308(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Like the group $319 to $308, each setter $307 to $296 writes an unsuffixed field (ui_item0 to ui_item4, ui_ing0 to
	 * ui_ing4, ui_productNum, ui_product). A $307 to $296 call overwrites whatever the matching $339 to $328 or
	 * $319 to $308 setter stored earlier.
	 */
	private static void _lambda$executeProcedure$307(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		// Only category 3, recipe 5 (CannonballItem) calls it, with a Blocks.field_150350_a stack.
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 3, recipe 5.
	 */
	private static void _lambda$executeProcedure$306(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 3, recipe 5.
	 */
	private static void _lambda$executeProcedure$305(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 5 passes 0 here.
	 */
	private static void _lambda$executeProcedure$304(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 3, recipe 5.
	 */
	private static void _lambda$executeProcedure$303(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the third count of category 3, recipe 5.
	 */
	private static void _lambda$executeProcedure$302(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151016_H as the second ingredient of category 3, recipe 5, with count 4.
	 */
	private static void _lambda$executeProcedure$301(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 5 passes 4, the largest Items.field_151016_H count in category 3.
	 */
	private static void _lambda$executeProcedure$300(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151042_j as the first ingredient of category 3, recipe 5, with count 1.
	 */
	private static void _lambda$executeProcedure$299(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for the first ingredient of category 3, recipe 5.
	 */
	private static void _lambda$executeProcedure$298(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 5 passes 1, so one CannonballItem is shown.
	 */
	private static void _lambda$executeProcedure$297(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the CannonballItem stack from category 3, recipe 5.
	 */
	private static void _lambda$executeProcedure$296(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The setters $295 to $284 also share fields with every other group. For example, $309(2)
	 * followed by $285(5) leaves ui_productNum at 5.0.
	 */
	private static void _lambda$executeProcedure$295(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		// Its only caller, category 3, recipe 4 (SlugshellItem), passes a Blocks.field_150350_a
		// stack.
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 3, recipe 4.
	 */
	private static void _lambda$executeProcedure$294(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 3, recipe 4.
	 */
	private static void _lambda$executeProcedure$293(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 4 passes 0 here.
	 */
	private static void _lambda$executeProcedure$292(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 3, recipe 4.
	 */
	private static void _lambda$executeProcedure$291(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the third count of category 3, recipe 4.
	 */
	private static void _lambda$executeProcedure$290(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151016_H as the second ingredient of category 3, recipe 4, with count 1.
	 */
	private static void _lambda$executeProcedure$289(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 4 passes 1 here.
	 */
	private static void _lambda$executeProcedure$288(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores CarbonsteelNuggetItem as the first ingredient of category 3, recipe 4, with count 2.
	 */
	private static void _lambda$executeProcedure$287(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the first ingredient of category 3, recipe 4.
	 */
	private static void _lambda$executeProcedure$286(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 4 passes 2, giving the SlugshellItem stack a count argument of 2.
	 */
	private static void _lambda$executeProcedure$285(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the SlugshellItem stack from category 3, recipe 4.
	 */
	private static void _lambda$executeProcedure$284(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The setters $283 to $272 write the same fields as every other group, so only call order decides which
	 * group's value stays.
	 */
	private static void _lambda$executeProcedure$283(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		// Category 3, recipe 3 (ShotgunshellItem) alone calls it, with a Blocks.field_150350_a
		// stack.
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 3, recipe 3.
	 */
	private static void _lambda$executeProcedure$282(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 3, recipe 3.
	 */
	private static void _lambda$executeProcedure$281(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 3 passes 0 here.
	 */
	private static void _lambda$executeProcedure$280(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 3, recipe 3.
	 */
	private static void _lambda$executeProcedure$279(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the third count of category 3, recipe 3.
	 */
	private static void _lambda$executeProcedure$278(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151016_H as the second ingredient of category 3, recipe 3, with count 1.
	 */
	private static void _lambda$executeProcedure$277(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 3 passes 1 here.
	 */
	private static void _lambda$executeProcedure$276(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores SteelNuggetItem as the first ingredient of category 3, recipe 3, paired with count 16
	 * from $274.
	 */
	private static void _lambda$executeProcedure$275(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 16 for the first ingredient of category 3, recipe 3, four times recipe 2's
	 * SteelNuggetItem count.
	 */
	private static void _lambda$executeProcedure$274(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 3 passes 2 for the ShotgunshellItem stack.
	 */
	private static void _lambda$executeProcedure$273(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the ShotgunshellItem stack from category 3, recipe 3.
	 */
	private static void _lambda$executeProcedure$272(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The setters $271 to $260 again target the shared fields. Nothing here records which group last wrote a
	 * field.
	 */
	private static void _lambda$executeProcedure$271(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		// Only category 3, recipe 2 (BulletItem) calls it, with a Blocks.field_150350_a stack.
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 3, recipe 2.
	 */
	private static void _lambda$executeProcedure$270(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 3, recipe 2.
	 */
	private static void _lambda$executeProcedure$269(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 2 passes 0 here.
	 */
	private static void _lambda$executeProcedure$268(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 3, recipe 2.
	 */
	private static void _lambda$executeProcedure$267(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the third count of category 3, recipe 2.
	 */
	private static void _lambda$executeProcedure$266(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151016_H as the second ingredient of category 3, recipe 2, with count 1.
	 */
	private static void _lambda$executeProcedure$265(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 2 passes 1 here.
	 */
	private static void _lambda$executeProcedure$264(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores SteelNuggetItem as the first ingredient of category 3, recipe 2, with count 4.
	 */
	private static void _lambda$executeProcedure$263(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 4 for the first ingredient of category 3, recipe 2.
	 */
	private static void _lambda$executeProcedure$262(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 2 passes 4, the largest product count in any branch, so four BulletItem
	 * are shown.
	 */
	private static void _lambda$executeProcedure$261(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the BulletItem stack from category 3, recipe 2.
	 */
	private static void _lambda$executeProcedure$260(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The group $259 to $255 stops after slot 2. It has no setters for ingredients 1 and 0, the product count
	 * or the product, so those fields keep whatever an earlier group's setter stored.
	 */
	private static void _lambda$executeProcedure$259(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		// Category 3, recipe 1 (BlunderbussAmmoItem) is the only caller and passes a
		// Blocks.field_150350_a stack.
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 3, recipe 1.
	 */
	private static void _lambda$executeProcedure$258(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 3, recipe 1.
	 */
	private static void _lambda$executeProcedure$257(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Category 3, recipe 1 passes 0 here.
	 */
	private static void _lambda$executeProcedure$256(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 3, recipe 1, after $254
	 * zeroed its count.
	 */
	private static void _lambda$executeProcedure$255(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}


	/**
	 * PlayerVariables in this group is the nested type imported at the top, the same type the
	 * other helpers name in full. Category 4, recipe 7 (UpgradeTableBlock) passes a
	 * Blocks.field_150350_a stack here.
	 */
	private static void _lambda$executeProcedure$423(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 4, recipe 7.
	 */
	private static void _lambda$executeProcedure$422(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 4, recipe 7.
	 */
	private static void _lambda$executeProcedure$421(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 7 passes 0 here.
	 */
	private static void _lambda$executeProcedure$420(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores a Blocks.field_150462_ai stack as the third ingredient of category 4, recipe 7, with
	 * count 1.
	 */
	private static void _lambda$executeProcedure$419(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for the third ingredient of category 4, recipe 7.
	 */
	private static void _lambda$executeProcedure$418(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151043_k as the second ingredient of category 4, recipe 7, with count 4.
	 */
	private static void _lambda$executeProcedure$417(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 7 passes 4 here.
	 */
	private static void _lambda$executeProcedure$416(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores SteelIngotItem as the first ingredient of category 4, recipe 7, with count 4.
	 */
	private static void _lambda$executeProcedure$415(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 4 for the first ingredient of category 4, recipe 7.
	 */
	private static void _lambda$executeProcedure$414(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 7 passes 1.
	 */
	private static void _lambda$executeProcedure$413(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the UpgradeTableBlock stack from category 4, recipe 7, the only branch reached with
	 * ui_current_recipe 7.
	 */
	private static void _lambda$executeProcedure$412(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 6 (RepairTableBlock) passes a Blocks.field_150350_a stack for its unused
	 * fifth slot.
	 */
	private static void _lambda$executeProcedure$411(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 4, recipe 6.
	 */
	private static void _lambda$executeProcedure$410(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 4, recipe 6.
	 */
	private static void _lambda$executeProcedure$409(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 6 passes 0 here.
	 */
	private static void _lambda$executeProcedure$408(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores a Blocks.field_150462_ai stack as the third ingredient of category 4, recipe 6, as
	 * recipe 7 also does.
	 */
	private static void _lambda$executeProcedure$407(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for the third ingredient of category 4, recipe 6.
	 */
	private static void _lambda$executeProcedure$406(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Blocks.field_150343_Z as the second ingredient of category 4, recipe 6, with count 4.
	 * Recipe 7 uses Items.field_151043_k in this pair.
	 */
	private static void _lambda$executeProcedure$405(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 6 passes 4 here.
	 */
	private static void _lambda$executeProcedure$404(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores SteelIngotItem as the first ingredient of category 4, recipe 6, with count 4.
	 */
	private static void _lambda$executeProcedure$403(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 4 for the first ingredient of category 4, recipe 6.
	 */
	private static void _lambda$executeProcedure$402(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 6 passes 1.
	 */
	private static void _lambda$executeProcedure$401(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the RepairTableBlock stack from category 4, recipe 6.
	 */
	private static void _lambda$executeProcedure$400(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 5 (CarbonSteelPipeItem) passes a Blocks.field_150350_a stack here.
	 */
	private static void _lambda$executeProcedure$399(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 4, recipe 5.
	 */
	private static void _lambda$executeProcedure$398(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 4, recipe 5.
	 */
	private static void _lambda$executeProcedure$397(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 5 passes 0 here.
	 */
	private static void _lambda$executeProcedure$396(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 4, recipe 5.
	 */
	private static void _lambda$executeProcedure$395(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the third count of category 4, recipe 5.
	 */
	private static void _lambda$executeProcedure$394(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item1 with a Blocks.field_150350_a stack, since category 4, recipe 5 has one
	 * ingredient.
	 */
	private static void _lambda$executeProcedure$393(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 5 passes 0 for the second count.
	 */
	private static void _lambda$executeProcedure$392(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores CarbonSteelIngotItem as the only ingredient of category 4, recipe 5, with count 3.
	 */
	private static void _lambda$executeProcedure$391(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the ingredient of category 4, recipe 5.
	 */
	private static void _lambda$executeProcedure$390(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 5 passes 1.
	 */
	private static void _lambda$executeProcedure$389(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the CarbonSteelPipeItem stack from category 4, recipe 5. The same item is the first
	 * ingredient of every category 2 recipe.
	 */
	private static void _lambda$executeProcedure$388(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 4 (SteelPipeItem) passes a Blocks.field_150350_a stack here.
	 */
	private static void _lambda$executeProcedure$387(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 4, recipe 4.
	 */
	private static void _lambda$executeProcedure$386(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 4, recipe 4.
	 */
	private static void _lambda$executeProcedure$385(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 4 passes 0 here.
	 */
	private static void _lambda$executeProcedure$384(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 4, recipe 4.
	 */
	private static void _lambda$executeProcedure$383(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the third count of category 4, recipe 4.
	 */
	private static void _lambda$executeProcedure$382(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item1 with a Blocks.field_150350_a stack for category 4, recipe 4.
	 */
	private static void _lambda$executeProcedure$381(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 4 passes 0 for the second count.
	 */
	private static void _lambda$executeProcedure$380(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores SteelIngotItem as the only ingredient of category 4, recipe 4, with count 3.
	 */
	private static void _lambda$executeProcedure$379(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the ingredient of category 4, recipe 4.
	 */
	private static void _lambda$executeProcedure$378(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 4 passes 1.
	 */
	private static void _lambda$executeProcedure$377(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the SteelPipeItem stack from category 4, recipe 4. That item is the first ingredient
	 * of all five category 1 recipes.
	 */
	private static void _lambda$executeProcedure$376(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 3 (IronPipeItem) passes a Blocks.field_150350_a stack here.
	 */
	private static void _lambda$executeProcedure$375(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 4, recipe 3.
	 */
	private static void _lambda$executeProcedure$374(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 4, recipe 3.
	 */
	private static void _lambda$executeProcedure$373(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 3 passes 0 here.
	 */
	private static void _lambda$executeProcedure$372(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack for category 4, recipe 3.
	 */
	private static void _lambda$executeProcedure$371(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the third count of category 4, recipe 3.
	 */
	private static void _lambda$executeProcedure$370(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item1 with a Blocks.field_150350_a stack for category 4, recipe 3.
	 */
	private static void _lambda$executeProcedure$369(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 3 passes 0 for the second count.
	 */
	private static void _lambda$executeProcedure$368(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151042_j as the only ingredient of category 4, recipe 3, with count 3.
	 */
	private static void _lambda$executeProcedure$367(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 3 for the ingredient of category 4, recipe 3.
	 */
	private static void _lambda$executeProcedure$366(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 3 passes 1.
	 */
	private static void _lambda$executeProcedure$365(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the IronPipeItem stack from category 4, recipe 3. The first four category 0 recipes
	 * use it as their first ingredient.
	 */
	private static void _lambda$executeProcedure$364(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 2 (GunpartsItem) passes GearItem as its fifth ingredient, with count 1.
	 * It is the only category 4 recipe with five ingredients.
	 */
	private static void _lambda$executeProcedure$363(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for the fifth count of category 4, recipe 2.
	 */
	private static void _lambda$executeProcedure$362(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores SpringItem as the fourth ingredient of category 4, recipe 2, with count 1.
	 */
	private static void _lambda$executeProcedure$361(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 2 passes 1 here.
	 */
	private static void _lambda$executeProcedure$360(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151045_i as the third ingredient of category 4, recipe 2, with count 1.
	 */
	private static void _lambda$executeProcedure$359(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 1 for the third ingredient of category 4, recipe 2.
	 */
	private static void _lambda$executeProcedure$358(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_234759_km_ as the second ingredient of category 4, recipe 2, with count
	 * 1.
	 */
	private static void _lambda$executeProcedure$357(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 2 passes 1 here.
	 */
	private static void _lambda$executeProcedure$356(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores CarbonSteelIngotItem as the first ingredient of category 4, recipe 2, with count 2.
	 */
	private static void _lambda$executeProcedure$355(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 2 for the first ingredient of category 4, recipe 2.
	 */
	private static void _lambda$executeProcedure$354(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 2 passes 1.
	 */
	private static void _lambda$executeProcedure$353(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the GunpartsItem stack from category 4, recipe 2. Every category 2 recipe lists
	 * GunpartsItem as its fourth ingredient.
	 */
	private static void _lambda$executeProcedure$352(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 1 (GearItem) passes a Blocks.field_150350_a stack here.
	 */
	private static void _lambda$executeProcedure$351(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the fifth count of category 4, recipe 1.
	 */
	private static void _lambda$executeProcedure$350(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item3 with a Blocks.field_150350_a stack for category 4, recipe 1.
	 */
	private static void _lambda$executeProcedure$349(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 1 passes 0 here.
	 */
	private static void _lambda$executeProcedure$348(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fills ui_item2 with a Blocks.field_150350_a stack, since category 4, recipe 1 uses two
	 * ingredients.
	 */
	private static void _lambda$executeProcedure$347(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 0 for the third count of category 4, recipe 1.
	 */
	private static void _lambda$executeProcedure$346(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores Items.field_151043_k as the second ingredient of category 4, recipe 1, with count 1.
	 */
	private static void _lambda$executeProcedure$345(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 1 passes 1 here.
	 */
	private static void _lambda$executeProcedure$344(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores SteelIngotItem as the first ingredient of category 4, recipe 1, with count 5.
	 */
	private static void _lambda$executeProcedure$343(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Writes 5 for the first ingredient of category 4, recipe 1, the largest count in category 4.
	 */
	private static void _lambda$executeProcedure$342(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Category 4, recipe 1 passes 1.
	 */
	private static void _lambda$executeProcedure$341(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Stores the GearItem stack from category 4, recipe 1. Like every other setter here, it runs
	 * only through ifPresent, so it never runs for an entity without the capability.
	 */
	private static void _lambda$executeProcedure$340(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}
}
