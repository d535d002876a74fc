// Stand-in for Minecraft's KeyBinding: a named key, bound to a key code (-1 unbound), that counts its presses until the game reads them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The game's key bindings, as listed in its controls options. */
    public static final List<class_304> ALL = new ArrayList<>();

    private final String translationKey;
    private final class_11900 category;
    private int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** A key went down: every binding on that code counts a press. */
    public static void onKeyPressed(int code) {
        for (class_304 binding : ALL) {
            if (code != -1 && binding.code == code) {
                binding.timesPressed++;
                System.out.println("key " + code + ": " + binding);
            }
        }
    }

    /** Binds the key named by its translation key to a key code, as the controls options do. */
    public static void bind(String translationKey, int code) {
        for (class_304 binding : ALL) {
            if (binding.translationKey.equals(translationKey)) {
                binding.code = code;
                System.out.println("bound " + binding + " to key " + code);
                return;
            }
        }
        throw new IllegalArgumentException("no key binding " + translationKey);
    }

    @Override
    public String toString() {
        return class_2561.method_43471(translationKey).getString() + " (" + class_2561.method_43471(category.translationKey()).getString() + ")";
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }

        String translationKey() {
            return "key.category." + id.namespace() + "." + id.path();
        }
    }
}
