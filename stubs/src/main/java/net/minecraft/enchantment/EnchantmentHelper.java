// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	/** The level of the first entry of the enchantment in the stack's list, 0 if it has none. */
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (stack.func_190926_b() || stack.func_77978_p() == null)
			return 0;
		ListNBT list = stack.func_77978_p().func_150295_c("Enchantments", 10);
		for (int i = 0; i < list.size(); i++)
			if (enchantment.getRegistryName().toString().equals(list.func_150305_b(i).func_74779_i("id")))
				return list.func_150305_b(i).func_74762_e("lvl");
		return 0;
	}

	/** The stack's enchantment list as a map (an enchantment listed twice gives its last level). */
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		if (stack.func_77978_p() == null)
			return map;
		ListNBT list = stack.func_77978_p().func_150295_c("Enchantments", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundNBT entry = list.func_150305_b(i);
			Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.func_74779_i("id")));
			if (e != null)
				map.put(e, entry.func_74762_e("lvl"));
		}
		return map;
	}

	/** Replaces the stack's enchantment list with one entry per enchantment of the map. */
	public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListNBT list = new ListNBT();
		enchantments.forEach((e, level) -> {
			if (e != null && level > 0) {
				CompoundNBT entry = new CompoundNBT();
				entry.func_74778_a("id", e.getRegistryName().toString());
				entry.func_74768_a("lvl", level);
				list.add(entry);
			}
		});
		if (list.isEmpty())
			stack.func_196082_o().func_82580_o("Enchantments");
		else
			stack.func_196082_o().func_218657_a("Enchantments", list);
	}
}
