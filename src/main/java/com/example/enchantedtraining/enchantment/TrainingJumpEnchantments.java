/*
 * Turns enchantments into a jump tier, where enchantedtraining:training_jump_1 to training_jump_3
 * give tiers 1 to 3 and anything else gives 0; lookups over a whole list skip entries whose level
 * is not positive.
 */
package com.example.enchantedtraining.enchantment;

import java.util.stream.IntStream;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

/**
 * The jump family: enchantedtraining:training_jump_N is tier N.
 */
public final class TrainingJumpEnchantments {
    private TrainingJumpEnchantments() {
    }

    public static int getTier(Holder<Enchantment> enchantment) {
        // Tries 1, 2 and 3 in order and returns the first match, else 0.
        return IntStream.rangeClosed(1, 3)
                .filter(tier -> enchantment.is(Identifier.fromNamespaceAndPath("enchantedtraining", "training_jump_" + tier)))
                .findFirst().orElse(0);
    }

    public static int getTier(ItemEnchantments enchantments) {
        // With tiers 1 and 3 at positive levels this gives 3; an empty list gives 0.
        return tiers(enchantments).max().orElse(0);
    }

    public static int count(ItemEnchantments enchantments) {
        // Each positive-level jump entry counts once, whatever its level.
        return (int) tiers(enchantments).filter(tier -> tier > 0).count();
    }

    public static boolean isJumpEnchantment(Holder<Enchantment> enchantment) {
        return getTier(enchantment) > 0;
    }

    public static int anvilCostForTier(int tier) {
        return 5 * tier;
    }

    private static IntStream tiers(ItemEnchantments enchantments) {
        return enchantments.entrySet().stream().filter(entry -> entry.getIntValue() > 0).mapToInt(entry -> getTier(entry.getKey()));
    }
}
