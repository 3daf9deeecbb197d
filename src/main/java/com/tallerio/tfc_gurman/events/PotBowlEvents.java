package com.tallerio.tfc_gurman.events;

import com.mojang.logging.LogUtils;
import com.tallerio.tfc_gurman.items.BowlFoodItem;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;

import org.slf4j.Logger;

/**
 * Tracks bowls used with item-storage blocks and records a bowl in the NBT of bowl food items.
 */
@Mod.EventBusSubscriber(modid = "tfc_gurman", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PotBowlEvents {
    
    private static final Logger LOGGER = LogUtils.getLogger();
    
    // TFC Bowl ResourceLocations
    private static final ResourceLocation TFC_CERAMIC_BOWL = ResourceLocation.parse("tfc:ceramic/bowl");
    private static final ResourceLocation TFC_WOODEN_BOWL = ResourceLocation.parse("tfc:wooden/bowl");
    private static final ResourceLocation MINECRAFT_BOWL = ResourceLocation.parse("minecraft:bowl");
    
    // Cache to track bowls held when right-clicking blocks with item storage, per level
    private static final Map<Level, Map<BlockPos, ItemStack>> potBowlCache = new WeakHashMap<>();
    
    /**
     * Check if the given item is a valid bowl
     */
    private static boolean isValidBowl(ResourceLocation itemId) {
        if (itemId == null) return false;
        return itemId.equals(TFC_CERAMIC_BOWL) || 
               itemId.equals(TFC_WOODEN_BOWL) || 
               itemId.equals(MINECRAFT_BOWL);
    }
    
    /**
     * Caches the bowl held when right-clicking a block that has item storage
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // The level's f_46443_ flag is checked first, and this same early return opens every
        // handler in this class.
        if (event.getLevel().f_46443_) return;
        
        Player player = event.getEntity();
        ItemStack heldItem = player.m_21120_(event.getHand());
        BlockPos pos = event.getPos();
        BlockEntity be = event.getLevel().m_7702_(pos);
        
        // Nothing is cached for an empty hand or for a block without a block entity, because only
        // a block entity can expose the item handler capability.
        if (heldItem.m_41619_() || be == null) return;
        
        ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(heldItem.m_41720_());
        
        // If player is right-clicking a block with a bowl, cache it for future use
        if (isValidBowl(itemId)) {
            // Check if this block entity has item storage
            IItemHandler handler = be.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
            // A bowl is cached only at blocks with an item handler. A later click with a bowl at
            // the same position replaces the earlier entry. An entry is removed when a dish
            // records it.
            if (handler != null) {
                // This block has item storage, cache the bowl for future use
                ItemStack bowlCopy = heldItem.m_41777_();
                bowlCopy.m_41764_(1);
                potBowlCache.computeIfAbsent(event.getLevel(), level -> new HashMap<>()).put(pos, bowlCopy);
            }
        }
    }
    
    /**
     * Scans the slots of an opened container for bowls; no action is taken on a match
     */
    @SubscribeEvent
    public static void onContainerOpen(PlayerContainerEvent.Open event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        
        Player player = event.getEntity();
        AbstractContainerMenu menu = event.getContainer();
        
        for (int i = 0; i < menu.f_38839_.size(); i++) {
            Slot slot = menu.f_38839_.get(i);
            ItemStack slotStack = slot.m_7993_();
            
            if (!slotStack.m_41619_()) {
                ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(slotStack.m_41720_());
                if (itemId != null && !itemId.equals(TFC_CERAMIC_BOWL) && itemId.toString().equals("minecraft:bowl")) {
                }
            }
        }
    }
    
    /**
     * Records a bowl for bowl food items picked up from the world
     */
    @SubscribeEvent
    public static void onItemPickup(PlayerEvent.ItemPickupEvent event) {
        // This event is fired when a player picks up an item from the world
        if (event.getEntity().m_9236_().f_46443_) return;
        
        ItemStack stack = event.getStack();
        Player player = event.getEntity();
        
        // Only handle items that extend BowlFoodItem
        if (stack.m_41720_() instanceof BowlFoodItem) {
            // A bowl that is already saved is never overwritten. Otherwise the search runs with no
            // menu, so only the cache and the area scan can supply one.
            if (stack.m_41782_() && stack.m_41783_() != null && stack.m_41783_().m_128441_("bowl")) {
                // Read the saved bowl from NBT
                CompoundTag tag = stack.m_41783_();
                // 10 is the NBT compound tag type, the form saveBowlToNBT writes under "bowl".
                if (tag != null && tag.m_128425_("bowl", 10)) {
                    ItemStack.m_41712_(tag.m_128469_("bowl"));
                }
            } else {
                // No bowl saved, try to find one. The event's stack is a copy, so the bowl is
                // recorded on the inventory stacks that match it, where the pickup went.
                for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                    if (ItemStack.m_150942_(player.m_150109_().m_8020_(i), stack)) {
                        findAndSaveBowlForStack(player.m_150109_().m_8020_(i), player, null); // No menu context for pickup
                    }
                }
            }
        }
    }
    
    /**
     * Records a bowl for bowl food items in the player's inventory when a container is closed
     */
    @SubscribeEvent
    public static void onContainerClose(PlayerContainerEvent.Close event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        
        Player player = event.getEntity();
        AbstractContainerMenu menu = event.getContainer();
        
        // Every player inventory slot is checked. Several food stacks can record the same bowl,
        // because the bowl left in storage is never taken.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            
            // Only handle items that extend BowlFoodItem
            if (stack.m_41720_() instanceof BowlFoodItem) {
                // Only stacks with no "bowl" entry are searched. The open menu is passed, so its
                // slots take priority over the cache and the area scan.
                if (!stack.m_41782_() || stack.m_41783_() == null || !stack.m_41783_().m_128441_("bowl")) {
                    // No bowl saved yet: use the menu, the cached bowls or a nearby storage block
                    findAndSaveBowlForStack(stack, player, menu);
                }
            }
        }
    }
    
    /**
     * Find and save a bowl for the given food stack
     */
    public static void findAndSaveBowlForStack(ItemStack foodStack, Player player, AbstractContainerMenu menu) {
        // First, look for bowls in the currently open menu
        if (menu != null) {
            // The first step is the first valid bowl in the menu's own slots (not the player's
            // inventory), in slot order; the cache and the area scan are skipped when one is
            // found. If no step finds a bowl, the food stack is left unchanged.
            for (int i = 0; i < menu.f_38839_.size(); i++) {
                Slot slot = menu.f_38839_.get(i);
                ItemStack slotStack = slot.m_7993_();
                
                // The player's own inventory slots in the menu hold no bowl of this dish.
                if (!slotStack.m_41619_() && !(slot.f_40218_ instanceof Inventory)) {
                    ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(slotStack.m_41720_());
                    
                    if (isValidBowl(itemId)) {
                        // Found a bowl in the menu, save it
                        LOGGER.info("[PotBowlEvents] Found bowl in menu slot {}: {}", i, itemId);
                        ItemStack bowlCopy = slotStack.m_41777_();
                        bowlCopy.m_41764_(1);
                        saveBowlToNBT(foodStack, bowlCopy);
                        return;
                    }
                }
            }
        }
        
        // Then, look for cached bowls from recent right-click interactions
        Map<BlockPos, ItemStack> levelCache = potBowlCache.computeIfAbsent(player.m_9236_(), level -> new HashMap<>());
        LOGGER.info("[PotBowlEvents] Checking cached bowls. Cache size: {}", levelCache.size());
        
        BlockPos playerPos = player.m_20183_();
        BlockPos closestCachedPos = null;
        double closestDistance = Double.MAX_VALUE;
        
        // Only the entries of the player's own level are searched.
        for (Map.Entry<BlockPos, ItemStack> entry : levelCache.entrySet()) {
            BlockPos cachedPos = entry.getKey();
            ItemStack cachedBowl = entry.getValue();
            
            if (!cachedBowl.m_41619_()) {
                double distance = playerPos.m_123331_(cachedPos);
                // Because the comparison is strict, the first of several equally near entries
                // wins. HashMap iteration order is unspecified, so which entry counts as first is
                // not fixed.
                if (distance < closestDistance && distance <= 64) { // Within 8 blocks
                    closestDistance = distance;
                    closestCachedPos = cachedPos;
                }
            }
        }
        
        if (closestCachedPos != null) {
            ItemStack cachedBowl = levelCache.remove(closestCachedPos);
            
            // Save the cached bowl to the food stack
            ItemStack bowlCopy = cachedBowl.m_41777_();
            bowlCopy.m_41764_(1);
            saveBowlToNBT(foodStack, bowlCopy);
            return;
        }
        
        // If no cached bowl found, scan the area for nearby bowls
        for (int x = -8; x <= 8; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -8; z <= 8; z++) {
                    BlockPos checkPos = playerPos.m_7918_(x, y, z);
                    BlockEntity be = player.m_9236_().m_7702_(checkPos);
                    if (be != null) {
                        // Check whether the block entity has item storage
                        IItemHandler handler = be.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
                        if (handler != null) {
                            // Search for bowls in the storage block
                            for (int i = 0; i < handler.getSlots(); i++) {
                                ItemStack slotStack = handler.getStackInSlot(i);
                                if (!slotStack.m_41619_()) {
                                    ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(slotStack.m_41720_());
                                    
                                    if (isValidBowl(itemId)) {
                                        // Found a bowl, save it
                                        ItemStack bowlCopy = slotStack.m_41777_();
                                        bowlCopy.m_41764_(1);
                                        saveBowlToNBT(foodStack, bowlCopy);
                                        
                                        // Cache this bowl for future use
                                        levelCache.put(checkPos, bowlCopy);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Save a bowl to the food stack's NBT
     */
    private static void saveBowlToNBT(ItemStack stack, ItemStack bowl) {
        // Nothing is written unless both stacks pass the m_41619_ check.
        if (stack.m_41619_() || bowl.m_41619_()) return;
        
        CompoundTag tag = stack.m_41784_();
        CompoundTag bowlTag = new CompoundTag();
        bowl.m_41739_(bowlTag);
        // Any existing "bowl" entry is replaced. The key must match the one read in onItemPickup
        // and onContainerClose.
        tag.m_128365_("bowl", bowlTag);
    }
}
