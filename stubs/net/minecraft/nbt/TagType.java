// Stand-in for Minecraft 1.20.1's TagType (not the game's code).
package net.minecraft.nbt;

public class TagType<T extends Tag> {
    private final String name;

    TagType(String name) { this.name = name; }

    public String getName() { return name; }
}
