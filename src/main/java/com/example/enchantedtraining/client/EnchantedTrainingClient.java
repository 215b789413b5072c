package com.example.enchantedtraining.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entrypoint: starts the per-tick jump handler.
 */
public final class EnchantedTrainingClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientJumpHandler.register();
    }
}
