// Stand-in for Minecraft's GameMenuScreen: the pause menu, whose Disconnect button leaves the world for the title screen.
package net.minecraft;

public class class_433 extends class_437 {
    private class_4185 field_40792;

    public class_433(boolean showMenu) {
        super(class_2561.method_43471("menu.game"));
    }

    @Override
    protected void method_25426() {
        button(class_2561.method_43471("menu.returnToGame"), field_22789 / 2 - 102, field_22790 / 4 + 8, 204, button -> field_22787.method_1507(null));
        field_40792 = button(class_2561.method_43471("menu.disconnect"), field_22789 / 2 - 102, field_22790 / 4 + 104, 204, button -> method_72129());
    }

    private void method_72129() {
        field_22787.method_72099();
        field_22787.method_1507(new class_442());
    }
}
