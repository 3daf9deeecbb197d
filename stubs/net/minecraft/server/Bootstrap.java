// Stand-in for Minecraft 1.20.1's Bootstrap (not the game's code): fills the vanilla content the mod needs.
package net.minecraft.server;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    public static void bootStrap() {
        for (Object vanilla : new Object[] {Blocks.f_50493_, Items.f_41852_, EntityType.PLAYER}) {
            vanilla.hashCode();
        }
    }
}
