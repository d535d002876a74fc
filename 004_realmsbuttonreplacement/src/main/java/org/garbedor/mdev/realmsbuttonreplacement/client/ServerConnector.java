/*
 * Handles a press of the replacement title-screen button. handleButtonPress reads the shared
 * config and opens the config screen when no address is set. Otherwise it either shows a Yes/No
 * prompt or connects straight away. connect builds a server entry named by getServerName and
 * starts the connection, with the pressing screen as parent.
 */
package org.garbedor.mdev.realmsbuttonreplacement.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_410;
import net.minecraft.class_412;
import net.minecraft.class_437;
import net.minecraft.class_639;
import net.minecraft.class_642;

@Environment(EnvType.CLIENT)
public final class ServerConnector {
    private ServerConnector() {
    }

    public static void handleButtonPress(class_437 parent) {
        class_310 client = class_310.method_1551();
        RealmsButtonConfig config = RealmsButtonConfig.get();
        // Null and whitespace-only addresses both count as unset. The trimmed value is what gets
        // shown, parsed and connected to.
        String address = config.serverAddress == null ? "" : config.serverAddress.trim();
        // No address configured yet: open the config screen instead of connecting
        if (address.isEmpty()) {
            client.method_1507(RealmsButtonConfigScreen.create(parent));
            return;
        }

        if (config.confirmBeforeJoin) {
            client.method_1507(new class_410(confirmed -> {
                if (confirmed) {
                    connect(parent, config, address);
                } else {
                    // Choosing No goes back to the screen that owned the button rather than
                    // leaving the prompt open.
                    client.method_1507(parent);
                }
            }, class_2561.method_43470("Join " + getServerName(config, address) + "?"), class_2561.method_43470(address), class_2561.method_43470("Yes"), class_2561.method_43470("No")));
        } else {
            connect(parent, config, address);
        }
    }

    private static void connect(class_437 parent, RealmsButtonConfig config, String address) {
        class_310 client = class_310.method_1551();
        class_642 serverInfo = new class_642(getServerName(config, address), address, class_642.class_8678.field_45611);
        class_412.method_36877(parent, client, class_639.method_2950(address), serverInfo, false, null);
    }

    /**
     * Null or blank button text falls back to the address itself. For example, text "  " makes the
     * prompt read "Join " followed by the address.
     */
    private static String getServerName(RealmsButtonConfig config, String address) {
        String name = config.buttonText == null ? "" : config.buttonText.trim();
        return name.isEmpty() ? address : name;
    }
}
