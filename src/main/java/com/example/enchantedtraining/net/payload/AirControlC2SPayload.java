/*
 * Carries the client's forward and strafe input for a small airborne push under the id
 * enchantedtraining:air_control.
 */
package com.example.enchantedtraining.net.payload;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Asks for air control.
 */
public record AirControlC2SPayload(float forward, float strafe) implements CustomPacketPayload {
    public static final Type<AirControlC2SPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("enchantedtraining", "air_control"));
    /**
     * Writes forward then strafe as floats and rebuilds the record from them in that order, so
     * both sides must use this codec.
     */
    public static final StreamCodec<ByteBuf, AirControlC2SPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.FLOAT, AirControlC2SPayload::forward, ByteBufCodecs.FLOAT, AirControlC2SPayload::strafe, AirControlC2SPayload::new);

    @Override
    public Type<AirControlC2SPayload> type() {
        return TYPE;
    }
}
