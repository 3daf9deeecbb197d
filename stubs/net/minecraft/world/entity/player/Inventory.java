// Stand-in for Minecraft 1.20.1's player Inventory (not the game's code): 36 main slots (0-8 the
// hotbar), 4 armour slots and the offhand slot 40.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    private final ItemStack[] slots = new ItemStack[41];
    private final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
        Arrays.fill(slots, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() { return slots.length; }

    @Override
    public ItemStack m_8020_(int slot) { return slots[slot]; }

    public void setItem(int slot, ItemStack stack) { slots[slot] = stack; }

    /**
     * add: merges into like stacks up to their max, then fills free main slots, shrinking the
     * stack. False, with the rest left in the stack, when it did not all fit.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack present = slots[i];
            if (!present.m_41619_() && ItemStack.m_150942_(present, stack)) {
                int moved = Math.min(present.getMaxStackSize() - present.m_41613_(), stack.m_41613_());
                if (moved > 0) {
                    present.grow(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (slots[i].m_41619_()) {
                ItemStack placed = stack.m_41777_();
                placed.m_41764_(Math.min(stack.getMaxStackSize(), stack.m_41613_()));
                slots[i] = placed;
                stack.m_41774_(placed.m_41613_());
            }
        }
        if (!stack.m_41619_() && player.m_150110_().f_35937_) stack.m_41764_(0);
        return stack.m_41619_();
    }
}
