/*
 * Keeps the remembered server and the auto-reconnect state, and performs the reconnect itself.
 * remember() stores joined server data in the config and resets both static fields. reconnect()
 * calls method_72099 when field_1687 is set, then connects to the stored address and counts
 * automatic tries. canAutoReconnect() combines the config switches, the attempt limit and the flag
 * set by markManualDisconnect(). The two static fields live only in memory and are never saved.
 */
package org.garbedor.mdev.reconnectme.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_410;
import net.minecraft.class_412;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_639;
import net.minecraft.class_642;

@Environment(EnvType.CLIENT)
public final class ReconnectManager {
    /**
     * Set by markManualDisconnect() and cleared by remember() and reconnect(); automatic
     * reconnection is blocked while it is true.
     */
    private static boolean manualDisconnect;
    /**
     * Counts automatic tries since the last remember(). With a maximum of 3, counts 0, 1 and 2
     * allow a try, and 3 stops further tries.
     */
    private static int automaticAttempts;

    private ReconnectManager() {
    }

    public static void remember(class_642 serverData) {
        // Skips null data, entries where method_2994() is true, and blank addresses, so none of
        // these ever replaces the stored server.
        if (serverData == null || serverData.method_2994() || serverData.field_3761 == null || serverData.field_3761.isBlank()) {
            return;
        }

        class_639 address = class_639.method_2950(serverData.field_3761);
        ReconnectConfig.LastServer lastServer = new ReconnectConfig.LastServer();
        lastServer.address = serverData.field_3761;
        lastServer.name = serverData.field_3752;
        lastServer.port = address.method_2954();
        lastServer.directConnection = false;

        ReconnectConfig.get().lastServer = lastServer;
        // Resets here, so each call, including the one made on every join, restores the full
        // automatic attempt budget.
        automaticAttempts = 0;
        manualDisconnect = false;
        ReconnectConfig.save();
    }

    public static boolean hasServer() {
        ReconnectConfig.LastServer server = ReconnectConfig.get().lastServer;
        return server != null && server.address != null && !server.address.isBlank();
    }

    public static class_2561 buttonText() {
        return class_2561.method_43470(ReconnectConfig.get().buttonText());
    }

    public static void markManualDisconnect() {
        manualDisconnect = true;
    }

    public static boolean wasManualDisconnect() {
        return manualDisconnect;
    }

    public static boolean canAutoReconnect() {
        ReconnectConfig config = ReconnectConfig.get();
        return config.enabled
                && config.autoReconnectEnabled
                && hasServer()
                && automaticAttempts < config.autoReconnectMaxAttempts
                && !manualDisconnect;
    }

    public static int automaticAttempts() {
        return automaticAttempts;
    }

    public static void reconnect(class_310 client) {
        reconnect(client, false);
    }

    public static void reconnect(class_310 client, boolean automatic) {
        if (client == null || !hasServer()) {
            return;
        }

        ReconnectConfig.LastServer lastServer = ReconnectConfig.get().lastServer;
        // Rebuilds server data from the stored fields, using the address as the display name when
        // the name is blank.
        class_642 serverData = new class_642(
                lastServer.name == null || lastServer.name.isBlank() ? lastServer.address : lastServer.name,
                lastServer.address,
                class_642.class_8678.field_45611
        );
        class_639 address = class_639.method_2950(lastServer.address);

        if (automatic) {
            // Only automatic tries count toward the limit; a manual reconnect leaves the counter
            // unchanged.
            automaticAttempts++;
        }
        // Cleared so an automatic retry can follow if this attempt fails.
        manualDisconnect = false;

        if (client.field_1687 != null) {
            client.method_72099();
        }

        class_437 parent = new class_500(new class_442());
        class_412.method_36877(parent, client, address, serverData, false, null);
    }

    /**
     * With confirmation off, reconnects at once. Otherwise it shows a yes/no screen naming the
     * target; "no" restores currentScreen.
     */
    public static void reconnectWithOptionalConfirmation(class_310 client, class_437 currentScreen) {
        if (!ReconnectConfig.get().confirmBeforeReconnect) {
            reconnect(client);
            return;
        }

        ReconnectConfig.LastServer server = ReconnectConfig.get().lastServer;
        // Empty when no server is stored; confirming in that case still calls reconnect(), which
        // returns early because hasServer() is false.
        String target = server == null ? "" : server.displayName();
        client.method_1507(new class_410(
                confirmed -> {
                    if (confirmed) {
                        reconnect(client);
                    } else {
                        client.method_1507(currentScreen);
                    }
                },
                class_2561.method_43471("text.reconnect_button.confirm.title"),
                class_2561.method_43469("text.reconnect_button.confirm.message", target),
                class_2561.method_43471("gui.yes"),
                class_2561.method_43471("gui.no")
        ));
    }
}
