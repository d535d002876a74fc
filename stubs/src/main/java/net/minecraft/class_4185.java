// Stand-in for Minecraft's ButtonWidget: a labelled button that runs its action when pressed while active and visible.
package net.minecraft;

public class class_4185 implements class_364, class_4068 {
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private final class_2561 message;
    private final class_4241 onPress;
    private int x;
    private int y;
    private int width = 150;
    private int height = 20;
    private class_7919 tooltip;

    private class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    /** A click on the button. */
    public void method_25306() {
        // This stub checks active and visible before the action; Minecraft's ButtonWidget runs the
        // action unconditionally here and leaves those checks to mouse-click handling.
        if (field_22763 && field_22764) {
            onPress.onPress(this);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22764) {
            context.drawButton(message.getString(), x, y, width, height, field_22763, tooltip == null ? null : tooltip.text().getString());
        }
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_4185 button;

        private class_7840(class_4185 button) {
            this.button = button;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
