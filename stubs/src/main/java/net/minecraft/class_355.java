// Stand-in for Minecraft's PlayerListHud: the tab list of the players on the server.
package net.minecraft;

public class class_355 {
    private boolean field_2158;

    public void method_1921(boolean visible) {
        this.field_2158 = visible;
    }

    public void method_1919(class_332 context, int scaledWidth, class_269 scoreboard, class_266 objective) {
        context.method_25294(scaledWidth / 2 - 60, 10, scaledWidth / 2 + 60, 21, 0x80000000);
        context.method_51433(null, "Player", scaledWidth / 2 - 58, 11, 0xFFFFFFFF, true);
    }
}
