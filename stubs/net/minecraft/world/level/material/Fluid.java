// Stand-in for Minecraft 1.20.1's Fluid with Forge 47's fluid type (not the game's code).
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraftforge.fluids.FluidType;

public abstract class Fluid {
    public abstract Item getBucket();

    public abstract FluidType getFluidType();
}
