/*
 * Drives the lock-slot client through scripted Game.play commands and checks the printed action
 * bar lines, draw calls, sent packets and the saved JSON file. Every test starts in a joined world
 * with slot 1 selected and the shared config from LockSlotClient.config() reset in place, so a
 * field changed by one test does not carry into the next.
 */
package org.garbedor.mdev.lockslot;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2846;
import net.minecraft.class_310;
import net.minecraft.client.main.Game;

import org.garbedor.mdev.lockslot.client.LockSlotClient;
import org.garbedor.mdev.lockslot.client.config.LockSlotConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LockSlotTest {
    /**
     * Relative to the working directory; the repair test deletes and overwrites this same file
     * before calling LockSlotConfig.load().
     */
    private static final Path CONFIG = Path.of("config", "lockslot.json");

    @BeforeEach
    void inWorldWithDefaultSettings() {
        Game.play("join play.example.org", "slot 1");
        LockSlotConfig config = LockSlotClient.config();
        // Sets the live config object rather than loading it; lockedSlots gets a fresh all-false
        // array of nine, one per hotbar slot.
        config.enabled = config.protectDropKey = config.protectOffhandSwap = config.showActionbarMessage = config.enableRender = true;
        config.lockedSlots = new boolean[9];
        config.indicatorCorner = LockSlotConfig.IndicatorCorner.TOP_RIGHT;
    }

    @Test
    void toggleKeyLocksTheSelectedSlotAndSaves() {
        // Key 76 is pressed three times on slot 3, giving locked, unlocked, locked. Reloading from
        // disk and finding index 2 locked shows that the toggle is saved, with slot 3 at
        // zero-based index 2.
        String toggled = Game.play("slot 3", "key 76", "tick", "key 76", "tick", "key 76", "tick");
        assertTrue(toggled.contains("action bar: Slot 3 locked\n") && toggled.contains("action bar: Slot 3 unlocked\n"), toggled);
        assertTrue(LockSlotConfig.load().isSlotLocked(2));
        LockSlotClient.config().enabled = false;
        // With the mod disabled, the same key must give no feedback at all.
        assertFalse(Game.play("key 76", "tick").contains("action bar"));
    }

    @Test
    void settingsKeyOpensTheSettingsOnceBound() {
        // Key 79 opens nothing until the open_settings binding is set to it.
        assertFalse(Game.play("key 79", "tick").contains("screen:"));
        assertTrue(Game.play("bind key.lockslot.open_settings 79", "key 79", "tick").contains("screen: LockSlot Settings"));
    }

    @Test
    void lockedSlotsAreMarkedOverTheHotbar() {
        String frame = Game.play("key 76", "tick", "frame");
        // Locked slot 1 is marked with a filled and outlined 10x10 box holding an "L". BOTTOM_LEFT
        // moves the box 8 left and 8 down, from (131, 219) to (123, 227).
        assertTrue(frame.contains("fill (131.0, 219.0) to (141.0, 229.0) #CC111111\nstroked rectangle (131.0, 219.0) to (141.0, 229.0) #FFE6D17A\n"
                + "text \"L\" at (133.0, 220.0) #FFE6D17A"), frame);
        LockSlotClient.config().indicatorCorner = LockSlotConfig.IndicatorCorner.BOTTOM_LEFT;
        assertTrue(Game.play("frame").contains("fill (123.0, 227.0) to (133.0, 237.0) #CC111111"));
        LockSlotClient.config().enableRender = false;
        assertFalse(Game.play("frame").contains("#CC111111"));
    }

    @Test
    void clicksMovingItemsOfALockedSlotAreCancelled() {
        // Slot 1 is locked first, and screen slot 36 holds it. The first three clicks are
        // cancelled: picking up 36, swapping 20 with button 0, and swapping 20 with button 40.
        // Picking up 20 and swapping it with button 1 are sent. The regex drops key lines and the
        // toggle's own "Slot 1 locked" message.
        assertEquals("""
                action bar: Slot is locked
                action bar: Slot is locked
                action bar: Slot is locked
                sent click slot 20 button 0 PICKUP (screen 0)
                sent click slot 20 button 1 SWAP (screen 0)
                """, Game.play("key 76", "tick", "click 36 0 PICKUP", "click 20 0 SWAP", "click 20 40 SWAP", "click 20 0 PICKUP", "click 20 1 SWAP")
                .replaceAll("(?m)^(key|action bar: Slot 1).*\n", ""));
    }

    @Test
    void dropAndOffhandKeysAndPacketsOfALockedSlotAreStopped() {
        Game.play("key 76", "tick");
        class_310.method_1551().field_1724.field_3944.method_52787(new class_2846(class_2846.class_2847.field_12975));
        // With the selected slot locked, none of the drop, drop-all and swap commands may send a
        // packet.
        assertFalse(Game.play("drop", "drop all", "swap").contains("sent"));
        LockSlotClient.config().protectDropKey = LockSlotClient.config().protectOffhandSwap = false;
        // With both protections off, drop and swap each send exactly one packet, which shows that
        // the silence above came from the protections.
        assertEquals("sent PlayerActionC2SPacket DROP_ITEM\nsent PlayerActionC2SPacket SWAP_ITEM_WITH_OFFHAND\n", Game.play("drop", "swap"));
    }

    @Test
    void settingsScreenShowsEveryOptionAndSaves() throws IOException {
        // Each category and option must be listed with its current value; "Lock slot 9" shows the
        // list reaches the last slot.
        String screen = Game.play("config lockslot", "frame");
        for (String shown : new String[] {"[General]", "Enabled: true", "[Protections]", "Protect from drop key: true", "Protect from offhand swap: true",
                "[Feedback]", "Show action bar message: true", "Show lock markers: true", "Marker corner: Top right", "[Slots]", "Lock slot 9: false"}) {
            assertTrue(screen.contains(shown), shown);
        }
        // Save must write the file and also update the live config, because a click on screen slot
        // 37, the one after slot 1's 36, is then cancelled.
        Game.play("set Lock slot 2 = true", "set Marker corner = Bottom left", "press Save");
        assertTrue(Files.readString(CONFIG).contains("\"indicatorCorner\": \"BOTTOM_LEFT\""));
        assertTrue(Game.play("click 37 0 PICKUP").contains("Slot is locked"));
    }

    @Test
    void configFileIsRepairedWhenRead() throws IOException {
        // Load repairs the file. A missing file gives defaults and is written again. Invalid JSON
        // gives nine unlocked slots. A longer array is cut to its first nine entries, and a
        // shorter one is padded with false up to nine.
        Files.delete(CONFIG);
        assertTrue(LockSlotConfig.load().enabled && Files.exists(CONFIG));
        Files.writeString(CONFIG, "{ not json");
        assertArrayEquals(new boolean[9], LockSlotConfig.load().lockedSlots);
        Files.writeString(CONFIG, "{\"lockedSlots\": [true, false, false, false, false, false, false, false, false, true, true]}");
        assertArrayEquals(new boolean[] {true, false, false, false, false, false, false, false, false}, LockSlotConfig.load().lockedSlots);
        Files.writeString(CONFIG, "{\"lockedSlots\": [false, true]}");
        assertArrayEquals(new boolean[] {false, true, false, false, false, false, false, false, false}, LockSlotConfig.load().lockedSlots);
    }
}
