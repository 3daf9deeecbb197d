// Stand-in for Minecraft 1.20.1's ResourceLocationException (not the game's code).
package net.minecraft.resources;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) { super(message); }
}
