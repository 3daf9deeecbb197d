// Stand-in for Minecraft 1.20.1's Slot (not the game's code).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    /** getItem: the live stack in the backing container slot */
    public ItemStack m_7993_() { return container.m_8020_(slot); }
}
