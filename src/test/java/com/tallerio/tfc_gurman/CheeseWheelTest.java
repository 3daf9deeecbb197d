/*
 * Checks the brinza wheel blocks and their items against a ServerLevel with one player, all at one
 * fixed position. cut puts a stack in the main hand and calls m_6227_ on whatever block is at POS,
 * so each test first places a wheel, a drying rack or nothing there. count totals one item over
 * every inventory slot. JUnit builds a new instance for each test, so the level and player start
 * fresh every time.
 */
package com.tallerio.tfc_gurman;

import static org.junit.jupiter.api.Assertions.*;

import com.tallerio.tfc_gurman.blocks.BrinzaWheelBlock;
import com.tallerio.tfc_gurman.blocks.BrinzaWheelBlock.CheeseAge;
import com.tallerio.tfc_gurman.blocks.ModBlocks;
import com.tallerio.tfc_gurman.items.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

class CheeseWheelTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final ServerLevel level = new ServerLevel();
    private final Player player = TestGame.player(level, 1, 0);

    /**
     * Returns the block's own result, so PASS for a rock and SUCCESS for the knife can be told
     * apart.
     */
    private InteractionResult cut(ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        BlockState state = level.m_8055_(POS);
        return state.m_60734_().m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, new BlockHitResult(POS));
    }

    private int count(Item item) {
        int total = 0;
        // Sums over all slots rather than one, since a slice may merge into any matching stack or
        // go to any free slot.
        for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
            ItemStack stack = player.m_150109_().m_8020_(slot);
            if (stack.m_41720_() == item) total += stack.m_41613_();
        }
        return total;
    }

    @Test
    void anOxWheelIsCutIntoFourSlicesAndThenGone() {
        level.m_7731_(POS, ModBlocks.OX_BRINZA_WHEEL.get().defaultBlockState(), 3);
        ItemStack knife = new ItemStack(TestGame.KNIFE);
        // COUNT starts at 1 and rises by one per cut: before cut n it reads n, and after it the
        // player holds n slices. After the fourth cut the block at POS is air.
        for (int cut = 1; cut <= 4; cut++) {
            assertEquals(cut, level.m_8055_(POS).m_61143_(BrinzaWheelBlock.COUNT));
            assertEquals(InteractionResult.SUCCESS, cut(knife));
            assertEquals(cut, count(ModItems.OX_BRINZA_SLICE.get()));
        }
        assertSame(Blocks.AIR, level.m_8055_(POS).m_60734_());
    }

    @Test
    void wheelsAgeForwardOnRandomTicksOnly() {
        Block wheel = ModBlocks.SHEEP_BRINZA_WHEEL.get();
        assertTrue(wheel.isRandomlyTicking(wheel.defaultBlockState()));
        // The lambda fixes the random value. From FRESH, 0.1 keeps the age and 0.099 ages it; from
        // AGED, 0.05 keeps it and 0.049 ages it. The limits therefore lie above 0.099 and 0.049
        // and no higher than 0.1 and 0.05, and VINTAGE stays put even at 0.
        assertEquals(CheeseAge.FRESH, ageAfterTick(CheeseAge.FRESH, 0.1f));
        assertEquals(CheeseAge.AGED, ageAfterTick(CheeseAge.FRESH, 0.099f));
        assertEquals(CheeseAge.AGED, ageAfterTick(CheeseAge.AGED, 0.05f));
        assertEquals(CheeseAge.VINTAGE, ageAfterTick(CheeseAge.AGED, 0.049f));
        assertEquals(CheeseAge.VINTAGE, ageAfterTick(CheeseAge.VINTAGE, 0f));
    }

    private CheeseAge ageAfterTick(CheeseAge age, float roll) {
        // The age is set on a fresh default state and placed before m_213898_ runs, so each call
        // starts from exactly the given age, whatever the previous call left.
        BlockState state = ModBlocks.SHEEP_BRINZA_WHEEL.get().defaultBlockState().m_61124_(BrinzaWheelBlock.AGE, age);
        level.m_7731_(POS, state, 3);
        state.m_60734_().m_213898_(state, level, POS, () -> roll);
        // The result is read back from the level rather than from state, because a BlockState
        // value does not change and the new age can only show up in the level.
        return level.m_8055_(POS).m_61143_(BrinzaWheelBlock.AGE);
    }

    @Test
    void otherItemsPassAndEachWheelGivesItsOwnSlice() {
        level.m_7731_(POS, ModBlocks.SHEEP_BRINZA_WHEEL.get().defaultBlockState(), 3);
        // A non-knife gets PASS and COUNT stays at 1, so nothing was cut.
        assertEquals(InteractionResult.PASS, cut(new ItemStack(TestGame.ROCK)));
        assertEquals(1, level.m_8055_(POS).m_61143_(BrinzaWheelBlock.COUNT));
        cut(new ItemStack(TestGame.KNIFE));
        assertEquals(1, count(ModItems.SHEEP_BRINZA_SLICE.get()));

        // Placing the alpaca wheel over the sheep wheel checks that the slice follows whichever
        // block is at POS.
        level.m_7731_(POS, ModBlocks.ALPACA_BRINZA_WHEEL.get().defaultBlockState(), 3);
        cut(new ItemStack(TestGame.KNIFE));
        assertEquals(1, count(ModItems.ALPACA_BRINZA_SLICE.get()));
    }

    @Test
    void aSliceThatDoesNotFitIsDroppedAtThePlayer() {
        // Knives fill all 36 slots, so the slice has no room and must appear as the level's first
        // entity.
        for (int slot = 0; slot < 36; slot++) player.m_150109_().setItem(slot, new ItemStack(TestGame.KNIFE));
        level.m_7731_(POS, ModBlocks.OX_BRINZA_WHEEL.get().defaultBlockState(), 3);
        cut(player.m_21205_());
        assertSame(ModItems.OX_BRINZA_SLICE.get(), ((ItemEntity) level.getEntities().get(0)).getItem().m_41720_());
    }

    @Test
    void wheelItemsStackToOneAndAreNeitherEdibleNorDepletable() {
        Item wheel = ModBlocks.OX_BRINZA_WHEEL_ITEM.get();
        // Two wheel stacks land in slots 0 and 1 with one each instead of merging, which is how
        // the stack limit of one shows.
        assertTrue(player.m_150109_().m_36054_(new ItemStack(wheel)));
        assertTrue(player.m_150109_().m_36054_(new ItemStack(wheel)));
        assertEquals(1, player.m_150109_().m_8020_(0).m_41613_());
        assertEquals(1, player.m_150109_().m_8020_(1).m_41613_());
        assertFalse(wheel.m_41472_() || wheel.m_41465_());
        assertSame(ModBlocks.OX_BRINZA_WHEEL.get(), ((BlockItem) wheel).getBlock());
    }

    @Test
    void dryingRackClicksAreHandledOnTheServerAndChangeNothing() {
        level.m_7731_(POS, TestGame.DRYING_RACK.defaultBlockState(), 3);
        assertEquals("block.firmalife.drying_rack", TestGame.DRYING_RACK.m_7705_());
        ItemStack held = new ItemStack(TestGame.ROCK, 5);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        // post returns true only when a handler cancels the event. So false here, with five rocks
        // still held and five counted, means the drying-rack click went through with nothing taken
        // or changed.
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS, new BlockHitResult(POS))));
        assertEquals(5, player.m_21205_().m_41613_());
        assertEquals(5, count(TestGame.ROCK));
    }
}
