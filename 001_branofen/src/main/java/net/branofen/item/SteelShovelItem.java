/*
 * Registers a steel shovel named steel_shovel, made from an inline tier whose repair ingredient is
 * one steel ingot. Forge exposes it through the static holder after registration.
 */
package net.branofen.item;

import net.branofen.BranoFenModElements;
import net.branofen.itemgroup.TabBranoFenItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BranoFenModElements.ModElement.Tag
public class SteelShovelItem extends BranoFenModElements.ModElement {
    /**
     * Forge sets this to the item registered as frys_things:steel_shovel; until then it is null.
     */
    @ObjectHolder("frys_things:steel_shovel")
    public static final Item block = null;

    public SteelShovelItem(BranoFenModElements instance) {
        super(instance, 89);
    }

    @Override
    public void initElements() {
        // The tier and the shovel are created only when this supplier is invoked, not in the
        // constructor.
        elements.items.add(() -> new ShovelItem(new IItemTier() {
            public int func_200926_a() {
                return 960;
            }

            public float func_200928_b() {
                return 7.5F;
            }

            public float func_200929_c() {
                // This is the 3 shared with the sword; the axe, hoe and pickaxe use other values
                // here, while the remaining tier values are identical.
                return 3f;
            }

            public int func_200925_d() {
                return 2;
            }

            public int func_200927_e() {
                return 15;
            }

            public Ingredient func_200924_f() {
                return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(SteelIngotItem.block, (int) (1))});
            }
        }, 1, -3f, new Item.Properties().func_200916_a(TabBranoFenItemGroup.tab)) {
        }.setRegistryName("steel_shovel"));
    }
}
