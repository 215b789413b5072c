// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    /**
     * Returns the value without registering it, unlike Minecraft.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { return value; }
}
