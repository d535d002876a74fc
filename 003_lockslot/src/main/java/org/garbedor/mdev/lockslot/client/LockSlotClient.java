/*
 * Loads the shared config in init, registers two key bindings, and hooks a tick handler and a HUD
 * callback. Each tick, pending presses of the toggle key flip and save the lock flag of the
 * selected hotbar index, and presses of the settings key open the config screen. The HUD callback
 * draws a small marker over every locked hotbar slot. Static helpers let other code check locks
 * and show the refusal message. Config is null until init runs: only isEnabled and the lock checks
 * built on it guard against that.
 */
package org.garbedor.mdev.lockslot.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_9779;

import org.garbedor.mdev.lockslot.client.config.LockSlotConfig;
import org.garbedor.mdev.lockslot.client.gui.LockSlotConfigScreen;

@Environment(EnvType.CLIENT)
public final class LockSlotClient {
    public static final String MOD_ID = "lockslot";

    /**
     * Groups both key bindings under an identifier built from MOD_ID and "main".
     */
    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "main"));

    private static class_304 toggleCurrentSlotKey;
    private static class_304 openSettingsKey;
    private static LockSlotConfig config;

    private LockSlotClient() {
    }

    /**
     * Must run once at client start; config is assigned before the callbacks are registered
     * because they read it without null checks.
     */
    public static void init() {
        config = LockSlotConfig.load();

        // Default key: L
        toggleCurrentSlotKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.lockslot.toggle_current_slot",
                class_3675.class_307.field_1668,
                76,
                CATEGORY
        ));

        // Unbound by default
        openSettingsKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.lockslot.open_settings",
                class_3675.class_307.field_1668,
                -1,
                CATEGORY
        ));

        ClientTickEvents.END_CLIENT_TICK.register(LockSlotClient::onClientTick);
        HudRenderCallback.EVENT.register(LockSlotClient::renderHotbarOverlay);
    }

    /**
     * Returns the live shared instance, which the settings screen edits in place.
     */
    public static LockSlotConfig config() {
        return config;
    }

    /**
     * Reports false until init has loaded config, so lock checks made earlier treat every slot as
     * unlocked.
     */
    public static boolean isEnabled() {
        return config != null && config.enabled;
    }

    /**
     * Out-of-range indices, including the -1 from toHotbarIndex, come back unlocked through
     * isSlotLocked's bounds check.
     */
    public static boolean isHotbarSlotLocked(int hotbarSlot) {
        return isEnabled() && config.isSlotLocked(hotbarSlot);
    }

    /**
     * Uses method_67532 of the player's inventory as the selected index; with no player it reports
     * false.
     */
    public static boolean isSelectedSlotLocked() {
        class_310 client = class_310.method_1551();
        return client.field_1724 != null && isHotbarSlotLocked(client.field_1724.method_31548().method_67532());
    }

    /**
     * Requires the slot's inventory to be the very same object as the local player's inventory,
     * and its method_34266 index to lie in 0 to class_1661.method_7368() minus one, so a slot from
     * another container fails even with a small index.
     */
    public static boolean isPlayerHotbarSlot(class_1735 slot) {
        return slot != null
                && class_310.method_1551().field_1724 != null
                && slot.field_7871 == class_310.method_1551().field_1724.method_31548()
                && slot.method_34266() >= 0
                && slot.method_34266() < class_1661.method_7368();
    }

    /**
     * Gives the index isHotbarSlotLocked expects, or -1 when the slot is not a player hotbar slot.
     */
    public static int toHotbarIndex(class_1735 slot) {
        return isPlayerHotbarSlot(slot) ? slot.method_34266() : -1;
    }

    /**
     * Only shows feedback and cancels nothing itself; it stays silent with no player or with
     * showActionbarMessage off.
     */
    public static void deny() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
            return;
        }

        if (config.showActionbarMessage) {
            client.field_1724.method_7353(class_2561.method_43470("Slot is locked"), true);
        }
    }

    /**
     * Each loop runs its action once per true result of method_1436, so several presses queued
     * within one tick each take effect.
     */
    private static void onClientTick(class_310 client) {
        while (toggleCurrentSlotKey.method_1436()) {
            toggleSelectedSlot(client);
        }

        while (openSettingsKey.method_1436()) {
            // Passes field_1755 as the new screen's parent.
            client.method_1507(LockSlotConfigScreen.create(client.field_1755));
        }
    }

    /**
     * Ignored while the mod is disabled, so locks can't change unseen. `locked` holds the old
     * state: toggling unlocked index 0 saves true and reports "Slot 1 locked".
     */
    private static void toggleSelectedSlot(class_310 client) {
        if (client.field_1724 == null || !config.enabled) {
            return;
        }

        int slot = client.field_1724.method_31548().method_67532();
        boolean locked = config.isSlotLocked(slot);
        config.setSlotLocked(slot, !locked);
        config.save();

        client.field_1724.method_7353(
                class_2561.method_43470("Slot " + (slot + 1) + (locked ? " unlocked" : " locked")),
                true
        );
    }

    /**
     * Cells are 20 wide, starting 91 left of centre and 22 above the bottom: on a 480 by 270
     * screen, slot 0 starts at x=149, y=248 and slot 2 at x=189.
     */
    private static void renderHotbarOverlay(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || !config.enabled || !config.enableRender) {
            return;
        }

        int scaledWidth = client.method_22683().method_4486();
        int scaledHeight = client.method_22683().method_4502();
        int x = scaledWidth / 2 - 91;
        int y = scaledHeight - 22;

        for (int i = 0; i < class_1661.method_7368(); i++) {
            if (config.isSlotLocked(i)) {
                int slotX = x + i * 20;
                renderLockIndicator(context, client, slotX, y);
            }
        }
    }

    /**
     * Fills a 10 by 10 square at the corner offset, frames the same square, then draws an L inset
     * 2 right and 1 down; method_71048 is called first.
     */
    private static void renderLockIndicator(class_332 context, class_310 client, int slotX, int slotY) {
        int markerX = slotX + cornerOffsetX(config.indicatorCorner);
        int markerY = slotY + cornerOffsetY(config.indicatorCorner);

        context.method_71048();
        context.method_25294(markerX, markerY, markerX + 10, markerY + 10, 0xCC111111);
        context.method_73198(markerX, markerY, 10, 10, 0xFFE6D17A);
        context.method_51433(client.field_1772, "L", markerX + 2, markerY + 1, 0xFFE6D17A, false);
    }

    /**
     * Left corners sit 1 pixel in and right ones 9, so a right marker spans slotX+9 to slotX+19;
     * the switch covers every constant, so a new corner needs a case here.
     */
    private static int cornerOffsetX(LockSlotConfig.IndicatorCorner corner) {
        return switch (corner) {
            case TOP_LEFT, BOTTOM_LEFT -> 1;
            case TOP_RIGHT, BOTTOM_RIGHT -> 9;
        };
    }

    /**
     * Same scheme vertically: top corners 1 pixel down, bottom corners 9.
     */
    private static int cornerOffsetY(LockSlotConfig.IndicatorCorner corner) {
        return switch (corner) {
            case TOP_LEFT, TOP_RIGHT -> 1;
            case BOTTOM_LEFT, BOTTOM_RIGHT -> 9;
        };
    }
}
