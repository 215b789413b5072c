// Minecraft stand-in.
package net.minecraft.world.entity;

public class EntityType<T> {
    public static final EntityType<?> VILLAGER = new EntityType<>();
}
