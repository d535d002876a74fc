// Stand-in for Minecraft's TextWidget: a line of text centred in its box.
package net.minecraft;

public class class_7842 implements class_364, class_4068 {
    private final int x;
    private final int y;
    private final int width;
    private final class_2561 message;
    private final class_327 textRenderer;

    /**
     * The height is ignored here; Minecraft's TextWidget centres the text vertically within it.
     */
    public class_7842(int x, int y, int width, int height, class_2561 message, class_327 textRenderer) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.message = message;
        this.textRenderer = textRenderer;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(textRenderer, message, x + width / 2, y, 0xFFFFFFFF);
    }
}
