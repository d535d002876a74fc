/*
 * Mixin into the title screen that swaps the vanilla Realms button for one that calls
 * ServerConnector. A per-instance flag is cleared at the start of init and checked at the start of
 * each render, so the swap runs once per init. The replacement copies the found button's position,
 * size and two state fields.
 */
package org.garbedor.mdev.realmsbuttonreplacement.mixin.client;

import java.util.ArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_7417;

import org.garbedor.mdev.realmsbuttonreplacement.client.RealmsButtonConfig;
import org.garbedor.mdev.realmsbuttonreplacement.client.ServerConnector;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Stays false while the config is disabled or no Realms button is found, so the search repeats
     * every frame until one succeeds.
     */
    private boolean realmsbuttonreplacement$replacedRealmsButton;

    @Inject(method = "method_25426", at = @At("HEAD"))
    private void realmsbuttonreplacement$resetRealmsButtonReplacement(CallbackInfo ci) {
        this.realmsbuttonreplacement$replacedRealmsButton = false;
    }

    // The swap happens on the first render after init, once the vanilla buttons exist
    @Inject(method = "method_25394", at = @At("HEAD"))
    private void realmsbuttonreplacement$replaceRealmsButton(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (this.realmsbuttonreplacement$replacedRealmsButton) {
            return;
        }
        RealmsButtonConfig config = RealmsButtonConfig.get();
        if (!config.enabled) {
            return;
        }

        // Iterates over a copy because the remove and add below change the children list.
        for (class_364 element : new ArrayList<>(this.method_25396())) {
            if (!(element instanceof class_4185 button) || !realmsbuttonreplacement$isRealmsButton(button)) {
                continue;
            }

            class_4185 replacement = class_4185.method_46430(class_2561.method_43470(realmsbuttonreplacement$getButtonText(config)), widget ->
                            ServerConnector.handleButtonPress(this))
                    .method_46434(button.method_46426(), button.method_46427(), button.method_25368(), button.method_25364())
                    .method_46431();
            // Copies both state fields from the original so the replacement keeps whatever state
            // was set on it.
            replacement.field_22763 = button.field_22763;
            replacement.field_22764 = button.field_22764;

            this.method_37066(button);
            this.method_37063(replacement);
            // Only the first matching button is replaced.
            this.realmsbuttonreplacement$replacedRealmsButton = true;
            return;
        }
    }

    private static boolean realmsbuttonreplacement$isRealmsButton(class_4185 button) {
        class_7417 content = button.method_25369().method_10851();
        // Matches on the translation key first, which does not depend on the game language. The
        // literal text check covers buttons built from plain text.
        if (content instanceof class_2588 translatable && "menu.online".equals(translatable.method_11022())) {
            return true;
        }
        return "Minecraft Realms".equals(button.method_25369().getString());
    }

    /**
     * Uses the same blank-to-default rule as the config screen: null or "   " yields Favorite
     * Server.
     */
    private static String realmsbuttonreplacement$getButtonText(RealmsButtonConfig config) {
        String text = config.buttonText == null ? "" : config.buttonText.trim();
        return text.isEmpty() ? "Favorite Server" : text;
    }
}
