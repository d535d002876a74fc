/*
 * Drives the reconnect client through Game.play commands and checks the printed connection lines,
 * drawn buttons and texts, and the saved config file. Each test starts on a server joined as "Hub"
 * at play.example.org:25570 with connections allowed. It resets the shared ReconnectConfig in
 * memory to all buttons on, no confirmation, and auto-reconnect off with a 1 second delay and 3
 * attempts.
 */
package org.garbedor.mdev.reconnectme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Game;

import org.garbedor.mdev.reconnectme.client.MainClient;
import org.garbedor.mdev.reconnectme.client.ReconnectConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReconnectTest {
    private static final Path FILE = Path.of("config", "reconnect_button.json");
    private ReconnectConfig config;

    @BeforeEach
    void onAServerWithDefaults() {
        Game.play("refuse off", "join play.example.org:25570 Hub");
        config = ReconnectConfig.get();
        config.enabled = config.showInGameMenuButton = config.showDisconnectedScreenButton = config.showCountdownOnDisconnectedScreen = true;
        config.confirmBeforeReconnect = config.autoReconnectEnabled = false;
        config.autoReconnectDelaySeconds = 1;
        config.autoReconnectMaxAttempts = 3;
    }

    @Test
    void joiningRemembersTheServerButNotALanWorld() throws IOException {
        // Joining a LAN world afterwards must leave the earlier server saved, with its port taken
        // from the address.
        Game.play("lan localhost:25566");
        String saved = Files.readString(FILE);
        assertTrue(saved.contains("\"address\": \"play.example.org:25570\",\n    \"name\": \"Hub\",\n    \"port\": 25570"), saved);
    }

    @Test
    void pauseMenuReconnectsAfterAskingWhenConfigured() {
        String pause = Game.play("pause", "frame", "press Reconnect");
        // Reconnect is drawn after Disconnect, and pressing it leaves, connects and joins again in
        // that order.
        assertTrue(pause.indexOf("[Disconnect]") < pause.indexOf("[Reconnect]") && pause.contains("left Hub\nconnecting to play.example.org:25570\njoined Hub"), pause);
        config.confirmBeforeReconnect = true;
        String asked = Game.play("pause", "press Reconnect", "frame", "press No");
        // Answering No returns to the pause menu without leaving the server.
        assertTrue(asked.contains("text \"Reconnect to Hub?\"") && asked.endsWith("screen: Game Menu\n") && !asked.contains("left"), asked);
    }

    @Test
    void manualDisconnectStartsNoCountdown() {
        config.autoReconnectEnabled = true;
        // Occurrences are counted as split pieces minus one. There must be exactly one connection,
        // the refused join, and no countdown within 100 ticks, even with auto-reconnect on, after
        // the player's own disconnect.
        String after = Game.play("pause", "press Disconnect", "refuse on", "join play.example.org", "frame", "tick 100");
        assertFalse(after.contains("Reconnecting"), after);
        assertEquals(1, after.split("connecting to").length - 1);
    }

    @Test
    void disconnectedScreenOffersReconnect() {
        assertTrue(Game.play("kick Server closed", "press Reconnect").contains("joined Hub"));
        config.lastServer = null;
        // With no remembered server, the button is still drawn but inactive, with a tooltip giving
        // the reason.
        assertTrue(Game.play("kick", "frame").contains("button [Reconnect]") && Game.play("frame").contains("inactive tooltip \"No server to reconnect to yet\""));
        config.showDisconnectedScreenButton = false;
        assertFalse(Game.play("join play.example.org", "kick", "frame").contains("[Reconnect]"));
    }

    @Test
    void autoReconnectCountsDownAndStopsAfterTheLastAttempt() {
        config.autoReconnectEnabled = true;
        String countdown = Game.play("kick", "frame");
        // With a 1 second delay and 3 attempts, the screen shows the first count and attempt. With
        // connections refused, 200 ticks must give exactly three attempts and no fourth.
        assertTrue(countdown.contains("text \"Reconnecting in 1 s\"") && countdown.contains("text \"Attempt 1 of 3\""), countdown);
        String attempts = Game.play("refuse on", "tick 200");
        assertEquals(3, attempts.split("connecting to").length - 1, attempts);
    }

    @Test
    void configScreenKeepsValuesInRangeAndSaves() throws IOException {
        String screen = Game.play("config reconnectme", "frame", "set Auto-reconnect delay (s) = 99", "set Auto-reconnect attempts = 0", "press Save");
        for (String label : new String[] {"Enabled", "Button in pause menu", "Button on disconnected screen", "Confirm before reconnecting", "Button text",
                "Auto-reconnect", "Auto-reconnect delay (s)", "Auto-reconnect attempts", "Show countdown"}) {
            // Each label must be drawn as the start of a quoted text, followed by its value.
            assertTrue(screen.contains("\"" + label + ": "), label);
        }
        // Saving clamps the values: a delay of 99 becomes 60, and 0 attempts becomes 1.
        assertTrue(Files.readString(FILE).contains("\"autoReconnectDelaySeconds\": 60,\n  \"autoReconnectMaxAttempts\": 1"));
        Files.writeString(FILE, "{\"autoReconnectDelaySeconds\": 0, \"autoReconnectMaxAttempts\": 50}");
        new MainClient().onInitializeClient();
        // Loading at start clamps too: a delay of 0 becomes 1, and 50 attempts becomes 20.
        assertEquals(1, ReconnectConfig.get().autoReconnectDelaySeconds);
        assertEquals(20, ReconnectConfig.get().autoReconnectMaxAttempts);
    }
}
