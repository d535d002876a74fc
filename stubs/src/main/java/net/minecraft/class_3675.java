// Stand-in for Minecraft's InputUtil: the kinds of input a key binding listens to.
package net.minecraft;

public final class class_3675 {
    private class_3675() {
    }

    public enum class_307 {
        /** KEYSYM: a keyboard key by its key code. */
        field_1668
    }
}
