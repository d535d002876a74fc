/*
 * Hooks class_970's method_4169 so that, during each call, the current thread holds the ARGB
 * durability color of the stack passed in. The HEAD hook stores it and the RETURN hook removes it,
 * so getCurrentColor inside that call gives the stack's color or null.
 */
package org.garbedor.mdev.armordurability.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_970;

import org.garbedor.mdev.armordurability.client.ArmorDurabilityColor;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public abstract class HumanoidArmorLayerMixin {
    /**
     * Runs before the method body, and stores null for a stack with no color, so an earlier value
     * is overwritten.
     */
    @Inject(method = "method_4169", at = @At("HEAD"))
    private void armordurability$storeDurabilityColor(class_4587 matrices, class_11659 nodeCollector, class_1799 stack,
            class_1304 slot, int light, class_10034 renderState, CallbackInfo ci) {
        ArmorDurabilityColor.storeCurrentColor(stack);
    }

    /**
     * Runs when the method returns normally, so the thread-local slot is empty again.
     */
    @Inject(method = "method_4169", at = @At("RETURN"))
    private void armordurability$clearDurabilityColor(class_4587 matrices, class_11659 nodeCollector, class_1799 stack,
            class_1304 slot, int light, class_10034 renderState, CallbackInfo ci) {
        ArmorDurabilityColor.clearCurrentColor();
    }
}
