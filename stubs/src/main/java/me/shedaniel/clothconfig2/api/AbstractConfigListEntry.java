// Stand-in for Cloth Config's config entries and their builders: one labelled value, what Save hands it to, and how it is shown and changed.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public final class AbstractConfigListEntry<T> {
    public final class_2561 label;
    private T value;
    private Consumer<T> saveConsumer = value -> {
    };
    @SuppressWarnings("rawtypes")
    private Function<Enum, class_2561> enumNameProvider = value -> class_2561.method_43470(value.name());
    Class<T> enumType;
    int min = Integer.MIN_VALUE;
    int max = Integer.MAX_VALUE;

    AbstractConfigListEntry(class_2561 label, T value) {
        this.label = label;
        this.value = value;
    }

    /**
     * The default is dropped in this stub, whereas Cloth Config keeps it for the entry's reset
     * button.
     */
    public AbstractConfigListEntry<T> setDefaultValue(T defaultValue) {
        return this;
    }

    public AbstractConfigListEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public AbstractConfigListEntry<T> setEnumNameProvider(Function<Enum, class_2561> enumNameProvider) {
        this.enumNameProvider = enumNameProvider;
        return this;
    }

    public AbstractConfigListEntry<T> build() {
        return this;
    }

    public String shownValue() {
        return value instanceof Enum<?> constant ? enumNameProvider.apply(constant).getString() : String.valueOf(value);
    }

    /** Sets the value from what the player typed: true/false, a number kept within the slider, text, or an option by its name. */
    @SuppressWarnings("unchecked")
    public void set(String typed) {
        Object parsed;
        if (value instanceof Boolean) {
            parsed = Boolean.parseBoolean(typed);
        } else if (value instanceof Integer) {
            parsed = Math.max(min, Math.min(max, Integer.parseInt(typed)));
        } else if (enumType != null) {
            parsed = null;
            for (T constant : enumType.getEnumConstants()) {
                Enum<?> option = (Enum<?>) constant;
                if (option.name().equalsIgnoreCase(typed) || enumNameProvider.apply(option).getString().equalsIgnoreCase(typed)) {
                    parsed = constant;
                }
            }
            if (parsed == null) {
                throw new IllegalArgumentException("no option " + typed);
            }
        } else {
            parsed = typed;
        }
        value = (T) parsed;
    }

    public void save() {
        saveConsumer.accept(value);
    }
}
