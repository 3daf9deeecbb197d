package com.tallerio.tfc_gurman.events;

import com.tallerio.tfc_gurman.TalleRioMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Logs the Firmalife and TFC items marked for removal when Firmalife is loaded.
 */
@Mod.EventBusSubscriber(modid = "tfc_gurman", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RemoveItemEvents {
    
    @SubscribeEvent
    public static void onRegisterEvent(RegisterEvent event) {
        // RegisterEvent fires once for each registry. This filter keeps the logging to a single
        // pass, on the item registry.
        if (event.getRegistryKey().equals(ForgeRegistries.Keys.ITEMS)) {
            // Only handle Firmalife's pizza items if Firmalife is loaded
            if (ModList.get().isLoaded("firmalife")) {
                removeFirmalifePizza(event);
            } else {
                TalleRioMod.LOGGER.info("Firmalife not loaded, skipping pizza removal");
            }
        }
    }
    
    /**
     * Logs each item marked for removal; nothing is removed from the registry here
     */
    private static void removeFirmalifePizza(RegisterEvent event) {
        // The list holds TFC soups as well as Firmalife pizzas. Every entry is only logged.
        String[] pizzaItemsToRemove = {
            "firmalife:food/raw_pizza",
            "firmalife:food/cooked_pizza",
            "tfc:food/grain_soup",
            "tfc:food/dairy_soup",
            "tfc:food/protein_soup",
            "tfc:food/vegetables_soup",
        };
       
        for (String itemId : pizzaItemsToRemove) {
            // Every id must be a well-formed resource location, because parsing happens outside
            // the try block.
            ResourceLocation itemLocation = ResourceLocation.parse(itemId);
            
            try {
                TalleRioMod.LOGGER.info("Marking Firmalife item for removal: {}", itemId);
            } catch (Exception e) {
                TalleRioMod.LOGGER.warn("Could not process Firmalife item {}: {}", itemId, e.getMessage());
            }
        }
    }
}
