// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;

public class Registries {
    /**
     * Minecraft types this key as ResourceKey<Registry<Item>>.
     */
    public static final ResourceKey<?> ITEM = new ResourceKey<>();
}
