/*
 * Turns the jump tier of a player's boots into velocity: a vertical boost on ground jumps, and
 * airborne pushes steered by the client's forward and strafe input. Feet items outside the seven
 * listed boots give tier 0, so no effect.
 */
package com.example.enchantedtraining.movement;

import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;

/**
 * Jumps and air control for a player's training boots.
 */
public final class TrainingMovementHandler {
    private TrainingMovementHandler() {
    }

    public static boolean isSupportedTrainingBoots(Item item) {
        return List.of(Items.LEATHER_BOOTS, Items.CHAINMAIL_BOOTS, Items.COPPER_BOOTS, Items.IRON_BOOTS,
                Items.GOLDEN_BOOTS, Items.DIAMOND_BOOTS, Items.NETHERITE_BOOTS).contains(item);
    }

    public static void boostGroundJump(Player player) {
        Vec3 motion = player.getDeltaMovement();
        player.setDeltaMovement(new Vec3(motion.x, motion.y + 0.1 * getJumpTier(player), motion.z));
    }

    public static void extraJump(ServerPlayer player, float forward, float strafe) {
        push(player, forward, strafe, true);
    }

    public static void airControl(ServerPlayer player, float forward, float strafe) {
        push(player, forward, strafe, false);
    }

    private static int getJumpTier(Player player) {
        ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);
        return isSupportedTrainingBoots(boots.getItem())
                ? TrainingJumpEnchantments.getTier(EnchantmentHelper.getEnchantmentsForCrafting(boots)) : 0;
    }

    private static void push(ServerPlayer player, float forward, float strafe, boolean jump) {
        int tier = getJumpTier(player);
        // No push happens with tier 0, on the ground, while flying with abilities or while
        // gliding.
        if (tier <= 0 || player.onGround() || player.getAbilities().flying || player.isFallFlying()) {
            return;
        }
        // An extra jump pushes 0.3 per unit of input whatever the tier; air control pushes 0.01
        // per tier, so 0.02 at tier 2.
        double scale = jump ? 0.3 : 0.01 * tier;
        double yaw = Math.toRadians(player.getYRot());
        double sin = Math.sin(yaw), cos = Math.cos(yaw);
        Vec3 motion = player.getDeltaMovement();
        player.setDeltaMovement(new Vec3(motion.x - scale * (sin * forward + cos * strafe),
                jump ? 0.42 + 0.1 * tier : motion.y, motion.z + scale * (cos * forward - sin * strafe)));
        // Marks the player so the server sends the new velocity to the client.
        player.hurtMarked = true;
    }
}
