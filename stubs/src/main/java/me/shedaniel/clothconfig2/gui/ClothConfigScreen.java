// Stand-in for Cloth Config's config screen: shows each category's entries with their values; Save hands them on and goes back, Cancel only goes back.
package me.shedaniel.clothconfig2.gui;

import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
    private final class_437 parent;
    private final List<ConfigCategory> categories;
    private final Runnable savingRunnable;

    public ClothConfigScreen(class_437 parent, class_2561 title, List<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    @Override
    protected void method_25426() {
        // Cancel returns straight to the parent here even after edits; Cloth Config first asks
        // whether to discard unsaved changes.
        button(class_2561.method_43470("Cancel"), field_22789 / 2 - 154, field_22790 - 26, 150, button -> field_22787.method_1507(parent));
        button(class_2561.method_43470("Save"), field_22789 / 2 + 4, field_22790 - 26, 150, button -> {
            categories.forEach(category -> category.entries.forEach(AbstractConfigListEntry::save));
            savingRunnable.run();
            field_22787.method_1507(parent);
        });
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int y = 30;
        for (ConfigCategory category : categories) {
            context.method_51433(field_22793, "[" + category.name.getString() + "]", 20, y, 0xFFFFFF55, true);
            for (AbstractConfigListEntry<?> entry : category.entries) {
                y += 10;
                context.method_51433(field_22793, entry.label.getString() + ": " + entry.shownValue(), 30, y, 0xFFFFFFFF, true);
            }
            y += 12;
        }
    }

    /** Changes the entry shown with this label; false when there is none. */
    public boolean set(String label, String typed) {
        for (ConfigCategory category : categories) {
            for (AbstractConfigListEntry<?> entry : category.entries) {
                if (entry.label.getString().equalsIgnoreCase(label)) {
                    entry.set(typed);
                    return true;
                }
            }
        }
        return false;
    }
}
