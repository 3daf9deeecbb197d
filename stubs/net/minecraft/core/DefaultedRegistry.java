// Stand-in for Minecraft 1.20.1's DefaultedRegistry (not the game's code).
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T> {
}
