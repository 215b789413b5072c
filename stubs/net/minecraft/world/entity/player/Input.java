// Minecraft stand-in.
package net.minecraft.world.entity.player;

/**
 * Minecraft's record also carries jump, shift and sprint.
 */
public record Input(boolean forward, boolean backward, boolean left, boolean right) {
}
