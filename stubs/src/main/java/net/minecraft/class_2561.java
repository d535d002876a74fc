// Stand-in for Minecraft's Text: a literal or translatable message; its string is looked up in the language files.
package net.minecraft;

public class class_2561 {
    private final class_7417 content;

    private class_2561(class_7417 content) {
        this.content = content;
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(() -> string);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(new class_2588(key));
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(new class_2588(key, args));
    }

    public class_7417 method_10851() {
        return content;
    }

    public String getString() {
        return content.string();
    }

    @Override
    public String toString() {
        return getString();
    }
}
