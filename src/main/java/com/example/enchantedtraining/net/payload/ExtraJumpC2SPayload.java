/*
 * Carries the forward and strafe input that steers an extra mid-air jump under the id
 * enchantedtraining:extra_jump.
 */
package com.example.enchantedtraining.net.payload;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Asks for an extra jump in the air.
 */
public record ExtraJumpC2SPayload(float forward, float strafe) implements CustomPacketPayload {
    public static final Type<ExtraJumpC2SPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("enchantedtraining", "extra_jump"));
    /**
     * This uses the same two-float layout as the air-control payload, so only the type id tells
     * the server which handler runs.
     */
    public static final StreamCodec<ByteBuf, ExtraJumpC2SPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.FLOAT, ExtraJumpC2SPayload::forward, ByteBufCodecs.FLOAT, ExtraJumpC2SPayload::strafe, ExtraJumpC2SPayload::new);

    @Override
    public Type<ExtraJumpC2SPayload> type() {
        return TYPE;
    }
}
