// Stand-in for Minecraft 1.20.1's Shapes (not the game's code).
package net.minecraft.world.phys.shapes;

public class Shapes {
    /** box: a cuboid in block units 0..1 */
    public static VoxelShape m_83048_(double x0, double y0, double z0, double x1, double y1, double z1) {
        if (x0 > x1 || y0 > y1 || z0 > z1) throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        return new VoxelShape(x0, y0, z0, x1, y1, z1);
    }
}
