// Stand-in for Minecraft 1.20.1's Abilities (not the game's code).
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild: creative, eating consumes nothing */
    public boolean f_35937_;
}
