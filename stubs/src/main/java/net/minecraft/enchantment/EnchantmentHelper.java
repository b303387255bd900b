// Stand-in for the host (Minecraft/Forge): not the real game.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		Integer level = func_82781_a(stack).get(enchantment);
		return level == null ? 0 : level;
	}

	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		if (stack.func_77978_p() == null)
			return map;
		CompoundNBT tag = stack.func_77978_p().func_74775_l("Enchantments");
		for (String id : tag.func_150296_c()) {
			Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id));
			if (e != null)
				map.put(e, tag.func_74762_e(id));
		}
		return map;
	}

	public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		CompoundNBT tag = new CompoundNBT();
		enchantments.forEach((e, level) -> {
			if (e != null && level > 0)
				tag.func_74768_a(e.getRegistryName().toString(), level);
		});
		if (tag.isEmpty())
			stack.func_196082_o().func_82580_o("Enchantments");
		else
			stack.func_196082_o().func_218657_a("Enchantments", tag);
	}
}
