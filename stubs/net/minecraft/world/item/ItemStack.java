// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.ItemEnchantments;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public ItemEnchantments enchantments = ItemEnchantments.EMPTY;

    public ItemStack(Item item) { this.item = item; }
    public boolean isEmpty() { return item == null; }
    public Item getItem() { return item; }
    /**
     * Returns itself; Minecraft returns an independent copy.
     */
    public ItemStack copy() { return this; }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return false; }
}
