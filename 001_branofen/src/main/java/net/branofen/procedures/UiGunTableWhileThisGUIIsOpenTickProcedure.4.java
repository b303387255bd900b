package net.branofen.procedures;

import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

// Small helper methods that each store a single UI value in a player's capability and then sync it to the player.
public class UiGunTableWhileThisGUIIsOpenTickProcedure {
	/**
	 * Writes ui_ing2, exactly as the helpers that end in 242, 222, 210, 198, 186 and 174 do. Any
	 * of them can stand in for another. If one is retargeted to a different field, callers that
	 * expect them to match will drift apart.
	 */
	private static void _lambda$executeProcedure$254(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		// The sync has to come after the assignment so the synced state carries the new value.
		// Swapping these two lines would send the previous ui_ing2, and the new one would only go
		// out on the next sync.
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Stores the passed ItemStack reference itself; this method makes no copy. Later changes to
	 * that stack object show through ui_item1. A null stack is stored as null, with no check here.
	 */
	private static void _lambda$executeProcedure$253(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Any double is accepted and stored unchanged, including zero, negatives and NaN. No range is
	 * enforced at this point.
	 */
	private static void _lambda$executeProcedure$252(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$251(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$250(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * ui_productNum is set apart from ui_product, so each write triggers its own sync. Between the
	 * two calls the synced pair can briefly disagree.
	 */
	private static void _lambda$executeProcedure$249(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Same as the other ui_item4 writers. The slot index is in the field name, so item0 to item4
	 * are five separate fields, not an array.
	 */
	private static void _lambda$executeProcedure$248(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$247(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$246(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$245(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$244(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$243(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$242(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$241(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$240(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$239(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$238(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$237(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$236(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * ui_recipe0 to ui_recipe7 are each written by exactly one helper in this class, ending in 228
	 * to 235. The string is stored as given, with a null or empty value left untouched.
	 */
	private static void _lambda$executeProcedure$235(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe7 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$234(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe6 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$233(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe5 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$232(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$231(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$230(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$229(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$228(String value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_recipe0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Every helper syncs once per call. Filling a whole set here means one sync each for product,
	 * productNum and five ing/item pairs, 12 syncs in all.
	 */
	private static void _lambda$executeProcedure$227(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$226(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$225(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$224(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$223(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$222(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$221(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * From here up to 227, the helpers repeat in runs of 12 that follow one field order. That
	 * order is product, productNum, ing0, item0, ing1, item1, ing2, item2, ing3, item3, ing4,
	 * item4. Runs are interchangeable because each position writes the same field.
	 */
	private static void _lambda$executeProcedure$220(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$219(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$218(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$217(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$216(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$215(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$214(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$213(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$212(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$211(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$210(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$209(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		// This run uses the same field order as the runs below 228. The next run, starting at 248,
		// stops after ui_ing2, so item2 to item4 have no writers in it.
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$208(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$207(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Overwrites ui_ing0 with no regard for its current value. Calling this twice with the same
	 * value still syncs twice.
	 */
	private static void _lambda$executeProcedure$206(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$205(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$204(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$203(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$202(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$201(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$200(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$199(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$198(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$197(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$196(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$195(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$194(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$193(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$192(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$191(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$190(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$189(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$188(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$187(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$186(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$185(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$184(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$183(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$182(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$181(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_productNum = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$180(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_product = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$179(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$178(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing4 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$177(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$176(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing3 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$175(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$174(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing2 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$173(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$172(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing1 = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$171(ItemStack value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_item0 = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Starts the first run, which has only ing/item pairs and no product or productNum writers.
	 * This run therefore covers 10 fields, not 12.
	 */
	private static void _lambda$executeProcedure$170(double value, Entity entity, BranoFenModVariables.PlayerVariables _vars) {
		_vars.ui_ing0 = value;
		_vars.syncPlayerVariables(entity);
	}

}
