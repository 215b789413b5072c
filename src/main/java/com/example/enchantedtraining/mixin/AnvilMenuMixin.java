/*
 * After the anvil computes its result, this rewrites the output when the left item is a supported
 * training boot and the right item carries a jump-family enchantment. The output keeps only one
 * jump enchantment, the strongest tier among the inputs, at level 1, and merges the right item's
 * other enchantments where they are compatible. If that leaves the left item unchanged, the output
 * is cleared and the costs are zeroed. Otherwise the level cost is raised to at least the tier's
 * anvil cost and one right-hand item is consumed. The shadowed cost fields are written directly,
 * and broadcastChanges syncs the menu.
 */
package com.example.enchantedtraining.mixin;

import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;
import com.example.enchantedtraining.movement.TrainingMovementHandler;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.Holder;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilMenu.class)
public abstract class AnvilMenuMixin {
    @Shadow
    private int repairItemCountCost;

    @Shadow
    @Final
    private DataSlot cost;

    @Shadow
    public abstract int getCost();

    @Inject(method = "createResult", at = @At("TAIL"))
    private void enchantedtraining$collapseJumpFamily(CallbackInfo ci) {
        AnvilMenu menu = (AnvilMenu) (Object) this;

        ItemStack left = menu.getSlot(0).getItem();
        ItemStack right = menu.getSlot(1).getItem();
        if (left.isEmpty() || right.isEmpty() || !TrainingMovementHandler.isSupportedTrainingBoots(left.getItem())) {
            return;
        }

        ItemEnchantments leftEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(left);
        ItemEnchantments rightEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(right);
        int leftTier = TrainingJumpEnchantments.getTier(leftEnchantments);
        int rightTier = TrainingJumpEnchantments.getTier(rightEnchantments);
        // A tier of 0 means the right item has no jump enchantment, so the vanilla result stands.
        if (rightTier <= 0) {
            return;
        }

        ItemStack vanillaResult = menu.getSlot(2).getItem();
        ItemEnchantments vanillaResultEnchantments = vanillaResult.isEmpty()
                ? ItemEnchantments.EMPTY
                : EnchantmentHelper.getEnchantmentsForCrafting(vanillaResult);

        // Because && binds tighter than ||, this is true when vanilla produced several jump
        // enchantments, or when vanilla refused and the right item outranks the left. For example,
        // left 1, right 2 and an empty result collapse, but left 2 and right 1 do not.
        boolean needsCollapse = TrainingJumpEnchantments.count(vanillaResultEnchantments) > 1 || vanillaResult.isEmpty() && rightTier > leftTier;
        if (!needsCollapse) {
            return;
        }

        // Works on a copy so the slot contents are not changed in place.
        ItemStack result = vanillaResult.isEmpty() ? left.copy() : vanillaResult.copy();
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(EnchantmentHelper.getEnchantmentsForCrafting(result));
        mutable.removeIf(TrainingJumpEnchantments::isJumpEnchantment);

        // For example, left tier 1 and right tier 3 give 3.
        int strongestTier = Math.max(leftTier, rightTier);
        // Searches left, then right, then the vanilla result, taking the first positive-level
        // holder of that tier.
        Holder<Enchantment> strongestHolder = enchantedtraining$findHolderForTier(strongestTier, leftEnchantments, rightEnchantments, vanillaResultEnchantments);
        if (strongestHolder == null) {
            return;
        }

        // The tier comes from which holder is chosen, so its level is always 1.
        mutable.set(strongestHolder, 1);

        for (Object2IntMap.Entry<Holder<Enchantment>> entry : rightEnchantments.entrySet()) {
            Holder<Enchantment> enchantment = entry.getKey();
            int level = entry.getIntValue();
            if (level <= 0 || TrainingJumpEnchantments.isJumpEnchantment(enchantment)) {
                continue;
            }

            // An enchantment is added or raised if it is already present or compatible with
            // everything currently on the result.
            if (mutable.getLevel(enchantment) > 0 || EnchantmentHelper.isEnchantmentCompatible(mutable.keySet(), enchantment)) {
                mutable.upgrade(enchantment, level);
            }
        }

        EnchantmentHelper.setEnchantments(result, mutable.toImmutable());
        // An output identical to the left item would change nothing, so the slot is emptied and
        // nothing is charged.
        if (ItemStack.isSameItemSameComponents(result, left)) {
            menu.getSlot(2).set(ItemStack.EMPTY);
            this.cost.set(0);
            this.repairItemCountCost = 0;
            menu.broadcastChanges();
            return;
        }

        menu.getSlot(2).set(result);
        // Never lowers the cost that vanilla computed.
        this.cost.set(Math.max(this.getCost(), TrainingJumpEnchantments.anvilCostForTier(strongestTier)));
        // Takes one item from the right stack instead of the whole stack.
        this.repairItemCountCost = 1;
        menu.broadcastChanges();
    }

    /**
     * Returns null when no source has a positive-level entry of the target tier.
     */
    private static Holder<Enchantment> enchantedtraining$findHolderForTier(int targetTier, ItemEnchantments... sources) {
        for (ItemEnchantments source : sources) {
            for (Object2IntMap.Entry<Holder<Enchantment>> entry : source.entrySet()) {
                if (entry.getIntValue() <= 0) {
                    continue;
                }
                if (TrainingJumpEnchantments.getTier(entry.getKey()) == targetTier) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }
}
