/*
 * Builds the mod's Cloth Config settings screen and hands it to Mod Menu. Each entry starts from
 * the current value in the shared ReconnectConfig instance and writes back through its save
 * consumer. Once the entries are applied, the saving runnable persists the instance, and
 * sanitize() clamps and fills values again there. Slider ranges equal the clamp bounds in
 * ReconnectConfig, and each default equals the matching field initializer, so resetting an entry
 * gives the same value a fresh config file would.
 */
package org.garbedor.mdev.reconnectme.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The method reference satisfies the factory interface; Mod Menu passes in the screen to
        // return to as parent.
        return ModMenuIntegration::createConfigScreen;
    }

    private static class_437 createConfigScreen(class_437 parent) {
        // Captured once; every save consumer below writes into this object.
        ReconnectConfig config = ReconnectConfig.get();
        // Cloth Config runs each entry's save consumer before the saving runnable, so save()
        // sanitizes and writes the edited values.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("title.reconnect_button.config"))
                .setSavingRunnable(ReconnectConfig::save);

        ConfigEntryBuilder entries = builder.entryBuilder();
        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("category.reconnect_button.general"));

        general.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.reconnect_button.enabled"), config.enabled)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.enabled = value)
                .build());
        general.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.reconnect_button.showInGameMenuButton"), config.showInGameMenuButton)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.showInGameMenuButton = value)
                .build());
        general.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.reconnect_button.showDisconnectedScreenButton"), config.showDisconnectedScreenButton)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.showDisconnectedScreenButton = value)
                .build());
        general.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.reconnect_button.confirmBeforeReconnect"), config.confirmBeforeReconnect)
                .setDefaultValue(false)
                .setSaveConsumer(value -> config.confirmBeforeReconnect = value)
                .build());
        // Starts from buttonText(), so a blank stored label shows as "Reconnect". Saving a blank
        // value stores it blank, because sanitize() only replaces null, and buttonText() falls
        // back again at display time.
        general.addEntry(entries.startStrField(class_2561.method_43471("option.reconnect_button.reconnectButtonText"), config.buttonText())
                .setDefaultValue("Reconnect")
                .setSaveConsumer(value -> config.reconnectButtonText = value)
                .build());
        general.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.reconnect_button.autoReconnectEnabled"), config.autoReconnectEnabled)
                .setDefaultValue(false)
                .setSaveConsumer(value -> config.autoReconnectEnabled = value)
                .build());
        // Bounds 1 to 60 match the clamp in sanitize(), so a slider value never changes on save.
        // The value is in seconds; the disconnected screen multiplies it by 20 to get ticks.
        general.addEntry(entries.startIntSlider(class_2561.method_43471("option.reconnect_button.autoReconnectDelaySeconds"), config.autoReconnectDelaySeconds, 1, 60)
                .setDefaultValue(5)
                .setSaveConsumer(value -> config.autoReconnectDelaySeconds = value)
                .build());
        // Bounds 1 to 20 match the clamp in sanitize(). The limit counts only automatic tries.
        general.addEntry(entries.startIntSlider(class_2561.method_43471("option.reconnect_button.autoReconnectMaxAttempts"), config.autoReconnectMaxAttempts, 1, 20)
                .setDefaultValue(3)
                .setSaveConsumer(value -> config.autoReconnectMaxAttempts = value)
                .build());
        general.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.reconnect_button.showCountdownOnDisconnectedScreen"), config.showCountdownOnDisconnectedScreen)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.showCountdownOnDisconnectedScreen = value)
                .build());

        return builder.build();
    }
}
