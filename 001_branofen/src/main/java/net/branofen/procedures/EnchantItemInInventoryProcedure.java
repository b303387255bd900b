package net.branofen.procedures;

import java.util.Map;

import net.branofen.BranoFenMod;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;

public class EnchantItemInInventoryProcedure {
	/**
	 * Called every tick from the carbon armor pieces' inventory tick. The stack keeps Projectile
	 * Protection at level 1: a stack without it gains it once, one at another level is set back to
	 * level 1, and one that has it at level 1 is left alone, so the entry is never listed twice.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				BranoFenMod.LOGGER.warn("Failed to load dependency itemstack for procedure EnchantItemInInventory!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (EnchantmentHelper.func_77506_a(Enchantments.field_180308_g, itemstack) != 1) {
			// addEnchantment appends an entry without looking for an existing one, so an entry at
			// another level is removed first, as RefreshGunCommandExecuted does for the same pieces.
			Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
			if (_enchantments.containsKey(Enchantments.field_180308_g)) {
				_enchantments.remove(Enchantments.field_180308_g);
				EnchantmentHelper.func_82782_a(_enchantments, itemstack);
			}
			itemstack.func_77966_a(Enchantments.field_180308_g, (int) 1);
		}
	}
}
