// Stand-in for Minecraft 1.20.1's AbstractContainerMenu (not the game's code).
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;

public abstract class AbstractContainerMenu {
    /** slots */
    public final NonNullList<Slot> f_38839_ = NonNullList.create();

    protected Slot addSlot(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }
}
