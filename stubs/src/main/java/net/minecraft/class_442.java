// Stand-in for Minecraft's TitleScreen: the main menu with its Multiplayer and Minecraft Realms buttons.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43470("Minecraft"));
    }

    @Override
    protected void method_25426() {
        int y = field_22790 / 4 + 48;
        button(class_2561.method_43471("menu.multiplayer"), field_22789 / 2 - 100, y + 24, 200, button -> field_22787.method_1507(new class_500(this)));
        // Realms itself is not part of the stand-in: its button opens nothing
        button(class_2561.method_43471("menu.online"), field_22789 / 2 - 100, y + 24 * 2, 200, button -> {
        });
    }

    // Declared here as in the game, where title-screen mixins hook the frame
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
