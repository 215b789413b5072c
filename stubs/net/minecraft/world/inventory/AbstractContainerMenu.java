// Minecraft stand-in.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    /**
     * Returns a fresh empty slot on each call, where Minecraft returns the menu's own stored slot.
     */
    public Slot getSlot(int index) { return new Slot(); }
    public void broadcastChanges() { }
}
