/*
 * Records which bowl a bowl-based food was made in and hands that bowl back when the food is eaten
 * or used up in crafting. On crafting (m_7836_) or on the first inventory tick (m_6883_), it looks
 * for a bowl in the open menu's own slots, the stack's Forge item-handler capability, or
 * serialized "ForgeCaps" NBT, and writes the first match under the stack's "bowl" key. When use
 * finishes (m_5922_), and from the crafting-remainder methods, getBowlFromStack reads that key
 * first and falls back to the same sources, writing back whatever it finds so later calls stop at
 * the tag. Every bowl candidate this class finds is filtered by isValidBowl, which accepts exactly
 * three item ids. A second key, "bowl_checked", marks stacks the tick path has already examined so
 * that search runs once per stack.
 */
package com.tallerio.tfc_gurman.items;

import com.mojang.logging.LogUtils;
import com.tallerio.tfc_gurman.events.PotBowlEvents;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import org.slf4j.Logger;

public class BowlFoodItem extends Item {
    /**
     * Compared as a ResourceLocation in isValidBowl, while the other two accepted ids are compared
     * as strings; the result is the same for either form.
     */
    private static final ResourceLocation TFC_CERAMIC_BOWL = ResourceLocation.parse("tfc:ceramic/bowl");
    private static final Logger LOGGER = LogUtils.getLogger();
    
    public BowlFoodItem(Properties properties) {
        super(properties);
    }
    
    /**
     * Runs when the food is crafted. The menu search comes first, so a bowl still in the grid is
     * preferred over anything in the food stack's own data; attemptToSaveBowl is only the
     * fallback.
     */
    @Override
    public void m_7836_(ItemStack stack, Level level, Player player) {
        super.m_7836_(stack, level, player);

        LOGGER.info("[BowlFoodItem] onCraftedBy called! Item: {}", 
                BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()));
        
        // With no open menu (f_36096_ null), the menu search is skipped and only the stack's own
        // capability and NBT are tried.
        if (player.f_36096_ != null) {
            LOGGER.info("[BowlFoodItem] onCraftedBy: Checking crafting menu...");
            // The first accepted bowl in the open menu's own slots is taken, in slot order. The
            // player's inventory slots in the menu are passed over.
            ItemStack bowlInGrid = findBowlInMenu(player.f_36096_);
            if (!bowlInGrid.m_41619_()) {
                LOGGER.info("[BowlFoodItem] onCraftedBy: Found bowl in crafting menu: {}",
                        BuiltInRegistries.f_257033_.m_7981_(bowlInGrid.m_41720_()));
                // The return skips attemptToSaveBowl and the final NBT log, so a grid bowl always
                // overwrites whatever "bowl" entry the stack already had.
                saveBowlToNBT(stack, bowlInGrid);
                return;
            }
        }
        
        // Does nothing if a "bowl" entry already exists; otherwise tries the capability first,
        // then ForgeCaps NBT.
        attemptToSaveBowl(stack, player);
        
        if (stack.m_41782_()) {
            LOGGER.info("[BowlFoodItem] Final NBT after onCraftedBy: {}", stack.m_41783_());
        }
    }
    
    
    /**
     * Walks menu.f_38839_ in index order and returns a one-count copy of the first accepted bowl,
     * or ItemStack.f_41583_ when no qualifying slot holds one.
     */
    private ItemStack findBowlInMenu(AbstractContainerMenu menu) {
        // Cherche dans les slots du menu hors inventaire du joueur (CraftingMenu, InventoryMenu, etc.)
        for (int i = 0; i < menu.f_38839_.size(); i++) {
            Slot slot = menu.f_38839_.get(i);
            ItemStack slotStack = slot.m_7993_();
            if (!(slot.f_40218_ instanceof Inventory) && isValidBowl(slotStack)) {
                // A copy is returned so the menu slot's stack is left as it is; only the
                // single-bowl copy is written into the food's NBT.
                ItemStack bowlCopy = slotStack.m_41777_();
                bowlCopy.m_41764_(1);
                LOGGER.info("[BowlFoodItem] Found bowl in menu slot {}: {}", i,
                    BuiltInRegistries.f_257033_.m_7981_(bowlCopy.m_41720_()));
                return bowlCopy;
            }
        }
        return ItemStack.f_41583_;
    }
    
    /**
     * Scans every index of the player's m_150109_() up to m_6643_(), first match wins, and returns
     * a one-count copy, or ItemStack.f_41583_ if no slot holds an accepted bowl.
     */
    private ItemStack findBowlInPlayerInventory(Player player) {
        // Cherche dans tout l'inventaire du joueur
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack slotStack = player.m_150109_().m_8020_(i);
            if (isValidBowl(slotStack)) {
                ItemStack bowlCopy = slotStack.m_41777_();
                bowlCopy.m_41764_(1);
                LOGGER.info("[BowlFoodItem] Found bowl in inventory slot {}: {}", i,
                    BuiltInRegistries.f_257033_.m_7981_(bowlCopy.m_41720_()));
                return bowlCopy;
            }
        }
        return ItemStack.f_41583_;
    }
    
    /**
     * Called every tick while the stack sits in an entity's inventory. The two early returns keep
     * the pot/container search to at most one attempt per stack.
     */
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);

        // A stack that already carries any "bowl" entry is left untouched, so a crafted or
        // previously resolved bowl is never replaced here.
        if (stack.m_41782_() && stack.m_41783_() != null && stack.m_41783_().m_128441_("bowl")) {
            return;
        }

        CompoundTag tag = stack.m_41784_();
        // Once "bowl_checked" is true the search never runs again for this stack, even if it
        // failed.
        if (tag.m_128471_("bowl_checked")) {
            return;
        }
        // The flag is set before the Player check, so a stack first ticked in a non-player entity
        // is marked checked and never searched later.
        tag.m_128379_("bowl_checked", true);

        if (entity instanceof Player player) {
            LOGGER.info("[BowlFoodItem] inventoryTick: Item without bowl NBT detected, attempting to save bowl from pot/container");
            attemptToSaveBowlFromPot(stack, player, level);
        }
    }
    
    /**
     * Tries the serialized ForgeCaps entries first, then hands the stack to PotBowlEvents and
     * checks afterwards whether a "bowl" compound was written.
     */
    private void attemptToSaveBowlFromPot(ItemStack stack, Player player, Level level) {
        LOGGER.info("[PotBowl] Attempting to save bowl for pot recipe item: {}",
            BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()));

        if (stack.m_41782_() && stack.m_41783_() != null) {
            CompoundTag tag = stack.m_41783_();
            LOGGER.info("[PotBowl] Item NBT keys: {}", tag.m_128431_());

            // Only a "ForgeCaps" entry of tag type 10 is read; any other type skips straight to
            // the PotBowlEvents call.
            if (tag.m_128425_("ForgeCaps", 10)) {
                CompoundTag caps = tag.m_128469_("ForgeCaps");
                LOGGER.info("[PotBowl] ForgeCaps keys: {}", caps.m_128431_());

                // Unlike getBowlFromForgeCaps, no preferred key list is used here. Each entry's
                // "Item" compound is tried in the order the keys are returned, and the first
                // accepted bowl is saved as a one-count copy.
                for (String key : caps.m_128431_()) {
                    CompoundTag capTag = caps.m_128469_(key);
                    LOGGER.info("[PotBowl] Checking ForgeCaps[{}]: {}", key, capTag);
                    if (capTag.m_128425_("Item", 10)) {
                        ItemStack bowlStack = ItemStack.m_41712_(capTag.m_128469_("Item"));
                        if (isValidBowl(bowlStack)) {
                            LOGGER.info("[PotBowl] Found bowl in ForgeCaps[{}]: {}", key,
                                BuiltInRegistries.f_257033_.m_7981_(bowlStack.m_41720_()));
                            ItemStack bowlCopy = bowlStack.m_41777_();
                            bowlCopy.m_41764_(1);
                            saveBowlToNBT(stack, bowlCopy);
                            return;
                        }
                    }
                }
            }
        }

        // The null third argument is passed as is. Success is judged only by reading a type-10
        // "bowl" entry back from the stack afterwards, whichever code wrote it.
        PotBowlEvents.findAndSaveBowlForStack(stack, player, null);

        if (stack.m_41782_() && stack.m_41783_() != null && stack.m_41783_().m_128425_("bowl", 10)) {
            ItemStack savedBowl = ItemStack.m_41712_(stack.m_41783_().m_128469_("bowl"));
            LOGGER.info("[PotBowl] Bowl saved successfully: {}",
                BuiltInRegistries.f_257033_.m_7981_(savedBowl.m_41720_()));
        } else {
            LOGGER.error("[PotBowl] Bowl was NOT saved! Item NBT: {}", stack.m_41783_());
        }
    }
    
    /**
     * Fallback used by m_7836_ when the menu holds no accepted bowl. Each source is tried in turn,
     * and the first hit is written with saveBowlToNBT.
     */
    private void attemptToSaveBowl(ItemStack stack, Player player) {
        String itemName = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString();
        LOGGER.info("[BowlFoodItem] attemptToSaveBowl called for item: {}", itemName);
        
        CompoundTag tag = stack.m_41783_();
        // An existing "bowl" entry from an earlier call ends the search, so repeated calls do not
        // replace an already recorded bowl.
        if (tag != null && tag.m_128441_("bowl")) {
            ItemStack existingBowl = ItemStack.m_41712_(tag.m_128469_("bowl"));
            LOGGER.info("[BowlFoodItem] Bowl already saved in NBT: {}", 
                BuiltInRegistries.f_257033_.m_7981_(existingBowl.m_41720_()));
            return;
        }
        
        LOGGER.info("[BowlFoodItem] Bowl not found in NBT, searching...");
        LOGGER.info("[BowlFoodItem] ItemStack NBT: {}", stack.m_41783_());
        
        // The dump and key listing below only log; they do not affect which bowl is chosen.
        if (stack.m_41782_()) {
            CompoundTag fullNbt = stack.m_41783_();
            LOGGER.info("[BowlFoodItem] Full NBT dump: {}", fullNbt);
            if (fullNbt != null && fullNbt.m_128425_("ForgeCaps", 10)) {
                CompoundTag caps = fullNbt.m_128469_("ForgeCaps");
                LOGGER.info("[BowlFoodItem] ForgeCaps keys: {}", caps.m_128431_());
                for (String key : caps.m_128431_()) {
                    LOGGER.info("[BowlFoodItem] ForgeCaps[{}]: {}", key, caps.m_128469_(key));
                }
            }
        }
        
        // The live capability is asked before the serialized ForgeCaps NBT. If the capability
        // returns a bowl, the NBT is not consulted.
        ItemStack bowlStack = getBowlFromCapability(stack);
        if (!bowlStack.m_41619_()) {
            LOGGER.info("[BowlFoodItem] Found bowl in capability: {}", 
                BuiltInRegistries.f_257033_.m_7981_(bowlStack.m_41720_()));
            saveBowlToNBT(stack, bowlStack);
            return;
        }
        
        
        bowlStack = getBowlFromForgeCaps(stack);
        if (!bowlStack.m_41619_()) {
            LOGGER.info("[BowlFoodItem] Found bowl in ForgeCaps NBT: {}", 
                BuiltInRegistries.f_257033_.m_7981_(bowlStack.m_41720_()));
            saveBowlToNBT(stack, bowlStack);
            return;
        }
        
        LOGGER.warn("[BowlFoodItem] No bowl found in capability or ForgeCaps! Cannot determine which bowl was used.");
    }
    
    /**
     * Checks every slot of the ITEM_HANDLER capability, not just slot 0 as getBowlFromStack does,
     * and returns a one-count copy of the first accepted bowl, or ItemStack.f_41583_.
     */
    private ItemStack getBowlFromCapability(ItemStack stack) {
        try {
            IItemHandler containerHandler = stack.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
            if (containerHandler != null) {
                LOGGER.info("[BowlFoodItem] Capability handler found, slots: {}", containerHandler.getSlots());
                for (int i = 0; i < containerHandler.getSlots(); i++) {
                    ItemStack containerStack = containerHandler.getStackInSlot(i);
                    if (!containerStack.m_41619_()) {
                        LOGGER.info("[BowlFoodItem] Capability slot {} contains: {}", i, 
                            BuiltInRegistries.f_257033_.m_7981_(containerStack.m_41720_()));
                        if (isValidBowl(containerStack)) {
                            ItemStack bowlCopy = containerStack.m_41777_();
                            bowlCopy.m_41764_(1);
                            LOGGER.info("[BowlFoodItem] Found valid bowl in capability slot {}: {}", i, 
                                BuiltInRegistries.f_257033_.m_7981_(bowlCopy.m_41720_()));
                            return bowlCopy;
                        }
                    }
                }
            } else {
                LOGGER.info("[BowlFoodItem] No capability handler available");
            }
        } catch (Exception e) {
            // Any exception from the capability is logged with its stack trace and treated as "no
            // bowl", so crafting carries on to the NBT search.
            LOGGER.warn("[BowlFoodItem] Exception reading capability: {}", e.getMessage(), e);
        }
        return ItemStack.f_41583_;
    }
    
    /**
     * Reads the bowl from the stack's serialized ForgeCaps without needing the live capability. A
     * stack whose m_41782_() is false returns ItemStack.f_41583_ at once.
     */
    private ItemStack getBowlFromForgeCaps(ItemStack stack) {
        if (!stack.m_41782_()) return ItemStack.f_41583_;

        CompoundTag nbt = stack.m_41783_();
        if (nbt != null && nbt.m_128425_("ForgeCaps", 10)) {
            CompoundTag caps = nbt.m_128469_("ForgeCaps");
            LOGGER.info("[BowlFoodItem] Searching ForgeCaps with keys: {}", caps.m_128431_());

            // Keys are tried in this listed order, and within each key the seven item keys below.
            // The first accepted bowl wins, so an earlier key beats a later one even if both hold
            // a bowl.
            String[] possibleKeys = {
                "firmalife:container",
                "firmalife:bowl_container",
                "firmalife:food_container",
                "firmalife:item_handler",
                "tfc:container"
            };

            for (String key : possibleKeys) {
                if (caps.m_128425_(key, 10)) {
                    CompoundTag containerCap = caps.m_128469_(key);
                    LOGGER.info("[BowlFoodItem] Found capability key: {}, content: {}", key, containerCap);

                    // Each name must hold a type-10 compound to be parsed as a stack. A compound
                    // that parses to a non-bowl is passed over and the next name is tried.
                    String[] itemKeys = {"Item", "Stack", "container", "bowl", "Bowl", "item", "stack"};
                    for (String itemKey : itemKeys) {
                        if (containerCap.m_128425_(itemKey, 10)) {
                            ItemStack bowlStack = ItemStack.m_41712_(containerCap.m_128469_(itemKey));
                            LOGGER.info("[BowlFoodItem] Found ItemStack in {}.{}: {}", key, itemKey, 
                                bowlStack.m_41619_() ? "EMPTY" : BuiltInRegistries.f_257033_.m_7981_(bowlStack.m_41720_()));
                            if (isValidBowl(bowlStack)) {
                                return bowlStack;
                            }
                        }
                    }

                    // Fallback when the capability stores only an item id. Example:
                    // {"tfc:container": {"id": "minecraft:bowl"}} has none of the compounds above,
                    // so the id string is parsed, found in the registry, turned into a new stack
                    // and accepted.
                    if (containerCap.m_128425_("id", 8)) {
                        String itemId = containerCap.m_128461_("id");
                        LOGGER.info("[BowlFoodItem] Found id in {}: {}", key, itemId);
                        ResourceLocation itemLoc = ResourceLocation.m_135820_(itemId);
                        if (itemLoc != null && BuiltInRegistries.f_257033_.m_7804_(itemLoc)) {
                            ItemStack bowlStack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(itemLoc));
                            if (isValidBowl(bowlStack)) {
                                return bowlStack;
                            }
                        }
                    }
                }
            }

            // Last resort: any ForgeCaps entry, including the preferred ones already tried, is
            // checked for an "Item" compound. Key order follows the compound's own iteration.
            for (String key : caps.m_128431_()) {
                CompoundTag testCap = caps.m_128469_(key);
                LOGGER.info("[BowlFoodItem] Checking key: {}, type: {}", key, testCap.m_6458_());
                if (testCap.m_128425_("Item", 10)) {
                    ItemStack bowlStack = ItemStack.m_41712_(testCap.m_128469_("Item"));
                    if (isValidBowl(bowlStack)) {
                        LOGGER.info("[BowlFoodItem] Found bowl in ForgeCaps[{}].Item: {}", key, 
                            BuiltInRegistries.f_257033_.m_7981_(bowlStack.m_41720_()));
                        return bowlStack;
                    }
                }
            }
        }
        return ItemStack.f_41583_;
    }
    
    /**
     * Writes the bowl under "bowl", replacing any previous entry, and then reads it back to check
     * that the stored "id" matches the bowl's registry id. Nothing is written if either stack is
     * m_41619_().
     */
    private void saveBowlToNBT(ItemStack stack, ItemStack bowl) {
        if (!stack.m_41619_() && !bowl.m_41619_()) {
            ResourceLocation bowlId = BuiltInRegistries.f_257033_.m_7981_(bowl.m_41720_());
            LOGGER.info("[BowlFoodItem] saveBowlToNBT: Saving bowl {} to NBT", bowlId);
            LOGGER.info("[BowlFoodItem] saveBowlToNBT: Bowl ItemStack: count={}, NBT={}", 
                bowl.m_41613_(), bowl.m_41783_());
            
            CompoundTag tag = stack.m_41784_();
            CompoundTag bowlTag = new CompoundTag();
            // The bowl is serialized into a fresh compound, so later changes to the bowl stack do
            // not reach the stored tag.
            bowl.m_41739_(bowlTag);
            
            LOGGER.info("[BowlFoodItem] saveBowlToNBT: Bowl tag before save: {}", bowlTag);
            LOGGER.info("[BowlFoodItem] saveBowlToNBT: Bowl tag contains 'id': {}, value: {}", 
                bowlTag.m_128425_("id", 8), bowlTag.m_128425_("id", 8) ? bowlTag.m_128461_("id") : "N/A");
            
            tag.m_128365_("bowl", bowlTag);
            
            LOGGER.info("[BowlFoodItem] saveBowlToNBT: Saved! Full NBT after save: {}", tag);
            
            // Verification only logs. A missing tag or an id mismatch is reported but not retried
            // or rolled back.
            if (tag.m_128425_("bowl", 10)) {
                CompoundTag savedBowl = tag.m_128469_("bowl");
                String savedId = savedBowl.m_128425_("id", 8) ? savedBowl.m_128461_("id") : "NO ID";
                LOGGER.info("[BowlFoodItem] saveBowlToNBT: VERIFIED - Bowl tag saved correctly. ID in tag: {}", savedId);
                if (!savedId.equals(bowlId.toString())) {
                    LOGGER.error("[BowlFoodItem] saveBowlToNBT: ERROR - Bowl ID mismatch! Expected: {}, Got: {}", bowlId, savedId);
                }
            } else {
                LOGGER.error("[BowlFoodItem] saveBowlToNBT: ERROR - Bowl tag not found after save!");
            }
        } else {
            LOGGER.warn("[BowlFoodItem] saveBowlToNBT: Cannot save - foodStack empty: {}, bowl empty: {}", 
                stack.m_41619_(), bowl.m_41619_());
        }
    }
    
    /**
     * Runs when the food finishes being used, and hands back the recorded bowl. The bowl is
     * returned only to a player whose flag (logged as "instabuild") is false, and only if a bowl
     * was found.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        String itemName = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString();
        LOGGER.info("[BowlFoodItem] finishUsingItem called for: {}", itemName);
        LOGGER.info("[BowlFoodItem] ItemStack NBT before consumption: {}", stack.m_41783_());
        
        ItemStack bowlStack = ItemStack.f_41583_;
        
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            // The bowl is looked up before super.m_5922_ runs, so the lookup sees the stack as it
            // was when use finished.
            bowlStack = getBowlFromStack(stack);
            if (!bowlStack.m_41619_()) {
                LOGGER.info("[BowlFoodItem] Retrieved bowl: {}", 
                    BuiltInRegistries.f_257033_.m_7981_(bowlStack.m_41720_()));
            } else {
                LOGGER.warn("[BowlFoodItem] NO BOWL FOUND IN STACK!");
            }
        }
        
        ItemStack result = super.m_5922_(stack, level, entity);
        
        if (entity instanceof Player player && !player.m_150110_().f_35937_ && !bowlStack.m_41619_()) {
            // If super left nothing in hand, the bowl itself becomes the returned stack; otherwise
            // it has to go into the inventory.
            if (result.m_41619_()) {
                LOGGER.info("[BowlFoodItem] Result empty, returning bowl");
                return bowlStack;
            } else {
                LOGGER.info("[BowlFoodItem] Adding bowl to inventory: {}", 
                    BuiltInRegistries.f_257033_.m_7981_(bowlStack.m_41720_()));
                // If m_36054_ reports the bowl could not be added,
                // ItemHandlerHelper.giveItemToPlayer is used so the bowl is still handed over.
                if (!player.m_150109_().m_36054_(bowlStack)) {
                    ItemHandlerHelper.giveItemToPlayer(player, bowlStack);
                }
            }
        } else {
            // This branch also runs for non-player entities and when no bowl was found; both cases
            // just log and return super's result.
            LOGGER.warn("[BowlFoodItem] Not returning bowl - instabuild: {}, bowlEmpty: {}", 
                entity instanceof Player && ((Player) entity).m_150110_().f_35937_, 
                bowlStack.m_41619_());
        }
        return result;
    }
    
    /**
     * Matches Forge's crafting-remainder hook on Item. Calling it goes through getBowlFromStack,
     * which may write a "bowl" entry into the stack as a side effect.
     */
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return !getBowlFromStack(stack).m_41619_();
    }
    
    /**
     * Returns the bowl found in the stack as the crafting remainder, or ItemStack.f_41583_ when
     * none is found.
     */
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        ItemStack bowl = getBowlFromStack(stack);
        return bowl.m_41619_() ? ItemStack.f_41583_ : bowl;
    }
    
    /**
     * Finds the bowl for an existing food stack, using the same order every time: "bowl"/"Bowl"
     * tag, capability slot 0, preferred ForgeCaps keys, "tfc:container", any ForgeCaps entry one
     * level deep, then top-level "Container" and "container" ids. Any hit after the tag step is
     * written back with persistBowl.
     */
    private ItemStack getBowlFromStack(ItemStack foodStack) {
        if (foodStack.m_41619_()) {
            LOGGER.info("[BowlFoodItem] getBowlFromStack: foodStack is empty");
            return ItemStack.f_41583_;
        }
        
        LOGGER.info("[BowlFoodItem] getBowlFromStack: checking NBT tag first");
        ItemStack tagged = readBowlTag(foodStack);
        if (!tagged.m_41619_()) {
            LOGGER.info("[BowlFoodItem] Found bowl in NBT tag: {}", BuiltInRegistries.f_257033_.m_7981_(tagged.m_41720_()));
            return tagged;
        }
        LOGGER.info("[BowlFoodItem] No bowl found in NBT tag, checking capability...");
        
        try {
            IItemHandler containerHandler = foodStack.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
            // Only slot 0 is read here, and only when the handler reports at least one slot, so an
            // empty handler falls through to the NBT search.
            if (containerHandler != null && containerHandler.getSlots() > 0) {
                ItemStack containerStack = containerHandler.getStackInSlot(0);
                LOGGER.info("[BowlFoodItem] Capability slot 0: {}", 
                    containerStack.m_41619_() ? "EMPTY" : BuiltInRegistries.f_257033_.m_7981_(containerStack.m_41720_()));
                if (isValidBowl(containerStack)) {
                    LOGGER.info("[BowlFoodItem] Found valid bowl in capability, persisting to NBT");
                    // A one-bowl copy, so the handler's own stack is neither handed out nor emptied.
                    ItemStack bowlCopy = containerStack.m_41777_();
                    bowlCopy.m_41764_(1);
                    persistBowl(foodStack, bowlCopy);
                    return bowlCopy;
                }
            } else {
                LOGGER.info("[BowlFoodItem] No capability handler available");
            }
        } catch (Exception e) {
            LOGGER.warn("[BowlFoodItem] Exception reading capability: {}", e.getMessage());
        }
        
        // The stored-data searches below run only when the capability step found nothing or threw.
        if (foodStack.m_41782_()) {
            CompoundTag nbt = foodStack.m_41783_();
            if (nbt != null) {
                if (nbt.m_128425_("ForgeCaps", 10)) {
                    CompoundTag caps = nbt.m_128469_("ForgeCaps");
                    
                    // A shorter key list than getBowlFromForgeCaps, with five item names instead
                    // of seven. "tfc:container" is handled separately below with only "Item".
                    String[] possibleKeys = {
                        "firmalife:container",
                        "firmalife:bowl_container",
                        "firmalife:food_container"
                    };
                    
                    for (String key : possibleKeys) {
                        if (caps.m_128425_(key, 10)) {
                            CompoundTag containerCap = caps.m_128469_(key);
                            String[] itemKeys = {"Item", "Stack", "container", "bowl", "Bowl"};
                            for (String itemKey : itemKeys) {
                                if (containerCap.m_128425_(itemKey, 10)) {
                                    ItemStack bowlStack = ItemStack.m_41712_(containerCap.m_128469_(itemKey));
                                    if (isValidBowl(bowlStack)) {
                                        persistBowl(foodStack, bowlStack);
                                        return bowlStack;
                                    }
                                }
                            }
                            if (containerCap.m_128425_("id", 8)) {
                                String itemId = containerCap.m_128461_("id");
                                ResourceLocation itemLoc = ResourceLocation.m_135820_(itemId);
                                if (itemLoc != null && BuiltInRegistries.f_257033_.m_7804_(itemLoc)) {
                                    ItemStack bowlStack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(itemLoc));
                                    if (isValidBowl(bowlStack)) {
                                        persistBowl(foodStack, bowlStack);
                                        return bowlStack;
                                    }
                                }
                            }
                        }
                    }
                    
                    if (caps.m_128425_("tfc:container", 10)) {
                        CompoundTag containerCap = caps.m_128469_("tfc:container");
                        if (containerCap.m_128425_("Item", 10)) {
                            ItemStack bowlStack = ItemStack.m_41712_(containerCap.m_128469_("Item"));
                            if (isValidBowl(bowlStack)) {
                                persistBowl(foodStack, bowlStack);
                                return bowlStack;
                            }
                        }
                    }
                    
                    // Each entry is checked at its top level, then each of its compound children
                    // for an "Item" compound. Example: {"x": {"inner": {"Item": {...bowl...}}}} is
                    // found on the nested pass.
                    for (String key : caps.m_128431_()) {
                        CompoundTag testCap = caps.m_128469_(key);
                        if (testCap.m_128425_("Item", 10)) {
                            ItemStack bowlStack = ItemStack.m_41712_(testCap.m_128469_("Item"));
                            if (isValidBowl(bowlStack)) {
                                persistBowl(foodStack, bowlStack);
                                return bowlStack;
                            }
                        }
                        for (String nestedKey : testCap.m_128431_()) {
                            if (testCap.m_128425_(nestedKey, 10)) {
                                CompoundTag nested = testCap.m_128469_(nestedKey);
                                if (nested.m_128425_("Item", 10)) {
                                    ItemStack bowlStack = ItemStack.m_41712_(nested.m_128469_("Item"));
                                    if (isValidBowl(bowlStack)) {
                                        persistBowl(foodStack, bowlStack);
                                        return bowlStack;
                                    }
                                }
                            }
                        }
                    }
                }
                
                // A top-level string id is turned into a new stack. An empty string is skipped
                // before parsing, and an id that is not in the registry yields nothing.
                if (nbt.m_128425_("Container", 8)) {
                    String containerId = nbt.m_128461_("Container");
                    if (!containerId.isEmpty()) {
                        ResourceLocation containerLoc = ResourceLocation.m_135820_(containerId);
                        if (containerLoc != null && BuiltInRegistries.f_257033_.m_7804_(containerLoc)) {
                            ItemStack bowlStack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(containerLoc));
                            if (isValidBowl(bowlStack)) {
                                persistBowl(foodStack, bowlStack);
                                return bowlStack;
                            }
                        }
                    }
                }
                
                // The same lookup for the lower-case key, tried only after "Container" gives no
                // bowl.
                if (nbt.m_128425_("container", 8)) {
                    String containerId = nbt.m_128461_("container");
                    if (!containerId.isEmpty()) {
                        ResourceLocation containerLoc = ResourceLocation.m_135820_(containerId);
                        if (containerLoc != null && BuiltInRegistries.f_257033_.m_7804_(containerLoc)) {
                            ItemStack bowlStack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(containerLoc));
                            if (isValidBowl(bowlStack)) {
                                persistBowl(foodStack, bowlStack);
                                return bowlStack;
                            }
                        }
                    }
                }
                
            }
        }
        
        // Every source failed; the caller gets ItemStack.f_41583_, and m_5922_ then returns no
        // bowl.
        LOGGER.warn("[BowlFoodItem] getBowlFromStack: NO BOWL FOUND ANYWHERE! Returning EMPTY");
        LOGGER.info("[BowlFoodItem] Full NBT dump: {}", foodStack.m_41783_());
        return ItemStack.f_41583_;
    }

    /**
     * Reads a stored bowl from the stack's own tag. "bowl" is tried before "Bowl"; an entry that
     * is not type 10, or that parses to an item isValidBowl rejects, is passed over for the next
     * key.
     */
    private ItemStack readBowlTag(ItemStack foodStack) {
        if (!foodStack.m_41782_()) {
            LOGGER.info("[BowlFoodItem] readBowlTag: No NBT tag");
            return ItemStack.f_41583_;
        }
        CompoundTag tag = foodStack.m_41783_();
        if (tag == null) {
            LOGGER.info("[BowlFoodItem] readBowlTag: Tag is null");
            return ItemStack.f_41583_;
        }
        
        LOGGER.info("[BowlFoodItem] readBowlTag: Checking keys. All tag keys: {}", tag.m_128431_());
        
        String[] keys = {"bowl", "Bowl"};
        for (String key : keys) {
            if (tag.m_128425_(key, 10)) {
                LOGGER.info("[BowlFoodItem] readBowlTag: Found key '{}'", key);
                ItemStack bowl = ItemStack.m_41712_(tag.m_128469_(key));
                LOGGER.info("[BowlFoodItem] readBowlTag: Bowl from tag: {}", 
                    bowl.m_41619_() ? "EMPTY" : BuiltInRegistries.f_257033_.m_7981_(bowl.m_41720_()));
                if (isValidBowl(bowl)) {
                    return bowl;
                } else {
                    LOGGER.warn("[BowlFoodItem] readBowlTag: Bowl from tag is not valid!");
                }
            }
        }
        LOGGER.info("[BowlFoodItem] readBowlTag: No bowl/Bowl key found");
        return ItemStack.f_41583_;
    }

    /**
     * Same write as saveBowlToNBT, overwriting any "bowl" entry, but without the read-back check.
     * It is used so the next getBowlFromStack call stops at readBowlTag.
     */
    private void persistBowl(ItemStack foodStack, ItemStack bowl) {
        if (!foodStack.m_41619_() && !bowl.m_41619_()) {
            LOGGER.info("[BowlFoodItem] persistBowl: Saving bowl {} to NBT", 
                BuiltInRegistries.f_257033_.m_7981_(bowl.m_41720_()));
            CompoundTag tag = foodStack.m_41784_();
            CompoundTag bowlTag = new CompoundTag();
            bowl.m_41739_(bowlTag);
            tag.m_128365_("bowl", bowlTag);
            LOGGER.info("[BowlFoodItem] persistBowl: Saved! New NBT: {}", tag);
        } else {
            LOGGER.warn("[BowlFoodItem] persistBowl: Cannot save - foodStack empty: {}, bowl empty: {}", 
                foodStack.m_41619_(), bowl.m_41619_());
        }
    }
    
    /**
     * Accepts only three registry ids. A stack for which m_41619_() is true, or whose item has no
     * id, is rejected. Example: "tfc:wooden/bowl" passes, while "minecraft:stick" fails all three
     * checks.
     */
    private boolean isValidBowl(ItemStack bowlStack) {
        if (bowlStack.m_41619_()) return false;
        Item bowlItem = bowlStack.m_41720_();
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(bowlItem);
        if (id == null) {
            LOGGER.warn("[BowlFoodItem] isValidBowl: Item has no resource location!");
            return false;
        }
        boolean isValid = id.equals(TFC_CERAMIC_BOWL) ||
               id.toString().equals("minecraft:bowl") ||
               id.toString().equals("tfc:wooden/bowl");
        LOGGER.info("[BowlFoodItem] isValidBowl: {} - isValid: {}", id, isValid);
        return isValid;
    }
}
