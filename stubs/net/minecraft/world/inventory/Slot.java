// Stand-in for Minecraft 1.20.1's Slot (not the game's code).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    /** container */
    public final Container f_40218_;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
    }

    /** getItem: the live stack in the backing container slot */
    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
}
