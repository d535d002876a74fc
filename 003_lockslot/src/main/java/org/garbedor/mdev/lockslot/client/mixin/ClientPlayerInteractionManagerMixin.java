/*
 * Filters slot clicks in class_636.method_2906 before they run by resolving the clicked slot and
 * mapping it to a hotbar index. Swap actions (field_7791) go through shouldBlockSwap, which also
 * checks the slot named by the button. Every other action type is cancelled only when the clicked
 * slot itself is a locked hotbar slot. getSlot picks the screen handler whose field_7763 matches
 * syncId and otherwise falls back to the given player's handler.
 */
package org.garbedor.mdev.lockslot.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_636;

import org.garbedor.mdev.lockslot.client.LockSlotClient;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Primary client-side defense: cancels slot clicks that would move items in or out of locked hotbar slots.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
    @Inject(method = "method_2906", at = @At("HEAD"), cancellable = true)
    private void lockslot$preventLockedSlotClick(int syncId, int slotId, int button, class_1713 actionType, class_1657 player, CallbackInfo ci) {
        if (!LockSlotClient.isEnabled()) {
            return;
        }

        class_1735 clickedSlot = getSlot(player, syncId, slotId);
        // Results are tested with >= 0 below, so a negative index counts as not a hotbar slot.
        int clickedHotbarSlot = LockSlotClient.toHotbarIndex(clickedSlot);

        // Slot swaps stay usable unless a locked hotbar slot takes part in the transfer.
        if (actionType == class_1713.field_7791) {
            if (shouldBlockSwap(clickedHotbarSlot, button)) {
                LockSlotClient.deny();
                ci.cancel();
            }
            return;
        }

        if (clickedHotbarSlot >= 0 && LockSlotClient.isHotbarSlotLocked(clickedHotbarSlot)) {
            LockSlotClient.deny();
            ci.cancel();
        }
    }

    private static boolean shouldBlockSwap(int clickedHotbarSlot, int button) {
        // The button is used as a hotbar index here; for example, button 2 with clicked hotbar
        // slot 5 blocks if slot 2 or slot 5 is locked.
        if (button >= 0 && button < class_1661.method_7368()) {
            return LockSlotClient.isHotbarSlotLocked(button)
                    || (clickedHotbarSlot >= 0 && LockSlotClient.isHotbarSlotLocked(clickedHotbarSlot));
        }
        // Button 40 checks the selected slot rather than a slot numbered 40, and only when
        // protectOffhandSwap is set.
        if (button == 40) {
            return LockSlotClient.config().protectOffhandSwap
                    && (LockSlotClient.isSelectedSlotLocked()
                    || (clickedHotbarSlot >= 0 && LockSlotClient.isHotbarSlotLocked(clickedHotbarSlot)));
        }
        // Any other button value lets the swap through.
        return false;
    }

    private static class_1735 getSlot(class_1657 player, int syncId, int slotId) {
        if (slotId < 0 || player == null) {
            return null;
        }
        // Uses the current client player's open handler when its field_7763 equals syncId,
        // otherwise the passed player's; the null check protects the first branch.
        class_1703 handler = class_310.method_1551().field_1724 != null && class_310.method_1551().field_1724.field_7512.field_7763 == syncId
                ? class_310.method_1551().field_1724.field_7512
                : player.field_7512;
        // Ids at or beyond the slot list size return null instead of reaching method_7611.
        if (handler == null || slotId >= handler.field_7761.size()) {
            return null;
        }
        return handler.method_7611(slotId);
    }
}
