package net.branofen.procedures;

import net.branofen.BranoFenModVariables.PlayerVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

/**
 * Every helper here writes exactly one ui_ field on the given PlayerVariables and then syncs it
 * for the given entity. There are seven identical groups of twelve helpers. Each group covers
 * ui_product, ui_productNum and the five pairs ui_ing0/ui_item0 through ui_ing4/ui_item4. Within a
 * group the suffix rises with the field order, e.g. 412 product, 413 productNum, 414 ing0, 415
 * item0, up to 423 item4.
 */
public class UiGunTableWhileThisGUIIsOpenTickProcedure {

	/**
	 * The ItemStack is stored as passed, with no null or emptiness check. The field holds the same
	 * reference, so later changes to that stack show through ui_item4 without this helper syncing
	 * again.
	 */
	private static void _lambda$executeProcedure$423(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		// The field is assigned before the sync so the synced state carries the new value. With
		// the two lines swapped, the old value would be sent and the new one would wait for some
		// later sync.
		playerVariables.ui_item4 = uI_item4;
		// Each helper syncs on its own, so setting all twelve fields of a group through these
		// helpers costs twelve syncs for the same entity.
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * The double is stored unchecked. Zero, negatives and NaN are kept as given.
	 */
	private static void _lambda$executeProcedure$422(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$421(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$420(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$419(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$418(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$417(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$416(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$415(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$414(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * ui_productNum is a double and is not rounded, so a value such as 2.5 is stored and synced as
	 * 2.5.
	 */
	private static void _lambda$executeProcedure$413(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * The product stack is stored by reference with no null check, like the ui_item fields.
	 */
	private static void _lambda$executeProcedure$412(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * A new group of twelve starts here and writes the same fields in the same order as the group
	 * above.
	 */
	private static void _lambda$executeProcedure$411(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$410(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$409(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$408(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$407(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$406(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$405(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$404(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$403(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$402(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$401(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$400(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Third group, with the same fields and the same write-then-sync order.
	 */
	private static void _lambda$executeProcedure$399(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$398(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$397(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$396(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$395(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$394(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$393(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$392(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$391(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$390(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$389(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$388(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fourth group. Only the suffix differs from the groups above.
	 */
	private static void _lambda$executeProcedure$387(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$386(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$385(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$384(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$383(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$382(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$381(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$380(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$379(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$378(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$377(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$376(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Fifth group, again one field per helper followed by one sync.
	 */
	private static void _lambda$executeProcedure$375(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$374(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$373(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$372(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$371(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$370(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$369(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$368(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$367(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$366(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$365(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$364(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Sixth group, covering the same twelve fields.
	 */
	private static void _lambda$executeProcedure$363(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$362(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$361(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$360(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$359(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$358(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$357(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$356(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$355(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$354(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$353(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$352(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

	/**
	 * Seventh and last group, with ui_product at 340 and ui_item4 at 351.
	 */
	private static void _lambda$executeProcedure$351(ItemStack uI_item4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item4 = uI_item4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$350(double uI_ing4, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing4 = uI_ing4;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$349(ItemStack uI_item3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item3 = uI_item3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$348(double uI_ing3, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing3 = uI_ing3;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$347(ItemStack uI_item2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item2 = uI_item2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$346(double uI_ing2, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing2 = uI_ing2;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$345(ItemStack uI_item1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item1 = uI_item1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$344(double uI_ing1, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing1 = uI_ing1;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$343(ItemStack uI_item0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_item0 = uI_item0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$342(double uI_ing0, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_ing0 = uI_ing0;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$341(double uI_productNum, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_productNum = uI_productNum;
		playerVariables.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$340(ItemStack uI_product, Entity entity, PlayerVariables playerVariables) {
		playerVariables.ui_product = uI_product;
		playerVariables.syncPlayerVariables(entity);
	}

}
