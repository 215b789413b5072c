// Minecraft stand-in.
package net.minecraft.world.phys;

public class Vec2 {
    public float x, y;
}
