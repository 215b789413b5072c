/*
 * After any living entity finishes a ground jump, players are passed to
 * TrainingMovementHandler.boostGroundJump and other entities are ignored. With require = 0,
 * loading does not fail if the jumpFromGround target cannot be found.
 */
package com.example.enchantedtraining.mixin;

import com.example.enchantedtraining.movement.TrainingMovementHandler;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityJumpMixin {
    @Inject(method = "jumpFromGround", at = @At("TAIL"), require = 0)
    private void enchantedtraining$boostJumpFromGround(CallbackInfo ci) {
        Player player = this.getPlayer();
        if (player != null) {
            TrainingMovementHandler.boostGroundJump(player);
        }
    }

    /**
     * Returns null for entities that are not players, which skips the boost.
     */
    private Player getPlayer() {
        LivingEntity self = (LivingEntity) (Object) this;
        return self instanceof Player player ? player : null;
    }
}
