// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    public final Options options = new Options();
    public LocalPlayer player;
    public ClientLevel level;
}
