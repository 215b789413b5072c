// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item LEATHER_BOOTS = new Item(null), CHAINMAIL_BOOTS = new Item(null), COPPER_BOOTS = new Item(null),
            IRON_BOOTS = new Item(null), GOLDEN_BOOTS = new Item(null), DIAMOND_BOOTS = new Item(null), NETHERITE_BOOTS = new Item(null);
}
