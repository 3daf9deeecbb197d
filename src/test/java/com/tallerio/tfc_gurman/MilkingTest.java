/*
 * Checks milking by posting an EntityInteract event for a clicked animal and reading whether a
 * handler cancelled it. Cancelled with SUCCESS means the empty bucket became the animal's milk,
 * either by swapping items or by filling through the bucket's fluid handler. FAIL means a refusal
 * with a message to the player, and an uncancelled event means the mod left the click alone. The
 * time of the last milking sits in the animal's persistent data under "tfc_gurman:last_milked",
 * which the cooldown and the ignore checks both read.
 */
package com.tallerio.tfc_gurman;

import static org.junit.jupiter.api.Assertions.*;

import com.tallerio.tfc_gurman.TestGame.TfcAnimal;
import com.tallerio.tfc_gurman.TestGame.TfcAnimal.Gender;
import com.tallerio.tfc_gurman.items.ModItems;

import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

class MilkingTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = TestGame.player(level, 0, 0);

    private TfcAnimal animal(EntityType<TfcAnimal> type, Gender gender, float familiarity) {
        return new TfcAnimal(type, level, gender, familiarity);
    }

    /** Right-clicks the animal as the game does; the result the event was cancelled with, or null. */
    private InteractionResult milk(TfcAnimal animal, InteractionHand hand, ItemStack held) {
        player.m_21008_(hand, held);
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, hand, animal);
        // Returning null keeps "no handler acted" apart from FAIL, which assertIgnored and
        // assertRefused both rely on.
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : null;
    }

    @Test
    void anAdultFemaleSheepFillsAVanillaBucket() {
        level.setGameTime(5000);
        TfcAnimal sheep = animal(TestGame.SHEEP, Gender.FEMALE, 0.5f);
        assertEquals(InteractionResult.SUCCESS, milk(sheep, InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET)));
        assertSame(ModItems.SHEEP_MILK_BUCKET.get(), player.m_21205_().m_41720_());
        // The stored value is the game time at milking, here 5000.
        assertEquals(5000, sheep.getPersistentData().m_128454_("tfc_gurman:last_milked"));
    }

    @Test
    void eachAnimalGivesItsOwnMilk() {
        // GLACIAN_RAM shares the sheep milk bucket. Map.of has no fixed order, which does not
        // matter because each entry uses its own fresh animal and bucket.
        Map<EntityType<TfcAnimal>, Item> milks = Map.of(TestGame.MUSK_OX, ModItems.OX_MILK_BUCKET.get(), TestGame.SHEEP, ModItems.SHEEP_MILK_BUCKET.get(),
                TestGame.GLACIAN_RAM, ModItems.SHEEP_MILK_BUCKET.get(), TestGame.ALPACA, ModItems.ALPACA_MILK_BUCKET.get());
        milks.forEach((type, bucket) -> {
            assertEquals(InteractionResult.SUCCESS, milk(animal(type, Gender.FEMALE, 1f), InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET)));
            assertSame(bucket, player.m_21205_().m_41720_());
        });
    }

    @Test
    void malesStrangersAndRecentlyMilkedAnimalsAreRefusedWithAMessage() {
        assertRefused(animal(TestGame.MUSK_OX, Gender.MALE, 1f), "Males cannot be milked");
        // Familiarity 0.17 is refused and 0.18 accepted, so the minimum lies above 0.17 and no
        // higher than 0.18.
        assertRefused(animal(TestGame.ALPACA, Gender.FEMALE, 0.17f), "This animal does not trust you enough to be milked");

        TfcAnimal sheep = animal(TestGame.SHEEP, Gender.FEMALE, 0.18f);
        // Milked at 10000, refused at 57999 and accepted again at 58000, so the wait is exactly
        // 48000 game-time units counted from the stored time.
        level.setGameTime(10000);
        assertEquals(InteractionResult.SUCCESS, milk(sheep, InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET)));
        level.setGameTime(57999);
        assertRefused(sheep, "This animal is not ready to be milked yet");
        level.setGameTime(58000);
        assertEquals(InteractionResult.SUCCESS, milk(sheep, InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET)));
    }

    private void assertRefused(TfcAnimal animal, String message) {
        // A refusal leaves the empty bucket in hand and sends the reason as the player's last
        // client message.
        assertEquals(InteractionResult.FAIL, milk(animal, InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET)));
        assertSame(Items.BUCKET, player.m_21205_().m_41720_());
        assertEquals(message, player.getLastClientMessage().getString());
    }

    @Test
    void babiesOtherAnimalsStacksAndFullBucketsAreLeftAlone() {
        TfcAnimal calf = animal(TestGame.MUSK_OX, Gender.FEMALE, 1f);
        // Each case must be ignored: a baby at age -24000, a COW, a stack of two buckets, and a
        // wooden bucket whose fluid tag already names water.
        calf.setAge(-24000);
        assertIgnored(calf, new ItemStack(Items.BUCKET));
        assertIgnored(animal(TestGame.COW, Gender.FEMALE, 1f), new ItemStack(Items.BUCKET));
        assertIgnored(animal(TestGame.SHEEP, Gender.FEMALE, 1f), new ItemStack(Items.BUCKET, 2));
        ItemStack full = new ItemStack(TestGame.WOODEN_BUCKET);
        full.m_41784_().putString("fluid", "minecraft:water");
        assertIgnored(animal(TestGame.SHEEP, Gender.FEMALE, 1f), full);
    }

    private void assertIgnored(TfcAnimal animal, ItemStack held) {
        ItemStack before = held.m_41777_();
        assertNull(milk(animal, InteractionHand.MAIN_HAND, held));
        // The held stack must match the copy under m_150942_ and in count, and no last-milked time
        // may appear, so an ignored click has no side effect.
        assertTrue(ItemStack.m_150942_(before, player.m_21205_()) && before.m_41613_() == player.m_21205_().m_41613_());
        assertFalse(animal.getPersistentData().m_128441_("tfc_gurman:last_milked"));
    }

    @Test
    void aBucketWithAFluidHandlerIsFilledThroughIt() {
        // A wooden bucket is not swapped for another item: it stays in hand and its fluid tag
        // becomes "tfc_gurman:alpaca_milk".
        assertEquals(InteractionResult.SUCCESS, milk(animal(TestGame.ALPACA, Gender.FEMALE, 1f), InteractionHand.MAIN_HAND, new ItemStack(TestGame.WOODEN_BUCKET)));
        ItemStack held = player.m_21205_();
        assertSame(TestGame.WOODEN_BUCKET, held.m_41720_());
        assertEquals("tfc_gurman:alpaca_milk", held.m_41783_().m_128461_("fluid"));
    }

    @Test
    void theMilkBucketIsDroppedWhenTheInventoryIsFull() {
        // With every slot full of 64 rocks and the bucket in the off hand, the off hand ends empty
        // and the ox milk bucket becomes the level's first entity.
        for (int slot = 0; slot < 36; slot++) player.m_150109_().setItem(slot, new ItemStack(TestGame.ROCK, 64));
        assertEquals(InteractionResult.SUCCESS, milk(animal(TestGame.MUSK_OX, Gender.FEMALE, 1f), InteractionHand.OFF_HAND, new ItemStack(Items.BUCKET)));
        assertTrue(player.m_21120_(InteractionHand.OFF_HAND).m_41619_());
        ItemEntity dropped = (ItemEntity) level.getEntities().get(0);
        assertSame(ModItems.OX_MILK_BUCKET.get(), dropped.getItem().m_41720_());
    }
}
