/*
 * Adds a reconnect button to the target screen and flags a manual disconnect. On init it remembers
 * the current server data again and places the button one row below the shadowed button, or at a
 * fixed row when that field is null. Clicks go through the optional confirmation. An injection at
 * the head of method_72129 sets the manual-disconnect flag, so canAutoReconnect() then returns
 * false.
 */
package org.garbedor.mdev.reconnectme.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.garbedor.mdev.reconnectme.client.ReconnectConfig;
import org.garbedor.mdev.reconnectme.client.ReconnectManager;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class PauseScreenMixin extends class_437 {
    @Shadow
    private class_4185 field_40792;

    protected PauseScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void reconnectme$addReconnectButton(CallbackInfo ci) {
        ReconnectConfig config = ReconnectConfig.get();
        if (!config.enabled || !config.showInGameMenuButton || this.field_22787 == null
                || this.field_22787.method_1558() == null || this.field_22787.method_1542()) {
            return;
        }

        // Runs on every init, so it also resets the attempt counter and the manual-disconnect
        // flag, and writes the config file each time.
        ReconnectManager.remember(this.field_22787.method_1558());

        int x = this.field_22789 / 2 - 102;
        // 24 px below the shadowed button, but never more than 26 px from the bottom edge.
        int y = this.field_40792 == null ? this.field_22790 / 4 + 144 : Math.min(this.field_22790 - 26, this.field_40792.method_46427() + 24);
        this.method_37063(class_4185.method_46430(
                        ReconnectManager.buttonText(),
                        button -> ReconnectManager.reconnectWithOptionalConfirmation(this.field_22787, this))
                .method_46434(x, y, 204, 20)
                .method_46431());
    }

    @Inject(method = "method_72129", at = @At("HEAD"))
    private void reconnectme$markManualDisconnect(CallbackInfo ci) {
        ReconnectManager.markManualDisconnect();
    }
}
