// Stand-in for Minecraft 1.20.1's Container (not the game's code).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    /** getContainerSize */
    int m_6643_();

    /** getItem: the live stack in the slot */
    ItemStack m_8020_(int slot);
}
