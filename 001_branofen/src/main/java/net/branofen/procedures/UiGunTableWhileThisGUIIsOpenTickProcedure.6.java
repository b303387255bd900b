package net.branofen.procedures;

import net.branofen.BranoFenModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

// Small private helpers, each of which stores one value in the given player variables
// and then syncs those variables to the entity.
public class UiGunTableWhileThisGUIIsOpenTickProcedure {
	/**
	 * This helper writes ui_ing3 exactly as $64, $52, $40, $28 and $16 do. When several of them
	 * run in one tick, the last call decides the stored value, and each call still triggers its
	 * own sync.
	 */
	private static void _lambda$executeProcedure$84(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		// Any double is accepted here, including 0 and negatives. No clamping happens before the
		// sync.
		capability.ui_ing3 = ui_ing3;
		// The store must come before the sync. Swapped, the sync would carry the previous ui_ing3
		// and the new value would only go out with some later sync. Every helper in this class
		// keeps this same order.
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The ItemStack reference is stored as given, with no copy and no null check here. Later
	 * changes to the same stack object show up in ui_item2 without going through this helper, and
	 * are only sent out on the next sync.
	 */
	private static void _lambda$executeProcedure$83(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$82(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$81(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$80(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$79(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		// The item for slot 0 is stored by reference, like every ItemStack helper in this class.
		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$78(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Same rule as the other productNum helpers: any double, including fractions, NaN or
	 * negatives, is stored unchanged before the sync.
	 */
	private static void _lambda$executeProcedure$77(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This block runs $76 to $84 and covers nine fields: product, productNum, ing0/item0,
	 * ing1/item1, ing2/item2, then ing3. That is 2 + 3 × 2 + 1 = 9.
	 */
	private static void _lambda$executeProcedure$76(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$75(String ui_recipe7, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		// The String is stored as passed. Calling this twice with the same value still syncs
		// twice.
		capability.ui_recipe7 = ui_recipe7;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$74(String ui_recipe6, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe6 = ui_recipe6;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$73(String ui_recipe5, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe5 = ui_recipe5;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$72(String ui_recipe4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe4 = ui_recipe4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$71(String ui_recipe3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe3 = ui_recipe3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$70(String ui_recipe2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe2 = ui_recipe2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$69(String ui_recipe1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe1 = ui_recipe1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * $68 to $75 write the same eight recipe fields in the same order as $0 to $7. Either set
	 * leaves identical state after all eight calls.
	 */
	private static void _lambda$executeProcedure$68(String ui_recipe0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe0 = ui_recipe0;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$67(ItemStack ui_item4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item4 = ui_item4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$66(double ui_ing4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing4 = ui_ing4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$65(ItemStack ui_item3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item3 = ui_item3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$64(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$63(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$62(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$61(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$60(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$59(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$58(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$57(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * $56 to $67 repeat the same twelve-field layout.
	 */
	private static void _lambda$executeProcedure$56(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$55(ItemStack ui_item4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item4 = ui_item4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$54(double ui_ing4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing4 = ui_ing4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$53(ItemStack ui_item3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item3 = ui_item3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$52(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$51(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$50(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$49(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$48(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$47(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$46(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$45(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * $44 to $55 repeat the same twelve-field layout.
	 */
	private static void _lambda$executeProcedure$44(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$43(ItemStack ui_item4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item4 = ui_item4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$42(double ui_ing4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing4 = ui_ing4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$41(ItemStack ui_item3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item3 = ui_item3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$40(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$39(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$38(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$37(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$36(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$35(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$34(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$33(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * $32 to $43 repeat the same twelve-field layout: product, productNum, then ing/item for slots
	 * 0 to 4.
	 */
	private static void _lambda$executeProcedure$32(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$31(ItemStack ui_item4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item4 = ui_item4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$30(double ui_ing4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing4 = ui_ing4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$29(ItemStack ui_item3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item3 = ui_item3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$28(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$27(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$26(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$25(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$24(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$23(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$22(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$21(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * $20 to $31 repeat the twelve-field layout of $8 to $19, field for field.
	 */
	private static void _lambda$executeProcedure$20(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$19(ItemStack ui_item4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item4 = ui_item4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$18(double ui_ing4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing4 = ui_ing4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$17(ItemStack ui_item3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item3 = ui_item3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$16(double ui_ing3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing3 = ui_ing3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$15(ItemStack ui_item2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item2 = ui_item2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$14(double ui_ing2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing2 = ui_ing2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$13(ItemStack ui_item1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item1 = ui_item1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$12(double ui_ing1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_ing1 = ui_ing1;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$11(ItemStack ui_item0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_item0 = ui_item0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The caller must pass the capability that belongs to the same entity. The field is written on
	 * the capability, but the sync is told which entity to use, so mismatched arguments would sync
	 * one player's object against another entity.
	 */
	private static void _lambda$executeProcedure$10(double ui_ing0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		// The ingredient amount is kept as a double exactly as passed. A value of 0 is stored like
		// any other number.
		capability.ui_ing0 = ui_ing0;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The count is stored as a double with no rounding or range check. For example, passing 2.5
	 * stores 2.5 rather than 2, and a negative value is kept as is.
	 */
	private static void _lambda$executeProcedure$9(double ui_productNum, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_productNum = ui_productNum;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * This block runs $8 to $19 and holds twelve helpers: product, productNum, then an ing/item
	 * pair for each of slots 0 to 4. That is 2 + 5 × 2 = 12.
	 */
	private static void _lambda$executeProcedure$8(ItemStack ui_product, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		// Storing a whole block means one sync per field. Twelve calls make twelve syncs, and the
		// first eleven go out with some fields new and the rest still holding earlier values.
		capability.ui_product = ui_product;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$7(String ui_recipe7, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe7 = ui_recipe7;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$6(String ui_recipe6, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe6 = ui_recipe6;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$5(String ui_recipe5, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe5 = ui_recipe5;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$4(String ui_recipe4, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe4 = ui_recipe4;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$3(String ui_recipe3, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe3 = ui_recipe3;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$2(String ui_recipe2, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe2 = ui_recipe2;
		capability.syncPlayerVariables(entity);
	}

	private static void _lambda$executeProcedure$1(String ui_recipe1, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe1 = ui_recipe1;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The eight recipe helpers $0 to $7 write ui_recipe0 to ui_recipe7, one slot each. Nothing
	 * here checks the String, so null or an empty string is stored and synced as passed.
	 */
	private static void _lambda$executeProcedure$0(String ui_recipe0, Entity entity, BranoFenModVariables.PlayerVariables capability) {

		capability.ui_recipe0 = ui_recipe0;
		capability.syncPlayerVariables(entity);
	}
}
