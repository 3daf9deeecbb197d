/*
 * Checks eating, raw doughs and, above all, how a dish stack comes to record the bowl it will give
 * back. The tests drive each source in turn: a bowl in the open menu during crafting, a bowl
 * already saved in the stack's ForgeCaps by a pot, nearby storage found on the inventory tick, a
 * bowl remembered from a right-click on a pot and applied when a container closes, and item
 * pickup. recordedBowl reads the result back, and several tests settle which source wins when more
 * than one applies.
 */
package com.tallerio.tfc_gurman;

import static org.junit.jupiter.api.Assertions.*;

import com.tallerio.tfc_gurman.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

class FoodAndBowlTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = TestGame.player(level, 0, 0);

    /** Finishes eating the main-hand stack; the game puts what finishUsingItem returns into the hand. */
    private void eat() {
        // The stack is read before the call, so a test inspects the hand afterwards for what is
        // left. It is empty after the last pizza, holds the bowl after a single dish, and keeps
        // the same stack when nothing was eaten.
        ItemStack food = player.m_21205_();
        player.m_21008_(InteractionHand.MAIN_HAND, food.m_41720_().m_5922_(food, level, player));
    }

    private static String recordedBowl(ItemStack dish) {
        // Returns "" when m_41782_ is false, so tests compare a dish with no recorded bowl against
        // the empty string.
        return dish.m_41782_() ? dish.m_41783_().m_128469_("bowl").m_128461_("id") : "";
    }

    private static AbstractContainerMenu menuWith(ItemStack... stacks) {
        // Only the size and slot lookup are backed, both read straight from the given array; with
        // no stacks the menu has no slots.
        Container container = new Container() {
            @Override
            public int m_6643_() { return stacks.length; }

            @Override
            public ItemStack m_8020_(int slot) { return stacks[slot]; }
        };
        return new AbstractContainerMenu() {
            {
                for (int slot = 0; slot < stacks.length; slot++) addSlot(new Slot(container, slot, 0, 0));
            }
        };
    }

    /** A dish as another mod's pot leaves it: the bowl saved in a ForgeCaps entry. */
    private static ItemStack potDish(Item bowl) {
        ItemStack dish = new ItemStack(ModItems.SCHI.get());
        CompoundTag capability = new CompoundTag();
        // The bowl is saved as an item tag under ForgeCaps, then "firmalife:pot", then "Item", and
        // the mod must find it at exactly that path.
        capability.m_128365_("Item", new ItemStack(bowl).m_41739_(new CompoundTag()));
        CompoundTag caps = new CompoundTag();
        caps.m_128365_("firmalife:pot", capability);
        dish.m_41784_().m_128365_("ForgeCaps", caps);
        return dish;
    }

    @Test
    void eatingADishFeedsThePlayer() {
        // From food 10 and saturation 0, the pizza leaves 18 and 18, which is 8 hunger; from 1 and
        // 0, the sliced cabbage leaves 3 and 1.2, which is 2 hunger. The single pizza is used up,
        // leaving the hand empty.
        player.getFoodData().setFoodLevel(10);
        player.getFoodData().setSaturation(0f);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MARGARITA_PIZZA.get()));
        eat();
        assertEquals(18, player.getFoodData().getFoodLevel());
        assertEquals(18f, player.getFoodData().getSaturationLevel());
        assertTrue(player.m_21205_().m_41619_());

        player.getFoodData().setFoodLevel(1);
        player.getFoodData().setSaturation(0f);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SLICED_CABBAGE.get()));
        eat();
        assertEquals(3, player.getFoodData().getFoodLevel());
        assertEquals(1.2f, player.getFoodData().getSaturationLevel(), 1e-6);
    }

    @Test
    void rawDoughsAreNotEdibleAndBucketsStackToOne() {
        for (Item dough : new Item[] {ModItems.RAW_PELMENI.get(), ModItems.RAW_KHACHAPURI.get(), ModItems.RAW_QUICHE.get()}) {
            assertFalse(dough.m_41472_());
        }
        player.getFoodData().setFoodLevel(5);
        // Eating the raw pelmeni leaves food at 5 and all three in hand, so a non-edible item is
        // neither eaten nor consumed.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.RAW_PELMENI.get(), 3));
        eat();
        assertEquals(5, player.getFoodData().getFoodLevel());
        assertEquals(3, player.m_21205_().m_41613_());
        assertEquals(1, new ItemStack(ModItems.OX_MILK_BUCKET.get()).getMaxStackSize());
    }

    @Test
    void aDishCraftedBesideACeramicBowlGivesItBackWhenEaten() {
        // f_36096_ is set to a menu holding only a ceramic bowl. m_7836_ records that bowl, and
        // getCraftingRemainingItem then returns it.
        player.f_36096_ = menuWith(new ItemStack(TestGame.CERAMIC_BOWL));
        ItemStack borscht = new ItemStack(ModItems.BORSCHT.get());
        borscht.m_41720_().m_7836_(borscht, level, player);
        assertEquals("tfc:ceramic/bowl", recordedBowl(borscht));
        assertSame(TestGame.CERAMIC_BOWL, borscht.m_41720_().getCraftingRemainingItem(borscht).m_41720_());

        player.m_21008_(InteractionHand.MAIN_HAND, borscht);
        eat();
        // The recorded bowl is what eating leaves in the hand once the single dish is gone.
        assertSame(TestGame.CERAMIC_BOWL, player.m_21205_().m_41720_());
    }

    @Test
    void craftedWithNoBowlInTheMenuTheForgeCapsBowlIsRecorded() {
        // With only a rock in the menu, the ForgeCaps bowl is recorded. The second half gives the
        // inventory menu a vanilla bowl at slot 9 and still gets the wooden one, so ForgeCaps
        // beats a bowl in the player's own menu.
        player.f_36096_ = menuWith(new ItemStack(TestGame.ROCK));
        ItemStack dish = potDish(TestGame.WOODEN_BOWL);
        dish.m_41720_().m_7836_(dish, level, player);
        assertEquals("tfc:wooden/bowl", recordedBowl(dish));

        player.m_150109_().setItem(9, new ItemStack(Items.BOWL));
        player.f_36096_ = player.inventoryMenu;
        ItemStack carried = potDish(TestGame.WOODEN_BOWL);
        carried.m_41720_().m_7836_(carried, level, player);
        assertEquals("tfc:wooden/bowl", recordedBowl(carried));
    }

    @Test
    void eatingOneOfTwoPutsTheBowlInTheInventoryButNotInCreative() {
        ItemStack two = potDish(Items.BOWL);
        two.m_41764_(2);
        player.m_21008_(InteractionHand.MAIN_HAND, two);
        eat();
        // Of two dishes the hand keeps one, and the returned bowl lands in inventory slot 1.
        assertEquals(1, player.m_21205_().m_41613_());
        assertSame(Items.BOWL, player.m_150109_().m_8020_(1).m_41720_());

        player.m_150110_().f_35937_ = true;
        // With f_35937_ on m_150110_ set, slot 1 is cleared first, so an empty slot afterwards
        // proves that no new bowl arrived. The hand still shows 1.
        player.m_150109_().setItem(1, ItemStack.f_41583_);
        eat();
        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(player.m_150109_().m_8020_(1).m_41619_());
    }

    @Test
    void aDishWithoutABowlLeavesNoCraftingRemainder() {
        ItemStack dish = new ItemStack(ModItems.BORSCHT.get());
        assertFalse(dish.m_41720_().hasCraftingRemainingItem(dish));
        assertTrue(dish.m_41720_().getCraftingRemainingItem(dish).m_41619_());
    }

    @Test
    void theInventoryTickLooksOncePerStackAndPrefersForgeCaps() {
        // A vanilla bowl sits in storage two blocks along x, yet the ceramic bowl from ForgeCaps
        // is recorded, so ForgeCaps is consulted before storage.
        TestGame.storage(level, new BlockPos(2, 64, 0), new ItemStack(Items.BOWL));
        ItemStack dish = potDish(TestGame.CERAMIC_BOWL);
        dish.m_41720_().m_6883_(dish, level, player, 0, true);
        assertEquals("tfc:ceramic/bowl", recordedBowl(dish));

        // For farAway, made at -500, -500, nothing is found, but bowl_checked is set. A later tick
        // next to the vanilla bowl still records nothing, so the tick searches once per stack
        // whether or not it finds a bowl.
        Player farAway = TestGame.player(level, -500, -500);
        ItemStack plain = new ItemStack(ModItems.SOLYANKA.get());
        plain.m_41720_().m_6883_(plain, level, farAway, 0, true);
        assertEquals("", recordedBowl(plain));
        assertTrue(plain.m_41783_().m_128471_("bowl_checked"));
        plain.m_41720_().m_6883_(plain, level, player, 0, true);
        assertEquals("", recordedBowl(plain));
    }

    /** Right-clicks a pot with a wooden bowl from (x, z), then puts the bowl away. */
    private void clickPotWithAWoodenBowl(BlockPos pot, double x, double z) {
        // The pot is empty storage, so the wooden bowl can only come from the remembered click.
        TestGame.storage(level, pot);
        player.setPos(x, 64, z);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TestGame.WOODEN_BOWL));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pot, new BlockHitResult(pot)));
        // Clearing the hand keeps the wooden bowl out of the player's inventory, leaving the
        // remembered click as its only source.
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
    }

    @Test
    void aBowlClickedOnAPotIsRecordedWhenAContainerCloses() {
        // Clicked from 3 blocks away along x. Closing an empty menu then records the remembered
        // wooden bowl on borscht sitting in inventory slot 7, so a close also updates dishes in
        // the inventory.
        clickPotWithAWoodenBowl(new BlockPos(100, 64, 100), 103, 100);

        ItemStack borscht = new ItemStack(ModItems.BORSCHT.get());
        player.m_150109_().setItem(7, borscht);
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(player, menuWith()));
        assertEquals("tfc:wooden/bowl", recordedBowl(borscht));
    }

    @Test
    void theMenusBowlWinsOverARememberedOneOnClose() {
        clickPotWithAWoodenBowl(new BlockPos(200, 64, 200), 200, 201);

        ItemStack borscht = new ItemStack(ModItems.BORSCHT.get());
        player.m_150109_().setItem(3, borscht);
        // The menu holds a rock and a vanilla bowl, and the vanilla bowl beats the remembered
        // wooden one.
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(player, menuWith(new ItemStack(TestGame.ROCK), new ItemStack(Items.BOWL))));
        assertEquals("minecraft:bowl", recordedBowl(borscht));
    }

    @Test
    void aRememberedBowlBeyondEightBlocksIsPassedOverForABowlInNearbyStorage() {
        // Worked distance: the pot at x 309 and the player moved to x 300 are 9 blocks apart on
        // the same z, over the limit of 8, so the first close records nothing.
        clickPotWithAWoodenBowl(new BlockPos(309, 64, 300), 309, 300);

        player.setPos(300, 64, 300);
        ItemStack dish = new ItemStack(ModItems.SOLYANKA.get());
        player.m_150109_().setItem(2, dish);
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(player, menuWith()));
        assertEquals("", recordedBowl(dish));

        TestGame.storage(level, new BlockPos(295, 63, 304), new ItemStack(TestGame.ROCK), new ItemStack(TestGame.CERAMIC_BOWL));
        // Storage at (295, 63, 304) is 5, 1 and 4 blocks off on each axis, and its ceramic bowl is
        // taken past the rock. Unlike the inventory tick, a second close searches the same dish
        // again.
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(player, menuWith()));
        assertEquals("tfc:ceramic/bowl", recordedBowl(dish));
    }

    @Test
    void pickingUpADishRecordsABowlOnTheStackInTheInventory() {
        player.setPos(400, 64, 400);
        TestGame.storage(level, new BlockPos(401, 64, 400), new ItemStack(TestGame.WOODEN_BOWL));
        ItemStack pickedUp = new ItemStack(ModItems.BORSCHT.get());
        // The inventory gets a copy while the event carries the original, so the bowl showing on
        // slot 0 proves the handler writes to the inventory's stack, not to the event's.
        player.m_150109_().m_36054_(pickedUp.m_41777_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player, pickedUp));
        assertEquals("tfc:wooden/bowl", recordedBowl(player.m_150109_().m_8020_(0)));
    }
}
