/*
 * Keeps the settings in one shared static instance, which Gson loads from and saves to
 * realmsbuttonreplacement.json in the config directory. load swaps in a new object, so a reference
 * taken from get earlier keeps stale values. Until load runs, get gives the defaults.
 */
package org.garbedor.mdev.realmsbuttonreplacement.client;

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
public class RealmsButtonConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("realmsbuttonreplacement.json");

    /**
     * Keys absent from the file keep these values, since Gson creates the object with its
     * no-argument constructor.
     */
    public boolean enabled = true;
    public String buttonText = "Favorite Server";
    public String serverAddress = "";
    public boolean confirmBeforeJoin = false;

    private static RealmsButtonConfig instance = new RealmsButtonConfig();

    public static RealmsButtonConfig get() {
        return instance;
    }

    public static void load() {
        if (!Files.exists(CONFIG_PATH)) {
            instance = new RealmsButtonConfig();
            save();
            return;
        }

        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            RealmsButtonConfig loaded = GSON.fromJson(reader, RealmsButtonConfig.class);
            // An empty file makes Gson return null; defaults are then used but not written back.
            instance = loaded == null ? new RealmsButtonConfig() : loaded;
        } catch (Exception ignored) {
            // A file that fails to parse is overwritten on disk by the defaults.
            instance = new RealmsButtonConfig();
            save();
        }
    }

    public static void save() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(instance, writer);
            }
        } catch (IOException ignored) {
        }
    }
}
