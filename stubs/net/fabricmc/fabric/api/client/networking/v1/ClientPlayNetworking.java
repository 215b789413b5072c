// Fabric API stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
    public static final List<CustomPacketPayload> SENT = new ArrayList<>();

    /**
     * Queued only; Fabric sends to server.
     */
    public static void send(CustomPacketPayload payload) { SENT.add(payload); }
}
