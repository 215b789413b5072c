// Stand-in host: starts the mod's entrypoints and runs ticks from standard input.
package standin;

import com.example.enchantedtraining.EnchantedTraining;
import com.example.enchantedtraining.client.EnchantedTrainingClient;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class StandInGame {
    static {
        new EnchantedTraining().onInitialize();
        new EnchantedTrainingClient().onInitializeClient();
    }

    public final Minecraft client = new Minecraft();
    public final ServerPlayer server = new ServerPlayer();

    public StandInGame(String tier) {
        client.player = new LocalPlayer();
        client.level = new ClientLevel();
        var enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enchantments.set(Identifier.fromNamespaceAndPath("enchantedtraining", "training_jump_" + tier)::equals, 1);
        ItemStack boots = new ItemStack(Items.IRON_BOOTS);
        boots.enchantments = enchantments.toImmutable();
        server.setItemSlot(EquipmentSlot.FEET, boots);
    }

    public List<Object> tick(String ticks) {
        List<Object> sent = new ArrayList<>();
        for (String tick : ticks.split(",")) {
            for (var player : List.of(client.player, server)) {
                player.setOnGround(tick.contains("ground"));
                player.getAbilities().flying = tick.contains("fly");
                player.tickCount++;
            }
            client.options.keyJump.setDown(tick.contains("jump"));
            client.options.keyUp.setDown(tick.contains("forward"));
            client.options.keyRight.setDown(tick.contains("right"));
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
            for (var payload : ClientPlayNetworking.SENT) {
                // Each queued payload goes straight to its server handler in the same tick, with
                // no network step or codec, unlike a real Fabric connection.
                ServerPlayNetworking.RECEIVERS.get(payload.type()).receive(payload, () -> server);
            }
            sent.addAll(ClientPlayNetworking.SENT);
            ClientPlayNetworking.SENT.clear();
        }
        return sent;
    }

    public static void main(String[] args) {
        var game = new StandInGame(args[0]);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            System.out.println("sent " + game.tick(in.nextLine()) + ", server velocity " + game.server.getDeltaMovement());
        }
    }
}
