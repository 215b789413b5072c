// Minecraft stand-in.
package net.minecraft.resources;

public class ResourceKey<T> {
    /**
     * Ignores both arguments; Minecraft returns an interned key for them.
     */
    public static <T> ResourceKey<T> create(ResourceKey<?> registry, Identifier id) { return new ResourceKey<>(); }
}
