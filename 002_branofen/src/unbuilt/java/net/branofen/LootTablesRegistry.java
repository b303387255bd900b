/*
 * Adds extra pools to eight vanilla chest loot tables as they load, so the mod's items can turn up
 * in structure chests. Forge calls injectLootTables on its main event bus for each loaded table.
 * The method matches the table's full id against a fixed chain of strings, and on a match it
 * appends two single-item pools built from the static RegistryObject handles. The handles are
 * created by name in the static block, and get() is called on them only inside the handler. So the
 * items need to be registered under those names before any of these tables loads. Tables that
 * match no branch are left unchanged.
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
    * Handles to items in the frys_things namespace, looked up by registry name rather than held as
    * direct references. Each is set by the static block and read with get() only while a pool is
    * being built.
    */
   private static final RegistryObject<Item> RANGER_RIFLE_ITEM;
   private static final RegistryObject<Item> HMG_ITEM;
   private static final RegistryObject<Item> OLD_WORLD_REVOLVER_ITEM;
   private static final RegistryObject<Item> MACHINE_PISTOL_ITEM;
   private static final RegistryObject<Item> COMPACT_SMG_ITEM;
   private static final RegistryObject<Item> CLASSIC_PISTOL_ITEM;
   private static final RegistryObject<Item> BULLET_ITEM;
   private static final RegistryObject<Item> BULLET_LARGE_ITEM;
   private static final RegistryObject<Item> HEAVY_PISTOL_ITEM;
   private static final RegistryObject<Item> BINOCULARS_ITEM;
   private static final RegistryObject<Item> SULFUR_ITEM;

   public LootTablesRegistry() {
   }

   /**
    * Runs for every loot table Forge loads, not only chest tables. Because the branches form an
    * else-if chain on exact ids, at most one branch fires per call, and a table gets at most two
    * new pools from here.
    */
   @SubscribeEvent
   public static void injectLootTables(LootTableLoadEvent event) {
      ResourceLocation res = event.getName();
      res.func_110624_b();
      // Compares the whole namespace:path string. A table with the same path in another namespace
      // does not match.
      if (res.toString().equals("minecraft:chests/woodland_mansion")) {
         // Every pool follows one pattern: a SetCount range, a ConstantRange, a RandomChance
         // condition and one ItemLootEntry. Here the revolver's RandomChance is 0.05, about one
         // success in twenty. Its count range runs from 1 to 1, so a success gives exactly one
         // revolver.
         LootPool pool = LootPool.func_216096_a().name("frys_things:old_world_revolver").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 1.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.05F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)OLD_WORLD_REVOLVER_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
         // Reassigning pool is fine because the first pool is already in the table. Bullets use a
         // RandomValueRange from 2 to 5, giving between 2 and 5 bullets when the 0.1 chance
         // passes.
         pool = LootPool.func_216096_a().name("frys_things:bullet").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(2.0F, 5.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.1F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)BULLET_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
      } else if (res.toString().equals("minecraft:chests/bastion_treasure")) {
         // Bastion chests get the hmg at 0.15, and bullet_large at 0.3 with 8 to 24 per drop.
         LootPool pool = LootPool.func_216096_a().name("frys_things:hmg").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 1.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.15F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)HMG_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
         pool = LootPool.func_216096_a().name("frys_things:bullet_large").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(8.0F, 24.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.3F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)BULLET_LARGE_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
      } else if (res.toString().equals("minecraft:chests/end_city_treasure")) {
         // End city treasure also gives bullet_large at the same 0.3 chance, but its range of 4 to
         // 12 is half the bastion's 8 to 24. The pool name frys_things:bullet_large repeats across
         // tables but never within one branch.
         LootPool pool = LootPool.func_216096_a().name("frys_things:ranger_rifle").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 1.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.15F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)RANGER_RIFLE_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
         pool = LootPool.func_216096_a().name("frys_things:bullet_large").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(4.0F, 12.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.3F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)BULLET_LARGE_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
      } else if (res.toString().equals("minecraft:chests/jungle_temple")) {
         // Jungle temples have the highest chances in the chain: 0.25 for the machine pistol and
         // 0.5 for 3 to 10 bullets.
         LootPool pool = LootPool.func_216096_a().name("frys_things:machine_pistol").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 1.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.25F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)MACHINE_PISTOL_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
         pool = LootPool.func_216096_a().name("frys_things:bullet").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(3.0F, 10.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.5F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)BULLET_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
      } else if (res.toString().equals("minecraft:chests/pillager_outpost")) {
         // Pillager outposts use 0.1 for the classic pistol, and 0.2 for 2 to 8 bullets.
         LootPool pool = LootPool.func_216096_a().name("frys_things:classic_pistol").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 1.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.1F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)CLASSIC_PISTOL_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
         pool = LootPool.func_216096_a().name("frys_things:bullet").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(2.0F, 8.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.2F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)BULLET_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
      } else if (res.toString().equals("minecraft:chests/nether_bridge")) {
         // The compact smg's 0.05 is the lowest chance here, shared only with the revolver and the
         // binoculars. Bullets from this table come in the widest range, 5 to 15, at 0.1.
         LootPool pool = LootPool.func_216096_a().name("frys_things:compact_smg").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 1.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.05F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)COMPACT_SMG_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
         pool = LootPool.func_216096_a().name("frys_things:bullet").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(5.0F, 15.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.1F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)BULLET_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
      } else if (res.toString().equals("minecraft:chests/buried_treasure")) {
         // Buried treasure gives the heavy pistol at 0.2, and 3 to 6 bullets at 0.4.
         LootPool pool = LootPool.func_216096_a().name("frys_things:heavy_pistol").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 1.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.2F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)HEAVY_PISTOL_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
         pool = LootPool.func_216096_a().name("frys_things:bullet").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(3.0F, 6.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.4F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)BULLET_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
      } else if (res.toString().equals("minecraft:chests/abandoned_mineshaft")) {
         // The mineshaft branch is the only one whose pools hold no bullet item: binoculars at
         // 0.05, then sulfur.
         LootPool pool = LootPool.func_216096_a().name("frys_things:binoculars").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 1.0F))).func_216046_a(ConstantRange.func_215835_a(1)).func_212840_b_(RandomChance.func_216004_a(0.05F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)BINOCULARS_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
         // Sulfur is the only pool given a ConstantRange of 4; every other pool uses 1. Its count
         // range of 1 to 4 and its 0.15 chance are otherwise set up like the rest.
         pool = LootPool.func_216096_a().name("frys_things:sulfur").func_212841_b_(SetCount.func_215932_a(RandomValueRange.func_215837_a(1.0F, 4.0F))).func_216046_a(ConstantRange.func_215835_a(4)).func_212840_b_(RandomChance.func_216004_a(0.15F)).func_216045_a(ItemLootEntry.func_216168_a((IItemProvider)SULFUR_ITEM.get()).func_216086_a(1)).func_216044_b();
         event.getTable().addPool(pool);
      }

   }

   static {
      // Runs once, when the class is first initialized, before Forge can call the static handler,
      // so every handle exists by the first table load. Only the registry name is fixed here, and
      // the item itself is resolved later through get().
      RANGER_RIFLE_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "ranger_rifle"), ForgeRegistries.ITEMS);
      HMG_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "hmg"), ForgeRegistries.ITEMS);
      OLD_WORLD_REVOLVER_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "old_world_revolver"), ForgeRegistries.ITEMS);
      MACHINE_PISTOL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "machine_pistol"), ForgeRegistries.ITEMS);
      COMPACT_SMG_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "compact_smg"), ForgeRegistries.ITEMS);
      CLASSIC_PISTOL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "classic_pistol"), ForgeRegistries.ITEMS);
      BULLET_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "bullet"), ForgeRegistries.ITEMS);
      BULLET_LARGE_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "bullet_large"), ForgeRegistries.ITEMS);
      HEAVY_PISTOL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "heavy_pistol"), ForgeRegistries.ITEMS);
      BINOCULARS_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "binoculars"), ForgeRegistries.ITEMS);
      SULFUR_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "sulfur"), ForgeRegistries.ITEMS);
   }
}
