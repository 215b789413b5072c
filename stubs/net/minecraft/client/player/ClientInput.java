// Minecraft stand-in.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Input;
import net.minecraft.world.phys.Vec2;

public class ClientInput {
    public Input keyPresses = new Input(false, false, false, false);

    /**
     * Null, unlike Minecraft's vector.
     */
    public Vec2 getMoveVector() { return null; }
}
