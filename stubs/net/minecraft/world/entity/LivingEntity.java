// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    public int tickCount;
    public boolean hurtMarked;
    private boolean onGround;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private ItemStack feet = ItemStack.EMPTY;

    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    /**
     * Fixed 0, unlike Minecraft's real yaw.
     */
    public float getYRot() { return 0; }
    public boolean isFallFlying() { return false; }
    /**
     * Ignores slot; Minecraft returns that slot's stack.
     */
    public ItemStack getItemBySlot(EquipmentSlot slot) { return feet; }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { feet = stack; }
}
