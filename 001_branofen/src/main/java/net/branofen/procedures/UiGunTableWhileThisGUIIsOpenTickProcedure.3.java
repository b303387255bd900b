package net.branofen.procedures;

import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

/**
 * Small helpers that each store one gun table UI value on the
 * player's capability and then sync it to the entity.
 */
public class UiGunTableWhileThisGUIIsOpenTickProcedure {

	/**
	 * Stores the ItemStack reference as given, without copying it here. Later changes to that same
	 * stack object show through ui_item4 without another sync call.
	 */
	private static void setUiItem4(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		// The field is assigned before the sync call, so the call runs with the new value already
		// in place. capability is dereferenced without a check, so a null throws
		// NullPointerException and nothing is synced.
		capability.ui_item4 = value;
		// Each setter syncs right after its one write. Filling a full row of five items, five
		// counts, a product and its count makes twelve separate sync calls, each after one more
		// field has changed.
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The ingredient count is stored as passed, with no range, rounding or NaN check. Values such
	 * as 2.5, 0 or -1 are kept unchanged.
	 */
	private static void setUiIng4(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem3(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng3(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem2(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng2(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem1(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng1(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * ui_item0 is the lowest item slot. setUiItem0B through setUiItem0F write this same field.
	 */
	private static void setUiItem0(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * ui_ing0 pairs by index with ui_item0. Nothing here enforces that a count is set together
	 * with its item, so either can change alone.
	 */
	private static void setUiIng0(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The product count is kept as a double and not truncated, so 3.0 and 3.7 are both stored
	 * unchanged.
	 */
	private static void setUiProductNum(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Stores the product stack reference. Passing the same stack object used for an ingredient
	 * slot makes both fields refer to one object.
	 */
	private static void setUiProduct(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The recipe string is stored as passed, including null or an empty string. No parsing or
	 * validation happens here.
	 */
	private static void setUiRecipe7(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe7 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiRecipe6(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe6 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiRecipe5(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe5 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiRecipe4(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiRecipe3(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiRecipe2(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiRecipe1(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe1 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The recipe setters go from ui_recipe7 down to ui_recipe0, and no lettered variant writes
	 * these fields, so each recipe field has exactly one setter.
	 */
	private static void setUiRecipe0(String value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_recipe0 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes ui_item4, the same field as setUiItem4. The B suffix selects no separate slot, so
	 * whichever of the two setters runs last decides the stored stack.
	 */
	private static void setUiItem4B(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Writes the same ui_ing4 as setUiIng4. A B call after an unsuffixed call replaces that value,
	 * and both calls trigger a sync.
	 */
	private static void setUiIng4B(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem3B(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng3B(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem2B(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng2B(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem1B(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng1B(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem0B(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng0B(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiProductNumB(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiProductB(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Like the B group, each C setter writes an unsuffixed field (ui_item0 to ui_item4, ui_ing0 to
	 * ui_ing4, ui_productNum, ui_product). A C call overwrites whatever the matching unsuffixed or
	 * B setter stored earlier.
	 */
	private static void setUiItem4C(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng4C(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem3C(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng3C(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem2C(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng2C(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem1C(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng1C(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem0C(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng0C(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiProductNumC(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiProductC(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * D setters also share fields with every other group. For example, setUiProductNumB(2)
	 * followed by setUiProductNumD(5) leaves ui_productNum at 5.0.
	 */
	private static void setUiItem4D(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng4D(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem3D(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng3D(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem2D(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng2D(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem1D(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng1D(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem0D(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng0D(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiProductNumD(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiProductD(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * E setters write the same fields as every other group, so only call order decides which
	 * group's value stays.
	 */
	private static void setUiItem4E(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng4E(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem3E(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng3E(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem2E(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng2E(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem1E(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng1E(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem0E(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng0E(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiProductNumE(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiProductE(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * F setters again target the shared fields. Nothing here records which group last wrote a
	 * field.
	 */
	private static void setUiItem4F(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng4F(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem3F(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng3F(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem2F(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng2F(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing2 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem1F(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng1F(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing1 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem0F(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item0 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng0F(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing0 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiProductNumF(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_productNum = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiProductF(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_product = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The G group stops after slot 2. It has no setters for ingredients 1 and 0, the product count
	 * or the product, so those fields keep whatever an earlier group's setter stored.
	 */
	private static void setUiItem4G(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng4G(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing4 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem3G(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiIng3G(double value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_ing3 = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setUiItem2G(ItemStack value, Entity entity,
			BranoFenModVariables.PlayerVariables capability) {
		capability.ui_item2 = value;
		capability.syncPlayerVariables(entity);
	}

}
