/*
 * Builds the Cloth Config settings screen for the four RealmsButtonConfig fields. Each entry
 * starts from the current value on the shared config object and writes back through its save
 * consumer. The saving runnable then persists the values through RealmsButtonConfig.save. The
 * parent passed in is the screen Cloth Config returns to.
 */
package org.garbedor.mdev.realmsbuttonreplacement.client;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class RealmsButtonConfigScreen {
    private RealmsButtonConfigScreen() {
    }

    /**
     * Keep these defaults in step with the fallbacks elsewhere: blank button text shows Favorite
     * Server, and an empty address makes the button open this screen instead of connecting.
     */
    public static class_437 create(class_437 parent) {
        RealmsButtonConfig config = RealmsButtonConfig.get();
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("Realms Button Replacement"))
                .setSavingRunnable(RealmsButtonConfig::save);
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enabled"), config.enabled)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.enabled = value)
                .build());

        general.addEntry(entryBuilder.startStrField(class_2561.method_43470("Button text"), config.buttonText)
                .setDefaultValue("Favorite Server")
                .setSaveConsumer(value -> config.buttonText = value)
                .build());

        general.addEntry(entryBuilder.startStrField(class_2561.method_43470("Server address"), config.serverAddress)
                .setDefaultValue("")
                .setSaveConsumer(value -> config.serverAddress = value)
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Confirm before join"), config.confirmBeforeJoin)
                .setDefaultValue(false)
                .setSaveConsumer(value -> config.confirmBeforeJoin = value)
                .build());

        return builder.build();
    }
}
