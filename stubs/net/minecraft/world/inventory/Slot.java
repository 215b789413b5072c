// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    /**
     * Always empty here, and set is ignored; Minecraft reads and writes the container.
     */
    public ItemStack getItem() { return ItemStack.EMPTY; }
    public void set(ItemStack stack) { }
}
