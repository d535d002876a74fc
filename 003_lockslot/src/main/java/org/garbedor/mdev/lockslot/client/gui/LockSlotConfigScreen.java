/*
 * Builds a Cloth Config screen bound to the live config instance from LockSlotClient. Each entry
 * starts from the current field value and writes back through its save consumer, and the saving
 * runnable then writes the file via config.save. Four categories hold the global switch, the
 * protections, the feedback options and one toggle per hotbar slot. The config is read without a
 * null check, so LockSlotClient.init must have run first.
 */
package org.garbedor.mdev.lockslot.client.gui;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.garbedor.mdev.lockslot.client.LockSlotClient;
import org.garbedor.mdev.lockslot.client.config.LockSlotConfig;

@Environment(EnvType.CLIENT)
public final class LockSlotConfigScreen {
    private LockSlotConfigScreen() {
    }

    /**
     * parent is the screen shown again when this one closes.
     */
    public static class_437 create(class_437 parent) {
        LockSlotConfig config = LockSlotClient.config();
        // Persisting goes through config.save, which also normalizes before writing.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("title.lockslot.settings"))
                .setSavingRunnable(config::save);

        // Defaults set below match the field initializers in LockSlotConfig, so reset gives the
        // same values as a fresh file.
        ConfigEntryBuilder entries = builder.entryBuilder();

        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("category.lockslot.general"));
        general.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.lockslot.enabled"), config.enabled)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.enabled = value)
                .build());

        ConfigCategory protections = builder.getOrCreateCategory(class_2561.method_43471("category.lockslot.protections"));
        protections.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.lockslot.protectDropKey"), config.protectDropKey)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.protectDropKey = value)
                .build());
        protections.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.lockslot.protectOffhandSwap"), config.protectOffhandSwap)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.protectOffhandSwap = value)
                .build());

        ConfigCategory feedback = builder.getOrCreateCategory(class_2561.method_43471("category.lockslot.feedback"));
        feedback.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.lockslot.showActionbarMessage"), config.showActionbarMessage)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.showActionbarMessage = value)
                .build());
        feedback.addEntry(entries.startBooleanToggle(class_2561.method_43471("option.lockslot.enableRender"), config.enableRender)
                .setDefaultValue(true)
                .setSaveConsumer(value -> config.enableRender = value)
                .build());
        // Names come from each constant's translationKey; the cast is needed because the provider
        // gets a general Enum.
        feedback.addEntry(entries.startEnumSelector(class_2561.method_43471("option.lockslot.indicatorCorner"), LockSlotConfig.IndicatorCorner.class, config.indicatorCorner)
                .setDefaultValue(LockSlotConfig.IndicatorCorner.TOP_RIGHT)
                .setEnumNameProvider(value -> class_2561.method_43471(((LockSlotConfig.IndicatorCorner) value).translationKey()))
                .setSaveConsumer(value -> config.indicatorCorner = value)
                .build());

        ConfigCategory slots = builder.getOrCreateCategory(class_2561.method_43471("category.lockslot.slots"));
        // The loop bound is the same count normalize sizes lockedSlots to, so
        // config.lockedSlots[i] stays in range.
        for (int i = 0; i < class_1661.method_7368(); i++) {
            // A per-iteration copy lets each save consumer capture its own index.
            final int slot = i;
            // Labels are 1-based: index 0 is passed as argument 1.
            slots.addEntry(entries.startBooleanToggle(class_2561.method_43469("option.lockslot.slot", i + 1), config.lockedSlots[i])
                    .setDefaultValue(false)
                    .setSaveConsumer(value -> config.lockedSlots[slot] = value)
                    .build());
        }

        return builder.build();
    }
}
