// Stand-in for Minecraft's DisconnectedScreen: why the connection ended, and a button back to the parent screen.
package net.minecraft;

public class class_419 extends class_437 {
    private final class_437 parent;
    private final class_2561 reason;

    public class_419(class_437 parent, class_2561 title, class_2561 reason) {
        super(title);
        this.parent = parent;
        this.reason = reason;
    }

    @Override
    protected void method_25426() {
        method_37063(new class_7842(0, field_22790 / 2 - 20, field_22789, 9, reason, field_22793));
        button(class_2561.method_43471("gui.toMenu"), field_22789 / 2 - 100, Math.min(field_22790 - 30, field_22790 / 2 + 34), 200,
                button -> field_22787.method_1507(parent));
    }
}
