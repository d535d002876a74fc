/*
 * Hooks the start of class_10197's method_64076, which yields an Integer colour for one layer, and
 * substitutes whatever colour ArmorDurabilityColor currently holds; when that holder gives null,
 * the method runs unchanged with its own dyeColor.
 */
package org.garbedor.mdev.armordurability.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10186;
import net.minecraft.class_10197;

import org.garbedor.mdev.armordurability.client.ArmorDurabilityColor;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Tints each layer of the armor piece being drawn with the durability colour that HumanoidArmorLayerMixin stored. */
@Environment(EnvType.CLIENT)
@Mixin(class_10197.class)
public abstract class EquipmentRendererMixin {
    @Inject(method = "method_64076", at = @At("HEAD"), cancellable = true)
    private static void armordurability$applyDurabilityColor(class_10186.class_10189 layer, int dyeColor, CallbackInfoReturnable<Integer> cir) {
        Integer color = ArmorDurabilityColor.getCurrentColor();
        if (color != null) {
            // Setting a return value on a cancellable callback also cancels the target, so none of
            // its own colour logic runs for this layer.
            cir.setReturnValue(color);
        }
    }
}
