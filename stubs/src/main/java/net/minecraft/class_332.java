// Stand-in for Minecraft's DrawContext: prints each thing drawn, where it lands after the GUI matrix, and its ARGB colour.
package net.minecraft;

import java.util.Locale;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        print("fill " + at(x1, y1) + " to " + at(x2, y2), color);
    }

    public void method_73198(int x, int y, int width, int height, int color) {
        print("stroked rectangle " + at(x, y) + " to " + at(x + width, y + height), color);
    }

    /**
     * Text is only printed here, ignoring the renderer and the shadow flag; Minecraft's
     * DrawContext draws the glyphs, with a shadow when asked.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        printText("\"" + text + "\" at " + at(x, y), color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        printText("\"" + text.getString() + "\" centred at " + at(centerX, y), color);
    }

    public void method_71048() {
    }

    /** A button: its box, its label, whether it is active, and its tooltip. */
    public void drawButton(String label, int x, int y, int width, int height, boolean active, String tooltip) {
        System.out.println("button [" + label + "] " + at(x, y) + " to " + at(x + width, y + height)
                + (active ? "" : " inactive") + (tooltip == null ? "" : " tooltip \"" + tooltip + "\""));
    }

    private String at(float x, float y) {
        Vector2f position = matrices.transformPosition(x, y, new Vector2f());
        return String.format(Locale.ROOT, "(%.1f, %.1f)", position.x, position.y);
    }

    private static void printText(String drawn, int color) {
        // Since 1.21.6 colours are ARGB: text whose alpha is 0 is not drawn
        if (color >>> 24 != 0) {
            print("text " + drawn, color);
        }
    }

    private static void print(String drawn, int color) {
        System.out.println(drawn + String.format(" #%08X", color));
    }
}
