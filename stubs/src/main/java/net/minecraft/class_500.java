// Stand-in for Minecraft's MultiplayerScreen: the server list, with a way back to its parent.
package net.minecraft;

public class class_500 extends class_437 {
    private final class_437 parent;

    public class_500(class_437 parent) {
        super(class_2561.method_43471("multiplayer.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        button(class_2561.method_43471("gui.back"), field_22789 / 2 - 100, field_22790 - 30, 200, button -> field_22787.method_1507(parent));
    }
}
