// Minecraft stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public class ByteBufCodecs {
    /**
     * Null here, while Minecraft's codec reads and writes a float.
     */
    public static final StreamCodec<ByteBuf, Float> FLOAT = null;
}
