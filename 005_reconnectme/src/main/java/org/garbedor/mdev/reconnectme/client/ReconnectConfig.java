/*
 * Holds the reconnect settings and the last joined server as one JSON-backed singleton. load()
 * replaces the shared instance from the config file; when the file is missing or unreadable, it
 * falls back to defaults and rewrites the file. save() sanitizes and then writes whatever instance
 * is current. The settings screen and ReconnectManager write the public fields directly, and the
 * screen mixins read them.
 */
package org.garbedor.mdev.reconnectme.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class ReconnectConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved when the class loads, so FabricLoader must already be available the first time this
     * class is touched.
     */
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("reconnect_button.json");

    public boolean enabled = true;
    public boolean showInGameMenuButton = true;
    public boolean showDisconnectedScreenButton = true;
    public boolean confirmBeforeReconnect = false;
    public String reconnectButtonText = "Reconnect";
    public boolean autoReconnectEnabled = false;
    public int autoReconnectDelaySeconds = 5;
    public int autoReconnectMaxAttempts = 3;
    public boolean showCountdownOnDisconnectedScreen = true;
    /**
     * Null until a multiplayer server is remembered; sanitize() drops it when its address is null
     * or blank.
     */
    public LastServer lastServer;

    /**
     * Starts as defaults, so get() returns a usable object even before load(). load() swaps in a
     * new object, so references taken earlier keep pointing at the old one.
     */
    private static ReconnectConfig instance = new ReconnectConfig();

    public static ReconnectConfig get() {
        return instance;
    }

    public static void load() {
        if (!Files.exists(CONFIG_PATH)) {
            instance = new ReconnectConfig();
            save();
            return;
        }

        // Fields missing from the JSON keep their initializer values, because Gson builds the
        // object through the no-argument constructor.
        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            ReconnectConfig loaded = GSON.fromJson(reader, ReconnectConfig.class);
            // Gson returns null for an empty file; that case gives defaults but does not rewrite
            // the file.
            instance = loaded == null ? new ReconnectConfig() : loaded;
            instance.sanitize();
        } catch (Exception ignored) {
            instance = new ReconnectConfig();
            save();
        }
    }

    /**
     * Write failures are swallowed, so the settings then live only in memory until the next
     * successful save.
     */
    public static void save() {
        instance.sanitize();
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(instance, writer);
            }
        } catch (IOException ignored) {
        }
    }

    public String buttonText() {
        return reconnectButtonText == null || reconnectButtonText.isBlank() ? "Reconnect" : reconnectButtonText;
    }

    /**
     * Blank text is kept; only null is replaced. Out-of-range numbers are clamped, for example
     * delay 0 becomes 1 and attempts 50 becomes 20.
     */
    public void sanitize() {
        if (reconnectButtonText == null) {
            reconnectButtonText = "Reconnect";
        }
        autoReconnectDelaySeconds = clamp(autoReconnectDelaySeconds, 1, 60);
        autoReconnectMaxAttempts = clamp(autoReconnectMaxAttempts, 1, 20);
        if (lastServer != null && (lastServer.address == null || lastServer.address.isBlank())) {
            lastServer = null;
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Environment(EnvType.CLIENT)
    public static class LastServer {
        public String address;
        public String name;
        /**
         * Stays -1 unless remember() sets it; reconnect() re-parses the address and does not read
         * this field.
         */
        public int port = -1;
        public boolean directConnection;

        /**
         * Falls back to the address when the name is blank, so it returns null if the address is
         * null as well.
         */
        public String displayName() {
            return name == null || name.isBlank() ? address : name;
        }
    }
}
