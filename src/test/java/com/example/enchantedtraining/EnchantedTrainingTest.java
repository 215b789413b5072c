/*
 * Runs the mod inside StandInGame, which starts both entrypoints and feeds scripted ticks to the
 * client tick listeners, then checks the payloads sent and the server player's velocity. It also
 * checks tier selection on an enchantment list and the druid egg's creative tab.
 */
package com.example.enchantedtraining;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;
import com.example.enchantedtraining.item.ModItems;
import com.example.enchantedtraining.movement.TrainingMovementHandler;
import com.example.enchantedtraining.net.payload.AirControlC2SPayload;
import com.example.enchantedtraining.net.payload.ExtraJumpC2SPayload;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import org.junit.jupiter.api.Test;
import standin.StandInGame;

class EnchantedTrainingTest {
    @Test
    void trainingBootsJumpHigherAndAgainInTheAir() {
        StandInGame game = new StandInGame("2");
        assertEquals(List.of(new AirControlC2SPayload(0, 0)), game.tick("ground" + ",air".repeat(9)));
        assertEquals(List.of(new ExtraJumpC2SPayload(1, 0), new AirControlC2SPayload(1, 0)), game.tick("air jump forward"));
        // Tier 2 trace: the extra jump sets y to 0.42 + 0.2 and z to 0.3, then air control adds
        // 0.02 to z, giving 0.32.
        assertEquals("(0.0, 0.62, 0.32)", game.server.getDeltaMovement() + "");
        TrainingMovementHandler.boostGroundJump(game.server);
        // The ground boost adds 0.1 per tier to y regardless of ground state: 0.62 + 0.2 = 0.82.
        assertEquals(0.82, game.server.getDeltaMovement().y, 1e-9);
    }

    @Test
    void jumpTierIsTheHighestFamilyMemberWithALevel() {
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        for (int tier = 1; tier <= 4; tier++) {
            String namespace = tier < 4 ? "enchantedtraining" : "minecraft";
            // Tier 3 is set at level 0 and the fourth entry is minecraft:training_jump_3, so only
            // tiers 1 and 2 count.
            enchantments.set(Identifier.fromNamespaceAndPath(namespace, "training_jump_" + Math.min(tier, 3))::equals, tier == 3 ? 0 : 1);
        }
        assertEquals(2, TrainingJumpEnchantments.getTier(enchantments.toImmutable()));
    }

    @Test
    void druidEggIsInTheSpawnEggTab() {
        new StandInGame("1");
        List<Object> output = new ArrayList<>();
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.SPAWN_EGGS).listeners.forEach(listener -> listener.modifyOutput(output::add));
        assertEquals(List.of(ModItems.DRUID_EGG), output);
    }
}
