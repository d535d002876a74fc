/*
 * Keeps client settings as public fields that Gson writes to and reads from lockslot.json in the
 * loader's config directory. load always returns a usable instance: a missing, empty or unreadable
 * file falls back to defaults, and every path writes the file back. save, and so load too, passes
 * through normalize, which restores a null corner and resizes the lock array to
 * class_1661.method_7368() entries. Callers change fields directly and then call save to persist
 * them.
 */
package org.garbedor.mdev.lockslot.client.config;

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
import net.minecraft.class_1661;

@Environment(EnvType.CLIENT)
public class LockSlotConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("lockslot.json");

    public boolean enabled = true;
    /**
     * One flag per hotbar index; Gson may swap in a null or wrong-length array, which normalize
     * repairs.
     */
    public boolean[] lockedSlots = new boolean[class_1661.method_7368()];

    public boolean protectDropKey = true;
    public boolean protectOffhandSwap = true;

    public boolean showActionbarMessage = true;

    public boolean enableRender = true;

    public IndicatorCorner indicatorCorner = IndicatorCorner.TOP_RIGHT;

    @Environment(EnvType.CLIENT)
    public enum IndicatorCorner {
        TOP_LEFT("option.lockslot.indicatorCorner.topLeft"),
        TOP_RIGHT("option.lockslot.indicatorCorner.topRight"),
        BOTTOM_LEFT("option.lockslot.indicatorCorner.bottomLeft"),
        BOTTOM_RIGHT("option.lockslot.indicatorCorner.bottomRight");

        private final String translationKey;

        IndicatorCorner(String translationKey) {
            this.translationKey = translationKey;
        }

        public String translationKey() {
            return translationKey;
        }
    }

    /**
     * Rewriting after a good parse brings the file up to the current field set.
     */
    public static LockSlotConfig load() {
        if (!Files.exists(CONFIG_PATH)) {
            LockSlotConfig config = new LockSlotConfig();
            config.save();
            return config;
        }

        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            LockSlotConfig config = GSON.fromJson(reader, LockSlotConfig.class);
            // Gson returns null for an empty file, so defaults are used then.
            if (config == null) {
                config = new LockSlotConfig();
            }
            config.normalize();
            config.save();
            return config;
        } catch (Exception ignored) {
            LockSlotConfig config = new LockSlotConfig();
            config.save();
            return config;
        }
    }

    /**
     * IO errors are swallowed, so a failed write leaves memory and disk differing with no signal.
     */
    public void save() {
        normalize();

        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Indices outside the array, such as -1, report unlocked instead of throwing.
     */
    public boolean isSlotLocked(int hotbarSlot) {
        return hotbarSlot >= 0 && hotbarSlot < lockedSlots.length && lockedSlots[hotbarSlot];
    }

    /**
     * Writes outside the array are silently ignored.
     */
    public void setSlotLocked(int hotbarSlot, boolean locked) {
        if (hotbarSlot >= 0 && hotbarSlot < lockedSlots.length) {
            lockedSlots[hotbarSlot] = locked;
        }
    }

    /**
     * Resizing keeps leading entries: with N slots, a stored array of N+3 keeps its first N flags,
     * and one of N-2 gains two trailing false entries.
     */
    private void normalize() {
        if (indicatorCorner == null) {
            indicatorCorner = IndicatorCorner.TOP_RIGHT;
        }

        if (lockedSlots == null || lockedSlots.length != class_1661.method_7368()) {
            boolean[] fixed = new boolean[class_1661.method_7368()];
            if (lockedSlots != null) {
                System.arraycopy(lockedSlots, 0, fixed, 0, Math.min(lockedSlots.length, fixed.length));
            }
            lockedSlots = fixed;
        }
    }
}
