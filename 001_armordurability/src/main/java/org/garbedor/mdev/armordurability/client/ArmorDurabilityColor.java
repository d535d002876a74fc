/*
 * Rates an item stack by the fraction of method_7936 left after subtracting method_7919, maps that
 * fraction to one of three RGB float triples, and keeps the packed ARGB form in a per-thread slot.
 * Callers run storeCurrentColor, then read getCurrentColor, then call clearCurrentColor, so the
 * value stays tied to one thread's work.
 */
package org.garbedor.mdev.armordurability.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;

@Environment(EnvType.CLIENT)
public final class ArmorDurabilityColor {
    private static final float[] HIGH_DURABILITY = {0.25F, 1.0F, 0.25F};
    private static final float[] MEDIUM_DURABILITY = {1.0F, 0.95F, 0.10F};
    private static final float[] LOW_DURABILITY = {1.0F, 0.20F, 0.15F};
    private static final ThreadLocal<Integer> CURRENT_COLOR = new ThreadLocal<>();

    private ArmorDurabilityColor() {
    }

    /**
     * Returns null when method_7960 is true, method_7963 is false, or method_7936 is not positive,
     * which also rules out division by zero. Example: 100 and 75 give 25/100 = 0.25, below 0.30,
     * so LOW_DURABILITY.
     */
    public static float[] getColor(class_1799 stack) {
        if (stack.method_7960() || !stack.method_7963() || stack.method_7936() <= 0) {
            return null;
        }

        int remainingDurability = Math.max(0, stack.method_7936() - stack.method_7919());
        float durabilityPercent = remainingDurability / (float) stack.method_7936();
        if (durabilityPercent >= 0.70F) {
            return HIGH_DURABILITY;
        } else if (durabilityPercent >= 0.30F) {
            return MEDIUM_DURABILITY;
        }

        return LOW_DURABILITY;
    }

    public static void storeCurrentColor(class_1799 stack) {
        float[] color = getColor(stack);
        if (color == null) {
            CURRENT_COLOR.set(null);
            return;
        }

        CURRENT_COLOR.set(toArgb(color));
    }

    public static Integer getCurrentColor() {
        return CURRENT_COLOR.get();
    }

    public static void clearCurrentColor() {
        CURRENT_COLOR.remove();
    }

    /**
     * Example: LOW_DURABILITY gives 255, 51, 38, which packs with full alpha to 0xFFFF3326.
     */
    private static int toArgb(float[] color) {
        int red = Math.round(color[0] * 255.0F);
        int green = Math.round(color[1] * 255.0F);
        int blue = Math.round(color[2] * 255.0F);
        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }
}
