// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) { return stack.enchantments; }
    public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) { stack.enchantments = enchantments; }
    /**
     * Always true; Minecraft rejects mutually exclusive enchantments.
     */
    public static boolean isEnchantmentCompatible(Iterable<Holder<Enchantment>> present, Holder<Enchantment> enchantment) { return true; }
}
