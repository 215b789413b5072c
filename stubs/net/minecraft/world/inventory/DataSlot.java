// Minecraft stand-in.
package net.minecraft.world.inventory;

public class DataSlot {
    /**
     * The value is discarded here, while Minecraft's data slot keeps it.
     */
    public void set(int value) { }
}
