package net.branofen.procedures;

import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

// Private helpers that each store one value into the player's UI variables and then sync those
// variables to the entity.
public class UiGunTableWhileThisGUIIsOpenTickProcedure {
	/**
	 * Each helper assigns the field before calling syncPlayerVariables, so the sync runs with the
	 * new value already in the variables object. Swapping the two lines would let the sync see the
	 * old value. Every call syncs once, so filling a whole row through these helpers (five items,
	 * five counts, product and product count) makes twelve sync calls.
	 */
	private static void setUiProductNum(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// If variables is null, this assignment throws NullPointerException before any sync is
		// attempted.
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The stack reference is stored as passed, with no null check and no copy made here. Later
	 * changes to the same ItemStack object are therefore seen through ui_product.
	 */
	private static void setUiProduct(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem4(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng4(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem3(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng3(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem2(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng2(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem1(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng1(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Item slots run from 0 to 4, five item-and-count pairs in all. The pairs are matched by
	 * index, so setUiItem0 goes with setUiIng0.
	 */
	private static void setUiItem0(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Counts are stored as double with no rounding or range check. A value such as 2.5, a negative
	 * number or NaN is kept and synced as given.
	 */
	private static void setUiIng0(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * setUiProductNum2 writes ui_productNum, the same field as setUiProductNum. The numeric suffix
	 * does not select a separate slot, so these calls overwrite each other, and the last one made
	 * wins.
	 */
	private static void setUiProductNum2(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * setUiProduct2 writes ui_product, the same field as setUiProduct, so either one replaces what
	 * the other stored.
	 */
	private static void setUiProduct2(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The _2 item and count helpers share fields with their unsuffixed forms: setUiItem4_2 and
	 * setUiItem4 both write ui_item4. Renaming or retyping a field means changing every helper in
	 * every group that writes it.
	 */
	private static void setUiItem4_2(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng4_2(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem3_2(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng3_2(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem2_2(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng2_2(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem1_2(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng1_2(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem0_2(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng0_2(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * setUiProductNum3 writes the same ui_productNum as setUiProductNum and setUiProductNum2.
	 */
	private static void setUiProductNum3(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * setUiProduct3 writes the same ui_product as the other product helpers.
	 */
	private static void setUiProduct3(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * Unlike the item, count and product helpers, the recipe helpers each write their own field,
	 * ui_recipe0 through ui_recipe7. That makes eight distinct recipe fields with one setter each.
	 */
	private static void setUiRecipe7(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		// The string is stored as passed, so a null or empty value is not rejected here.
		variables.ui_recipe7 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiRecipe6(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe6 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiRecipe5(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe5 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiRecipe4(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiRecipe3(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiRecipe2(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiRecipe1(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiRecipe0(String newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_recipe0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The _3 group writes ui_item4 through ui_ing0, the same ten fields as the unsuffixed and _2
	 * groups.
	 */
	private static void setUiItem4_3(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng4_3(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem3_3(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng3_3(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem2_3(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng2_3(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem1_3(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng1_3(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem0_3(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng0_3(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * setUiProductNum4 also writes ui_productNum.
	 */
	private static void setUiProductNum4(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiProduct4(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The _4 group again targets ui_item4 through ui_ing0, shared with every other numbered group.
	 */
	private static void setUiItem4_4(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng4_4(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem3_4(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng3_4(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem2_4(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng2_4(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem1_4(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng1_4(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem0_4(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng0_4(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * setUiProductNum5 also writes ui_productNum.
	 */
	private static void setUiProductNum5(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiProduct5(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The _5 item and count helpers write the same fields as the _4 ones.
	 */
	private static void setUiItem4_5(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng4_5(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem3_5(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng3_5(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem2_5(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng2_5(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem1_5(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng1_5(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem0_5(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng0_5(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * setUiProductNum6 also writes ui_productNum.
	 */
	private static void setUiProductNum6(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiProduct6(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * The _6 item and count helpers write the same fields as the _5 ones.
	 */
	private static void setUiItem4_6(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng4_6(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem3_6(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng3_6(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing3 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem2_6(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng2_6(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing2 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem1_6(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng1_6(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing1 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem0_6(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng0_6(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing0 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * setUiProductNum7 also writes ui_productNum. That makes seven helpers for this one field.
	 */
	private static void setUiProductNum7(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_productNum = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiProduct7(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_product = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiItem4_7(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	private static void setUiIng4_7(double newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_ing4 = newValue;
		variables.syncPlayerVariables(entity);
	}

	/**
	 * setUiItem3_7 writes ui_item3, the same field as setUiItem3 and setUiItem3_2 through
	 * setUiItem3_6.
	 */
	private static void setUiItem3_7(ItemStack newValue, Entity entity,
			BranoFenModVariables.PlayerVariables variables) {
		variables.ui_item3 = newValue;
		variables.syncPlayerVariables(entity);
	}

}
