// Stand-in for Minecraft's Screen: a titled screen whose children are made in init and drawn each frame.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364 {
    protected final class_2561 field_22785;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    public void method_25423(int width, int height) {
        this.field_22787 = class_310.method_1551();
        this.field_22793 = field_22787.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_47413(class_332 context, int mouseX, int mouseY, float delta) {
        method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The base render here draws the title at y 15; Minecraft's Screen draws no title itself
        // and leaves that to each screen.
        context.method_27534(field_22793, field_22785, field_22789 / 2, 15, 0xFFFFFFFF);
        for (class_364 child : new ArrayList<>(children)) {
            if (child instanceof class_4068 drawable) {
                drawable.method_25394(context, mouseX, mouseY, delta);
            }
        }
    }

    public void method_25393() {
    }

    public void method_25432() {
    }

    public List<? extends class_364> method_25396() {
        return children;
    }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37066(class_364 child) {
        children.remove(child);
    }

    protected class_4185 button(class_2561 message, int x, int y, int width, class_4185.class_4241 onPress) {
        return method_37063(class_4185.method_46430(message, onPress).method_46434(x, y, width, 20).method_46431());
    }
}
