/*
 * Records the server being joined. After each construction of the target class, it passes the
 * connection state's server data to ReconnectManager.remember(), which ignores null or blank
 * entries.
 */
package org.garbedor.mdev.reconnectme.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2535;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8675;

import org.garbedor.mdev.reconnectme.client.ReconnectManager;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPacketListenerMixin {
    @Inject(method = "<init>", at = @At("TAIL"))
    private void reconnectme$rememberServer(class_310 minecraft, class_2535 connection, class_8675 connectionState, CallbackInfo ci) {
        ReconnectManager.remember(connectionState.comp_1616());
    }
}
