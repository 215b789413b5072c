/*
 * Reports whether A is held on the gamepad at joystick slot 1; with no mapped gamepad there, GLFW
 * returns false and the shared buffer is not read.
 */
package com.example.enchantedtraining.client;

import static org.lwjgl.glfw.GLFW.*;

import org.lwjgl.glfw.GLFWGamepadState;

/**
 * Reads the A button of the first gamepad.
 */
public final class OptionalControllerCompat {
    private static final GLFWGamepadState STATE = GLFWGamepadState.create();

    private OptionalControllerCompat() {
    }

    public static boolean isJumpPressed() {
        return glfwGetGamepadState(GLFW_JOYSTICK_1, STATE) && STATE.buttons(GLFW_GAMEPAD_BUTTON_A) == GLFW_PRESS;
    }
}
