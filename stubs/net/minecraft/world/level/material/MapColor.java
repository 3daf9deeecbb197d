// Stand-in for Minecraft 1.20.1's MapColor (not the game's code).
package net.minecraft.world.level.material;

public class MapColor {
    /** SNOW */
    public static final MapColor f_283811_ = new MapColor(8, 0xFFFFFF);
    public final int id;
    public final int col;

    private MapColor(int id, int col) {
        this.id = id;
        this.col = col;
    }
}
