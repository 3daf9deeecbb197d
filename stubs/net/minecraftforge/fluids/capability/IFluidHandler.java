// Stand-in for Forge 47's IFluidHandler (not Forge's code).
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
    enum FluidAction {
        EXECUTE,
        SIMULATE
    }

    /** The millibuckets accepted; EXECUTE applies the fill. */
    int fill(FluidStack resource, FluidAction action);
}
