// Stand-in for Minecraft 1.20.1's CollisionContext (not the game's code); there is no physics here.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
