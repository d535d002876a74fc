/*
 * Cancels outgoing class_2846 packets at the head of three class_2535 methods that take a packet,
 * calling LockSlotClient.deny() before cancelling. All three injections share the static predicate
 * shouldBlock, so each entry point applies the same rule: field_12975 and field_12970 are governed
 * by protectDropKey, field_12969 by protectOffhandSwap, and each blocks only while the selected
 * slot is locked.
 */
package org.garbedor.mdev.lockslot.client.mixin;

import io.netty.channel.ChannelFutureListener;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2535;
import net.minecraft.class_2596;
import net.minecraft.class_2846;

import org.garbedor.mdev.lockslot.client.LockSlotClient;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Last-line defense for packet paths that bypass the targeted interaction mixin. */
@Environment(EnvType.CLIENT)
@Mixin(class_2535.class)
public class ClientConnectionMixin {
    @Inject(method = "method_10743", at = @At("HEAD"), cancellable = true)
    private void lockslot$preventLockedActionPacket(class_2596<?> packet, CallbackInfo ci) {
        if (shouldBlock(packet)) {
            LockSlotClient.deny();
            ci.cancel();
        }
    }

    @Inject(method = "method_10752", at = @At("HEAD"), cancellable = true)
    private void lockslot$preventLockedActionPacketWithListener(class_2596<?> packet, ChannelFutureListener listener, CallbackInfo ci) {
        if (shouldBlock(packet)) {
            LockSlotClient.deny();
            ci.cancel();
        }
    }

    @Inject(method = "method_52906", at = @At("HEAD"), cancellable = true)
    private void lockslot$preventLockedActionPacketWithListener(class_2596<?> packet, ChannelFutureListener listener, boolean flush, CallbackInfo ci) {
        if (shouldBlock(packet)) {
            LockSlotClient.deny();
            ci.cancel();
        }
    }

    private static boolean shouldBlock(class_2596<?> packet) {
        // Returns false before reading the action when the mod is disabled or the packet is
        // another type; actionPacket is bound only when the instanceof test succeeds.
        if (!LockSlotClient.isEnabled() || !(packet instanceof class_2846 actionPacket)) {
            return false;
        }
        class_2846.class_2847 action = actionPacket.method_12363();
        // With protectDropKey off, these two actions fall through to the final check, which is
        // false for them because they are not field_12969.
        if ((action == class_2846.class_2847.field_12975 || action == class_2846.class_2847.field_12970)
                && LockSlotClient.config().protectDropKey) {
            return LockSlotClient.isSelectedSlotLocked();
        }
        // Blocks only when the action is field_12969, offhand protection is on and the selected
        // slot is locked.
        return action == class_2846.class_2847.field_12969
                && LockSlotClient.config().protectOffhandSwap
                && LockSlotClient.isSelectedSlotLocked();
    }
}
