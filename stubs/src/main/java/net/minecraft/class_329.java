// Stand-in for Minecraft's InGameHud: the hotbar, the HUD callbacks and, while its key is held, the player list.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private final class_310 client;
    private final class_355 playerListHud = new class_355();
    /** Whether the player-list key is held. */
    public boolean playerListKeyHeld;

    class_329(class_310 client) {
        this.client = client;
    }

    public void method_1753(class_332 context, class_9779 tickCounter) {
        int width = context.method_51421();
        int height = context.method_51443();
        context.method_25294(width / 2 - 91, height - 22, width / 2 + 91, height, 0xFF3C3C3C);
        int selected = client.field_1724.method_31548().method_67532();
        context.method_73198(width / 2 - 92 + selected * 20, height - 23, 24, 24, 0xFFFFFFFF);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
        if (playerListKeyHeld) {
            playerListHud.method_1921(true);
            // A new empty scoreboard and objective, where the game passes the world's scoreboard
            // and its list objective.
            playerListHud.method_1919(context, width, new class_269(), new class_266());
        } else {
            playerListHud.method_1921(false);
        }
    }
}
