/*
 * Gives a fixed set of items, found by registry id, two numeric model properties, zoom and shoot,
 * so their item models can switch variants from the holder's state. At client setup, clientLoad
 * resolves each item handle and registers a CheckZoom getter for every item, and a CheckShootFrame
 * getter for every item except the binoculars. When a stack is drawn, the game calls the matching
 * getter with the stack, world and holder. The getter passes the holder to a procedure in a
 * one-entry map and turns the result into a float. Neither getter class has fields, so each new
 * instance behaves the same as any other.
 */
package net.branofen;

import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

import net.branofen.procedures.GetAnimationFrameProcedure;
import net.branofen.procedures.GetCurrentZoomTicksProcedure;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GunModelAnim {

    /**
     * Each field is a lazy handle on an item id in the Forge item registry. RegistryObject.of
     * creates no item, so every id here must be registered elsewhere. The item is looked up when
     * get() is called, which happens only inside clientLoad, during client setup after
     * registration has run.
     */
    private final static RegistryObject<Item> BINOCULARS_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "binoculars"),ForgeRegistries.ITEMS);
    /**
     * The musket, flintlock, blunderbuss and pepperbox ids come in three tiers each: base,
     * upgraded and best. Each tier is a separate item with its own id, so each needs its own field
     * and its own registrations.
     */
    private final static RegistryObject<Item> MUSKET_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "musket"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> MUSKET_UPGRADED_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "musket_upgraded"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> MUSKET_BEST_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "musket_best"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> FLINTLOCK_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "flintlock"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> FLINTLOCK_UPGRADED_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "flintlock_upgraded"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> FLINTLOCK_BEST_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "flintlock_best"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> BLUNDERBUSS_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "blunderbuss"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> BLUNDERBUSS_UPGRADED_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "blunderbuss_upgraded"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> BLUNDERBUSS_BEST_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "blunderbuss_best"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> PEPPERBOX_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "pepperbox"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> PEPPERBOX_UPGRADED_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "pepperbox_upgraded"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> PEPPERBOX_BEST_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "pepperbox_best"), ForgeRegistries.ITEMS);
    /**
     * The revolver group has base, best and heavy entries and no upgraded one. Adding a tier or a
     * new gun means adding a field here and a pair of registrations in clientLoad.
     */
    private final static RegistryObject<Item> REVOLVER_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "revolver"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> REVOLVER_BEST_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "revolver_best"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> REVOLVER_HEAVY_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "revolver_heavy"), ForgeRegistries.ITEMS);
    /**
     * The lever action, doublebarrel and pump action groups have only a base and a best entry.
     * Their getters are the same shared classes, so tiers cannot differ in how zoom or shoot is
     * computed.
     */
    private final static RegistryObject<Item> LEVER_ACTION_RIFLE_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "lever_action_rifle"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> LEVER_ACTION_BEST_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "lever_action_best"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> DOUBLEBARREL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "doublebarrel"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> DOUBLEBARREL_BEST_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "doublebarrel_best"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> PUMP_ACTION_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "pump_action"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> PUMP_ACTION_BEST_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "pump_action_best"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> BOLT_ACTION_RIFLE_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "bolt_action_rifle"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> SNIPER_RIFLE_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "sniper_rifle"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> SEMI_AUTO_PISTOL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "semi_auto_pistol"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> MACHINEGUN_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "machinegun"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> SMG_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "smg"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> COMBAT_SHOTGUN_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "combatshotgun"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> ASSAULT_RIFLE_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "assault_rifle"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> BATTLE_RIFLE_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "battle_rifle"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> RANGER_RIFLE_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "ranger_rifle"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> OLD_WORLD_REVOLVER_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "old_world_revolver"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> HMG_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "hmg"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> COMPACT_SMG_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "compact_smg"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> MACHINE_PISTOL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "machine_pistol"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> CLASSIC_PISTOL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "classic_pistol"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> HEAVY_PISTOL_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "heavy_pistol"), ForgeRegistries.ITEMS);
    private final static RegistryObject<Item> GRENADE_LAUNCHER_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "grenade_launcher"), ForgeRegistries.ITEMS);
    /**
     * A wrong or unregistered id here is not noticed when the class loads. It only shows up once
     * clientLoad calls get() on this handle.
     */
    private final static RegistryObject<Item> CANNON_ITEM = RegistryObject.of(new ResourceLocation("frys_things", "cannon"), ForgeRegistries.ITEMS);

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {

        // A ResourceLocation with no namespace falls in the minecraft namespace, so model override
        // predicates name these properties simply zoom and shoot. The binoculars are the only item
        // given zoom without shoot, so their model can react to aiming but not to firing frames.
        ItemModelsProperties.func_239418_a_(BINOCULARS_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());

        //MUSKET
        ItemModelsProperties.func_239418_a_(MUSKET_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        // Properties are stored per item, so the same name and getter class must be registered
        // again for every item that uses them. An item left out here reads no value for that
        // property, and its model overrides on it never apply.
        ItemModelsProperties.func_239418_a_(MUSKET_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        // The upgraded and best tiers repeat the base pair exactly. A model shared between tiers
        // therefore sees the same zoom and shoot values for the same holder state.
        ItemModelsProperties.func_239418_a_(MUSKET_UPGRADED_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(MUSKET_UPGRADED_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(MUSKET_BEST_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(MUSKET_BEST_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        //FLINTLOCK PISTOL
        ItemModelsProperties.func_239418_a_(FLINTLOCK_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        // Both properties read the holder, not the stack. If a holder carries two of these guns,
        // both report the same frame and zoom state.
        ItemModelsProperties.func_239418_a_(FLINTLOCK_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(FLINTLOCK_UPGRADED_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(FLINTLOCK_UPGRADED_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(FLINTLOCK_BEST_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(FLINTLOCK_BEST_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        //BLUNDERBUSS
        ItemModelsProperties.func_239418_a_(BLUNDERBUSS_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(BLUNDERBUSS_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(BLUNDERBUSS_UPGRADED_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(BLUNDERBUSS_UPGRADED_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(BLUNDERBUSS_BEST_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(BLUNDERBUSS_BEST_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        //PEPPERBOX
        ItemModelsProperties.func_239418_a_(PEPPERBOX_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(PEPPERBOX_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(PEPPERBOX_UPGRADED_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(PEPPERBOX_UPGRADED_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(PEPPERBOX_BEST_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(PEPPERBOX_BEST_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        //REVOLVER
        ItemModelsProperties.func_239418_a_(REVOLVER_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        // The revolver group's three entries each get both properties. The heavy entry is treated
        // the same as the other two.
        ItemModelsProperties.func_239418_a_(REVOLVER_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(REVOLVER_BEST_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(REVOLVER_BEST_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(REVOLVER_HEAVY_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(REVOLVER_HEAVY_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        //LEVER ACTION
        ItemModelsProperties.func_239418_a_(LEVER_ACTION_RIFLE_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(LEVER_ACTION_RIFLE_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(LEVER_ACTION_BEST_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(LEVER_ACTION_BEST_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        //DOUBLEBARREL
        ItemModelsProperties.func_239418_a_(DOUBLEBARREL_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(DOUBLEBARREL_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(DOUBLEBARREL_BEST_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(DOUBLEBARREL_BEST_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        //PUMP ACTION
        ItemModelsProperties.func_239418_a_(PUMP_ACTION_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());
        ItemModelsProperties.func_239418_a_(PUMP_ACTION_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());

        ItemModelsProperties.func_239418_a_(PUMP_ACTION_BEST_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());
        ItemModelsProperties.func_239418_a_(PUMP_ACTION_BEST_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());

        //BOLT ACTION
        ItemModelsProperties.func_239418_a_(BOLT_ACTION_RIFLE_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(BOLT_ACTION_RIFLE_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(SNIPER_RIFLE_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(SNIPER_RIFLE_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(SEMI_AUTO_PISTOL_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(SEMI_AUTO_PISTOL_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        // The machinegun, SMG, HMG and machine pistol entries use the same frame property as the
        // single-shot guns. Any difference in how often the frame changes must come from the
        // animation procedure, not from this getter.
        ItemModelsProperties.func_239418_a_(MACHINEGUN_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(MACHINEGUN_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(SMG_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(SMG_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(COMBAT_SHOTGUN_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(COMBAT_SHOTGUN_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(ASSAULT_RIFLE_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(ASSAULT_RIFLE_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(BATTLE_RIFLE_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(BATTLE_RIFLE_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(RANGER_RIFLE_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(RANGER_RIFLE_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(OLD_WORLD_REVOLVER_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(OLD_WORLD_REVOLVER_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(HMG_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(HMG_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(COMPACT_SMG_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(COMPACT_SMG_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(MACHINE_PISTOL_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(MACHINE_PISTOL_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        ItemModelsProperties.func_239418_a_(CLASSIC_PISTOL_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(CLASSIC_PISTOL_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        // As with the pump action pair, shoot is registered first here. Apart from that order, the
        // heavy pistol uses the same item, names and getters as the rest.
        ItemModelsProperties.func_239418_a_(HEAVY_PISTOL_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());
        ItemModelsProperties.func_239418_a_(HEAVY_PISTOL_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());

        // The grenade launcher and cannon use the same two getters as the firearms. Their models
        // can switch on zoom and shoot in the same way.
        ItemModelsProperties.func_239418_a_(GRENADE_LAUNCHER_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(GRENADE_LAUNCHER_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());

        // This is the last registration. Every handle declared above has now been resolved through
        // get() and given at least the zoom property.
        ItemModelsProperties.func_239418_a_(CANNON_ITEM.get(), new ResourceLocation("zoom"), new net.branofen.GunModelAnim.CheckZoom());
        ItemModelsProperties.func_239418_a_(CANNON_ITEM.get(), new ResourceLocation("shoot"), new net.branofen.GunModelAnim.CheckShootFrame());
    }

    // Model property: current animation frame minus one, never below zero; -1 without a holder
    public static class CheckShootFrame implements IItemPropertyGetter {
        /**
         * The method asks the animation procedure for the holder's current frame, subtracts one
         * and clamps the result at zero. Model overrides match when a property is at or above the
         * predicate's value, so each value from 1 up can select its own shooting model.
         */
        public float call(ItemStack itemStack, @Nullable ClientWorld clientWorld, @Nullable LivingEntity entity) {
            // The null check must come before the map is built, because Guava's ImmutableMap.of
            // rejects null values. It also separates stacks drawn with a holder from stacks drawn
            // without one.
            if(entity != null) {
                // The holder is the only dependency passed, under the key entity. The procedure
                // returns a boxed Double, which is narrowed to float on the next line.
                Double frame = GetAnimationFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity));
                // For example, frame 3.0 gives 2.0 and frame 1.0 gives 0. Frame 0.0 gives max(-1,
                // 0), which is 0. So frames 0 and 1 both report 0, and a model cannot tell them
                // apart; the first frame it can react to is 2, which reports 1.
                return Math.max(frame.floatValue() - 1, 0);
            }else{
                // -1 is below every non-negative predicate value, so no shoot override with a
                // threshold of 0 or more matches a stack drawn with no holder. The model then
                // falls back to its base form.
                return -1;
            }
        }
    }
    // Model property: 1 while zoomed in for at least one tick, else 0; -1 without a holder
    public static class CheckZoom implements IItemPropertyGetter {
        /**
         * The method turns the holder's current zoom tick count into a flag. Any count of one or
         * more reports fully zoomed, so the model cannot show how long zoom has lasted.
         */
        public float call(ItemStack itemStack, @Nullable ClientWorld clientWorld, @Nullable LivingEntity entity) {
            // As in CheckShootFrame, this check keeps a null holder out of ImmutableMap.of, which
            // does not accept null values.
            if(entity != null) {
                // For example, 0 ticks gives 0, while 1 tick and 20 ticks both give 1. The int
                // results of the conditional are widened to float on return.
                return GetCurrentZoomTicksProcedure.executeProcedure(ImmutableMap.of("entity", entity)) >= 1 ? 1 : 0;
            }else{
                // With no holder, -1 keeps even a zoom predicate of 0 from matching. A zoom
                // threshold of 0 therefore matches only stacks that have a holder.
                return -1;
            }
        }
    }
}
