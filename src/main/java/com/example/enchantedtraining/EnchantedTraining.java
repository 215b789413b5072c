/*
 * Sets up the server side of the mod: registers its items, registers the codecs for the two
 * client-to-server movement payloads, and routes each received payload to TrainingMovementHandler
 * with the sending player and its forward and strafe input.
 */
package com.example.enchantedtraining;

import com.example.enchantedtraining.item.ModItems;
import com.example.enchantedtraining.movement.TrainingMovementHandler;
import com.example.enchantedtraining.net.payload.AirControlC2SPayload;
import com.example.enchantedtraining.net.payload.ExtraJumpC2SPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

/**
 * Main entrypoint.
 */
public final class EnchantedTraining implements ModInitializer {
    @Override
    public void onInitialize() {
        ModItems.registerAll();
        PayloadTypeRegistry.serverboundPlay().register(ExtraJumpC2SPayload.TYPE, ExtraJumpC2SPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(AirControlC2SPayload.TYPE, AirControlC2SPayload.CODEC);
        // The two handlers differ only in which entry point they call, because extraJump and
        // airControl share one push routine that checks the boots' tier and whether the player is
        // airborne.
        ServerPlayNetworking.registerGlobalReceiver(ExtraJumpC2SPayload.TYPE, (payload, context) ->
                TrainingMovementHandler.extraJump(context.player(), payload.forward(), payload.strafe()));
        ServerPlayNetworking.registerGlobalReceiver(AirControlC2SPayload.TYPE, (payload, context) ->
                TrainingMovementHandler.airControl(context.player(), payload.forward(), payload.strafe()));
    }
}
