// Stand-in for Cloth Config's ConfigEntryBuilder: starts the builders of toggle, text, slider and enum entries.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public final class ConfigEntryBuilder {
    /**
     * Each start method here returns the entry itself; Cloth Config returns a separate builder
     * whose build creates the entry.
     */
    public AbstractConfigListEntry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
        return new AbstractConfigListEntry<>(label, value);
    }

    public AbstractConfigListEntry<String> startStrField(class_2561 label, String value) {
        return new AbstractConfigListEntry<>(label, value);
    }

    public AbstractConfigListEntry<Integer> startIntSlider(class_2561 label, int value, int min, int max) {
        AbstractConfigListEntry<Integer> entry = new AbstractConfigListEntry<>(label, value);
        entry.min = min;
        entry.max = max;
        return entry;
    }

    public <T extends Enum<?>> AbstractConfigListEntry<T> startEnumSelector(class_2561 label, Class<T> type, T value) {
        AbstractConfigListEntry<T> entry = new AbstractConfigListEntry<>(label, value);
        entry.enumType = type;
        return entry;
    }
}
