/*
 * Adds a reconnect button and an auto-reconnect countdown to the target screen. On init it resets
 * the countdown from the configured delay and decides once whether auto-reconnect runs. Each tick
 * decrements the countdown and starts an automatic reconnect once it passes zero, while rendering
 * draws the remaining seconds and the attempt number. A button click, method_25432, or a failed
 * canAutoReconnect() check stops the countdown.
 */
package org.garbedor.mdev.reconnectme.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_419;
import net.minecraft.class_437;
import net.minecraft.class_7919;

import org.garbedor.mdev.reconnectme.client.ReconnectConfig;
import org.garbedor.mdev.reconnectme.client.ReconnectManager;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_419.class)
public abstract class DisconnectedScreenMixin extends class_437 {
    @Unique
    private int reconnectme$countdownTicks;

    @Unique
    private boolean reconnectme$autoReconnectActive;

    protected DisconnectedScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void reconnectme$addReconnectButton(CallbackInfo ci) {
        ReconnectConfig config = ReconnectConfig.get();
        // 20 ticks per second, so a 5-second delay gives 100 ticks. It is reset on every init, so
        // a re-init restarts the countdown.
        reconnectme$countdownTicks = config.autoReconnectDelaySeconds * 20;
        // Decided before the visibility checks, so auto-reconnect still runs when the button is
        // hidden.
        reconnectme$autoReconnectActive = ReconnectManager.canAutoReconnect();

        if (!config.enabled || !config.showDisconnectedScreenButton) {
            return;
        }

        int x = this.field_22789 / 2 - 100;
        // Below the center, but kept at least 30 px above the bottom edge.
        int y = Math.min(this.field_22790 - 30, this.field_22790 / 2 + 58);
        class_4185 button = class_4185.method_46430(ReconnectManager.buttonText(), ignored -> {
                    // Stops the countdown so a manual click is not followed by an automatic retry
                    // from this screen.
                    reconnectme$autoReconnectActive = false;
                    ReconnectManager.reconnect(this.field_22787);
                })
                .method_46434(x, y, 200, 20)
                .method_46431();

        // Without a stored server, the button is still added, but disabled and with a tooltip.
        if (!ReconnectManager.hasServer()) {
            button.field_22763 = false;
            button.method_47400(class_7919.method_47407(class_2561.method_43471("text.reconnect_button.no_server")));
        }

        this.method_37063(button);
    }

    @Override
    public void method_25393() {
        super.method_25393();
        if (!reconnectme$autoReconnectActive || this.field_22787 == null) {
            return;
        }

        // Rechecked every tick because the settings or the manual-disconnect flag can change while
        // the screen is open.
        if (!ReconnectManager.canAutoReconnect()) {
            reconnectme$autoReconnectActive = false;
            return;
        }

        // Post-decrement: with 100 ticks, reads of 100 down to 1 pass, and the 101st tick reads 0
        // and reconnects.
        if (reconnectme$countdownTicks-- <= 0) {
            // Cleared first, so this screen fires at most one reconnect.
            reconnectme$autoReconnectActive = false;
            ReconnectManager.reconnect(this.field_22787, true);
        }
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        super.method_25394(graphics, mouseX, mouseY, delta);

        ReconnectConfig config = ReconnectConfig.get();
        if (!config.enabled || !config.showCountdownOnDisconnectedScreen || !reconnectme$autoReconnectActive) {
            return;
        }

        // Rounds up to whole seconds and never shows 0: 100 ticks gives 5, 81 gives 5, 80 gives 4,
        // and 0 gives 1.
        int seconds = Math.max(1, (reconnectme$countdownTicks + 19) / 20);
        class_2561 countdown = class_2561.method_43469("text.reconnect_button.countdown", seconds);
        // Shows the upcoming attempt, hence the +1: after two automatic tries it reads 3 of the
        // maximum.
        class_2561 attempts = class_2561.method_43469(
                "text.reconnect_button.attempts",
                ReconnectManager.automaticAttempts() + 1,
                config.autoReconnectMaxAttempts
        );
        graphics.method_27534(this.field_22793, countdown, this.field_22789 / 2, Math.min(this.field_22790 - 55, this.field_22790 / 2 + 86), 0xFFFFFFFF);
        graphics.method_27534(this.field_22793, attempts, this.field_22789 / 2, Math.min(this.field_22790 - 43, this.field_22790 / 2 + 98), 0xFFA0A0A0);
    }

    @Override
    public void method_25432() {
        // Stops the countdown before delegating, so a later tick of this instance cannot trigger a
        // reconnect.
        reconnectme$autoReconnectActive = false;
        super.method_25432();
    }
}
