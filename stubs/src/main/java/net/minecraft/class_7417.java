// Stand-in for Minecraft's TextContent: what a Text holds, shown as a string.
package net.minecraft;

@FunctionalInterface
public interface class_7417 {
    String string();
}
