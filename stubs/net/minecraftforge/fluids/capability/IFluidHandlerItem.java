// Stand-in for Forge 47's IFluidHandlerItem (not Forge's code).
package net.minecraftforge.fluids.capability;

import net.minecraft.world.item.ItemStack;

public interface IFluidHandlerItem extends IFluidHandler {
    /** The container after filling. */
    ItemStack getContainer();
}
