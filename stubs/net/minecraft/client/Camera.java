// Stand-in for Minecraft 1.20.1's Camera (not the game's code); nothing is rendered here.
package net.minecraft.client;

public class Camera {
}
