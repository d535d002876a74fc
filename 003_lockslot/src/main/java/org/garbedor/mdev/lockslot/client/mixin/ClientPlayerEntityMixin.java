/*
 * Cancels class_746.method_7290 at its head when the mod is enabled, drop-key protection is on and
 * the selected hotbar slot is locked, reporting the refusal through deny().
 */
package org.garbedor.mdev.lockslot.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_746;

import org.garbedor.mdev.lockslot.client.LockSlotClient;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Prevents dropping a locked selected stack at the player method boundary. */
@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class ClientPlayerEntityMixin {
    @Inject(method = "method_7290", at = @At("HEAD"), cancellable = true)
    private void lockslot$preventDropSelectedItem(boolean entireStack, CallbackInfoReturnable<Boolean> cir) {
        if (LockSlotClient.isEnabled() && LockSlotClient.config().protectDropKey && LockSlotClient.isSelectedSlotLocked()) {
            LockSlotClient.deny();
            // Setting a return value cancels the original method, which then returns false to its
            // caller whatever entireStack is.
            cir.setReturnValue(false);
        }
    }
}
