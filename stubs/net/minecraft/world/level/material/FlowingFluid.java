// Stand-in for Minecraft 1.20.1's FlowingFluid (not the game's code): no flow is simulated here.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid getFlowing();

    public abstract Fluid getSource();
}
