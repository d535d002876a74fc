/*
 * Checks that the title screen's Realms button is replaced by a configurable server button, and
 * what pressing that button does, by reading the text Game.play prints. Each test starts from the
 * shared RealmsButtonConfig object, reset in memory to a button labelled "Favorite Server" that
 * joins play.example.org without asking.
 */
package org.garbedor.mdev.realmsbuttonreplacement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Game;

import org.garbedor.mdev.realmsbuttonreplacement.client.MainClient;
import org.garbedor.mdev.realmsbuttonreplacement.client.RealmsButtonConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RealmsButtonTest {
    private RealmsButtonConfig config;

    @BeforeEach
    void defaults() {
        Game.play();
        config = RealmsButtonConfig.get();
        config.enabled = true;
        config.buttonText = "Favorite Server";
        config.serverAddress = "play.example.org";
        config.confirmBeforeJoin = false;
    }

    @Test
    void realmsButtonIsReplacedInTheFirstFrame() {
        // A blank label still shows as "Favorite Server". The button takes the Realms button's
        // place at (113, 156) and is 200 wide and 20 high.
        config.buttonText = " ";
        String frame = Game.play("title", "frame");
        assertTrue(frame.contains("button [Favorite Server] (113.0, 156.0) to (313.0, 176.0)\n") && !frame.contains("Realms"), frame);
        config.enabled = false;
        assertTrue(Game.play("title", "frame").contains("button [Minecraft Realms] (113.0, 156.0)"));
    }

    @Test
    void pressingItConfiguresAsksOrJoins() {
        // With no address, pressing the button opens the mod's config screen instead of joining,
        // and Cancel returns to the title screen.
        config.serverAddress = "";
        assertTrue(Game.play("title", "frame", "press Favorite Server", "press Cancel").contains("screen: Realms Button Replacement\nscreen: Minecraft\n"));
        config.serverAddress = "play.example.org";
        config.confirmBeforeJoin = true;
        // The confirm screen names the server and shows its address. No returns to the title
        // screen, and a second press answered with Yes joins.
        String asked = Game.play("title", "frame", "press Favorite Server", "frame", "press No", "frame", "press Favorite Server", "press Yes");
        assertTrue(asked.contains("screen: Join Favorite Server?") && asked.contains("text \"play.example.org\" centred") && asked.contains("screen: Minecraft\n")
                && asked.contains("joined Favorite Server at play.example.org"), asked);
        config.confirmBeforeJoin = false;
        // With an empty label, the join uses the address as the server's name.
        config.buttonText = "";
        assertTrue(Game.play("title", "frame", "press Favorite Server").contains("joined play.example.org at play.example.org"));
    }

    @Test
    void configScreenSavesAndANewStartReadsIt() throws IOException {
        // Saving from the config screen writes the file. Editing the file by hand and running the
        // client initializer again must bring in both the edited text and the confirm flag.
        Game.play("config realmsbuttonreplacement", "set Button text = Hub", "set Server address = mc.example.net", "set Confirm before join = true", "press Save");
        Path file = Path.of("config", "realmsbuttonreplacement.json");
        assertTrue(Files.readString(file).contains("\"serverAddress\": \"mc.example.net\""));
        Files.writeString(file, Files.readString(file).replace("Hub", "Lobby"));
        new MainClient().onInitializeClient();
        assertEquals("Lobby", RealmsButtonConfig.get().buttonText);
        assertTrue(RealmsButtonConfig.get().confirmBeforeJoin);
    }
}
