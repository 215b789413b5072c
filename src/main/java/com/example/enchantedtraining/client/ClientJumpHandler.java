/*
 * Each client tick, this tracks whether the player is grounded, how long they have been airborne
 * and whether jump was freshly pressed, then sends two kinds of packets to the server. One is an
 * extra-jump request, sent once the player is armed; the other is a stream of air-control movement
 * intents. All state lives in static fields shared between ticks, so register must be called once
 * to install the listener. Intents come from the two resolve methods, which try the player's move
 * vector, then its recorded key presses, then the raw key bindings, and clamp the result to the
 * range -1 to 1.
 */
package com.example.enchantedtraining.client;

import com.example.enchantedtraining.net.payload.AirControlC2SPayload;
import com.example.enchantedtraining.net.payload.ExtraJumpC2SPayload;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.ClientInput;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.phys.Vec2;

public final class ClientJumpHandler {
    /**
     * Last tick's jump state, so that a held jump key counts as only one press.
     */
    private static boolean jumpWasPressed = false;
    /**
     * Starts true, so the first airborne tick after a reset is treated as a takeoff.
     */
    private static boolean wasOnGround = true;
    private static boolean extraJumpArmed = false;
    /**
     * 99 lies outside the -1 to 1 intent range, so the first airborne comparison always differs by
     * more than 0.01 and forces a send.
     */
    private static float lastAirForward = 99.0F;
    private static float lastAirStrafe = 99.0F;
    private static int ticksSinceGrounded = 0;

    // Ticks after leaving the ground before the extra jump and air control become available.
    private static final int GROUND_GRACE_TICKS = 8;

    private ClientJumpHandler() {
    }

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Without a player or level, the state is reset so the next session starts grounded
            // and disarmed.
            if (client.player == null || client.level == null) {
                jumpWasPressed = false;
                wasOnGround = true;
                extraJumpArmed = false;
                ticksSinceGrounded = 0;
                return;
            }

            boolean onGround = client.player.onGround();
            boolean jumpPressed = client.options.keyJump.isDown() || OptionalControllerCompat.isJumpPressed();
            // Flying with abilities or gliding blocks both the extra jump and air control.
            boolean canRequestExtraJump = !client.player.getAbilities().flying && !client.player.isFallFlying();

            if (onGround) {
                ticksSinceGrounded = 0;
                extraJumpArmed = false;
            } else {
                ticksSinceGrounded++;
                // On the takeoff tick the counter restarts at 1 and the arm is cleared. A jump
                // held from the ground jump therefore keeps the extra jump disarmed until it is
                // released on tick 9 or later.
                if (wasOnGround) {
                    ticksSinceGrounded = 1;
                    extraJumpArmed = false;
                }

                // Arm the extra jump once the grace window has passed and jump has been released.
                if (ticksSinceGrounded > GROUND_GRACE_TICKS && !jumpPressed) {
                    extraJumpArmed = true;
                }
            }

            float forward = resolveForwardIntent(client);
            float strafe = resolveStrafeIntent(client);

            // Request the extra jump on a fresh jump press while airborne and armed.
            if (!onGround && extraJumpArmed && jumpPressed && !jumpWasPressed && canRequestExtraJump) {
                ClientPlayNetworking.send(new ExtraJumpC2SPayload(forward, strafe));
            }

            // Uses the same window as arming but does not need jump to be released.
            boolean airborneControl = !onGround && ticksSinceGrounded > GROUND_GRACE_TICKS && canRequestExtraJump;
            if (airborneControl) {
                // Sends when either axis moves by more than 0.01. It also sends on every even
                // tickCount as a refresh, so steady input still goes out about every other tick.
                if (Math.abs(forward - lastAirForward) > 0.01F
                        || Math.abs(strafe - lastAirStrafe) > 0.01F
                        || client.player.tickCount % 2 == 0) {
                    ClientPlayNetworking.send(new AirControlC2SPayload(forward, strafe));
                    lastAirForward = forward;
                    lastAirStrafe = strafe;
                }
            } else {
                // Restoring the sentinel makes the next airborne phase send at once.
                lastAirForward = 99.0F;
                lastAirStrafe = 99.0F;
            }

            // Updated after the sends, so the next tick's edge test compares against this tick.
            jumpWasPressed = jumpPressed;
            wasOnGround = onGround;
        });
    }

    private static float resolveForwardIntent(Minecraft client) {
        ClientInput input = client.player == null ? null : client.player.input;
        if (input != null) {
            Vec2 move = input.getMoveVector();
            // Values within 0.001 of zero count as no input and fall through to the key presses.
            if (move != null && Math.abs(move.y) > 0.001F) {
                return clampIntent(move.y);
            }

            Input keyPresses = input.keyPresses;
            // Holding both forward and backward returns 0 here instead of falling through to the
            // bindings.
            if (keyPresses.forward() || keyPresses.backward()) {
                return clampIntent((keyPresses.forward() ? 1.0F : 0.0F) + (keyPresses.backward() ? -1.0F : 0.0F));
            }
        }

        // Reached when there is no input object or neither input source reports forward or
        // backward movement.
        float fromKeys = 0.0F;
        if (client.options.keyUp.isDown()) {
            fromKeys += 1.0F;
        }
        if (client.options.keyDown.isDown()) {
            fromKeys -= 1.0F;
        }
        return clampIntent(fromKeys);
    }

    private static float resolveStrafeIntent(Minecraft client) {
        ClientInput input = client.player == null ? null : client.player.input;
        if (input != null) {
            Vec2 move = input.getMoveVector();
            if (move != null && Math.abs(move.x) > 0.001F) {
                return clampIntent(move.x);
            }

            Input keyPresses = input.keyPresses;
            if (keyPresses.left() || keyPresses.right()) {
                return clampIntent((keyPresses.left() ? -1.0F : 0.0F) + (keyPresses.right() ? 1.0F : 0.0F));
            }
        }

        float fromKeys = 0.0F;
        if (client.options.keyLeft.isDown()) {
            fromKeys -= 1.0F;
        }
        if (client.options.keyRight.isDown()) {
            fromKeys += 1.0F;
        }
        return clampIntent(fromKeys);
    }

    /**
     * For example, 1.3 becomes 1.0 and -2.0 becomes -1.0; values inside the range pass through
     * unchanged.
     */
    private static float clampIntent(float value) {
        if (value > 1.0F) {
            return 1.0F;
        }
        if (value < -1.0F) {
            return -1.0F;
        }
        return value;
    }
}
