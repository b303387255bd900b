/*
 * Adds extra pools to eight vanilla chest loot tables on the Forge bus as each table loads. Items
 * are named through RegistryObject handles and read with get() only when a matching table is being
 * built. Each matched table gets one item pool, and every table except the mineshaft also gets a
 * second bullet pool. Every pool is built the same way and differs only in name, item, count range
 * and chance.
 */
package net.branofen;

import net.minecraft.item.Item;
import net.minecraft.loot.ConstantRange;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.RandomValueRange;
import net.minecraft.loot.conditions.RandomChance;
import net.minecraft.loot.functions.SetCount;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "frys_things", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LootTablesRegistry {
    /**
     * Handles naming items in the frys_things namespace; the shown code reads them only through
     * get() while it builds pools.
     */
    private static final RegistryObject<Item> RANGER_RIFLE_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "ranger_rifle"), ForgeRegistries.ITEMS);
    private static final RegistryObject<Item> HMG_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "hmg"), ForgeRegistries.ITEMS);
    private static final RegistryObject<Item> OLD_WORLD_REVOLVER_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "old_world_revolver"), ForgeRegistries.ITEMS);
    private static final RegistryObject<Item> MACHINE_PISTOL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "machine_pistol"), ForgeRegistries.ITEMS);
    private static final RegistryObject<Item> COMPACT_SMG_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "compact_smg"), ForgeRegistries.ITEMS);
    private static final RegistryObject<Item> CLASSIC_PISTOL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "classic_pistol"), ForgeRegistries.ITEMS);
    private static final RegistryObject<Item> BULLET_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "bullet"), ForgeRegistries.ITEMS);
    private static final RegistryObject<Item> HEAVY_PISTOL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "heavy_pistol"), ForgeRegistries.ITEMS);
    private static final RegistryObject<Item> BINOCULARS_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "binoculars"), ForgeRegistries.ITEMS);

    @SubscribeEvent
    public static void injectLootTables(LootTableLoadEvent event) {
        ResourceLocation res = event.getName();
        res.func_110624_b();

        // Matches the loaded table's full namespace:path id. Because this is an else-if chain, one
        // event adds pools to at most one table, and any other table is left unchanged.
        if (res.toString().equals("minecraft:chests/woodland_mansion")) {
            // Each pool chains the same settings: a name, a SetCount function over a
            // RandomValueRange, a ConstantRange of 1, a RandomChance condition, and one
            // ItemLootEntry with argument 1. Here the range 1 to 1 fixes the stack at one
            // revolver, and the 0.05 chance gives it in about one mansion chest in twenty.
            LootPool pool = LootPool.func_216096_a().name("frys_things:old_world_revolver")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0f, 1.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.05f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) OLD_WORLD_REVOLVER_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            // Appends the pool to the table carried by the event, alongside the pools that table
            // already has.
            event.getTable().addPool(pool);
            // This second pool is separate from the first: a 0.1 chance of a bullet stack whose
            // count is drawn from 2 to 5. So a mansion chest can yield the revolver, bullets, both
            // or neither.
            LootPool pool2 = LootPool.func_216096_a().name("frys_things:bullet")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(2.0f, 5.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.1f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) BULLET_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool2);
        } else if (res.toString().equals("minecraft:chests/bastion_treasure")) {
            // Bastion treasure gets the HMG at a 0.35 chance. Its bullet pool below has a 0.4
            // chance and 8 to 24 per stack, the widest bullet range in this method.
            LootPool pool = LootPool.func_216096_a().name("frys_things:hmg")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0f, 1.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.35f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) HMG_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool);
            LootPool pool2 = LootPool.func_216096_a().name("frys_things:bullet")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(8.0f, 24.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.4f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) BULLET_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool2);
        } else if (res.toString().equals("minecraft:chests/end_city_treasure")) {
            // End city treasure gets the ranger rifle at a 0.25 chance, and bullets follow at a
            // 0.3 chance with 4 to 12 per stack.
            LootPool pool = LootPool.func_216096_a().name("frys_things:ranger_rifle")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0f, 1.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.25f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) RANGER_RIFLE_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool);
            LootPool pool2 = LootPool.func_216096_a().name("frys_things:bullet")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4.0f, 12.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.3f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) BULLET_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool2);
        } else if (res.toString().equals("minecraft:chests/jungle_temple")) {
            // Jungle temples get the machine pistol at a 0.5 chance. Their bullet pool, at 0.65
            // with 3 to 10 per stack, has the highest chance of any pool here.
            LootPool pool = LootPool.func_216096_a().name("frys_things:machine_pistol")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0f, 1.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.5f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) MACHINE_PISTOL_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool);
            LootPool pool2 = LootPool.func_216096_a().name("frys_things:bullet")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(3.0f, 10.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.65f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) BULLET_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool2);
        } else if (res.toString().equals("minecraft:chests/pillager_outpost")) {
            // Pillager outposts get the classic pistol at a 0.3 chance, and bullets follow at a
            // 0.4 chance with 2 to 8 per stack.
            LootPool pool = LootPool.func_216096_a().name("frys_things:classic_pistol")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0f, 1.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.3f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) CLASSIC_PISTOL_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool);
            LootPool pool2 = LootPool.func_216096_a().name("frys_things:bullet")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(2.0f, 8.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.4f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) BULLET_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool2);
        } else if (res.toString().equals("minecraft:chests/nether_bridge")) {
            // Nether bridge chests get the compact SMG at a 0.05 chance, roughly one chest in
            // twenty. Bullets follow at a 0.1 chance with 5 to 15 per stack.
            LootPool pool = LootPool.func_216096_a().name("frys_things:compact_smg")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0f, 1.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.05f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) COMPACT_SMG_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool);
            LootPool pool2 = LootPool.func_216096_a().name("frys_things:bullet")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5.0f, 15.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.1f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) BULLET_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool2);
        } else if (res.toString().equals("minecraft:chests/buried_treasure")) {
            // Buried treasure uses HEAVY_PISTOL_ITEM as the entry of this pool at a 0.4 chance.
            // Bullets follow at a 0.5 chance with 3 to 6 per stack.
            LootPool pool = LootPool.func_216096_a().name("frys_things:hmg")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0f, 1.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.4f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) HEAVY_PISTOL_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool);
            LootPool pool2 = LootPool.func_216096_a().name("frys_things:bullet")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(3.0f, 6.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.5f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) BULLET_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool2);
        } else if (res.toString().equals("minecraft:chests/abandoned_mineshaft")) {
            // The mineshaft is the only matched table that gets a single pool: binoculars at a 0.1
            // chance, with no bullet pool.
            LootPool pool = LootPool.func_216096_a().name("frys_things:binoculars")
                    .func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0f, 1.0f)))
                    .func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.1f))
                    .func_216045_a(ItemLootEntry.func_216168_a((IItemProvider) BINOCULARS_ITEM.get()).func_216086_a(1))
                    .func_216044_b();
            event.getTable().addPool(pool);
        }
    }
}
