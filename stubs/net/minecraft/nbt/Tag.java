// Stand-in for Minecraft 1.20.1's NBT Tag (not the game's code).
package net.minecraft.nbt;

public interface Tag {
    /** The game's type id: 1 byte, 4 long, 8 string, 10 compound. */
    byte getId();

    Tag copy();

    /** getType */
    TagType<?> m_6458_();
}
