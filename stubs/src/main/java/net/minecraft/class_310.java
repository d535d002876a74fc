// Stand-in for Minecraft's MinecraftClient: the game's state (screen, world, player, server), its ticks and its frames.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private static final class_9779 TICK_COUNTER = new class_9779() { };

    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_636 field_1761 = new class_636();
    public final class_329 field_1705 = new class_329(this);
    private final class_1041 window = new class_1041();
    private class_642 currentServerEntry;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        if (screen == null && field_1687 == null) {
            screen = new class_442();
        }
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        System.out.println("screen: " + (screen == null ? "none, in game" : screen.method_25440().getString()));
        if (screen != null) {
            screen.method_25423(window.method_4486(), window.method_4502());
        }
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_642 method_1558() {
        return currentServerEntry;
    }

    /** No integrated server in the stand-in: the player is never in singleplayer. */
    public boolean method_1542() {
        return false;
    }

    /** The server let the player in: the world and the player exist and no screen is open. */
    public void joinWorld(class_634 networkHandler, class_642 server) {
        currentServerEntry = server;
        field_1687 = new class_638();
        field_1724 = new class_746(networkHandler);
        System.out.println("joined " + server.field_3752 + " at " + server.field_3761);
        method_1507(null);
    }

    public void method_72099() {
        if (field_1687 != null) {
            System.out.println("left " + currentServerEntry.field_3752);
        }
        field_1687 = null;
        field_1724 = null;
        currentServerEntry = null;
    }

    public void tick() {
        // In this stub the end-of-tick event fires before the screen ticks; with Fabric API in
        // Minecraft it fires at the very end of the tick, after the screen.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        if (field_1755 != null) {
            field_1755.method_25393();
        }
    }

    public void render() {
        class_332 context = new class_332(window.method_4486(), window.method_4502());
        if (field_1687 != null) {
            field_1705.method_1753(context, TICK_COUNTER);
        }
        if (field_1755 != null) {
            field_1755.method_47413(context, 0, 0, 1.0F);
        }
    }
}
