// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public interface Holder<T> {
    /**
     * Minecraft also has is overloads for resource keys and tags.
     */
    boolean is(Identifier id);
}
