// Stand-in for Minecraft 1.20.1's Bootstrap (not the game's code): fills the vanilla content the mod needs.
package net.minecraft.server;

import java.util.Objects;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    /** Loading these classes registers the vanilla blocks, items and entity types, as the game does before mods load. */
    public static void bootStrap() {
        Objects.requireNonNull(Blocks.f_50493_);
        Objects.requireNonNull(Items.f_41852_);
        Objects.requireNonNull(EntityType.PLAYER);
    }
}
