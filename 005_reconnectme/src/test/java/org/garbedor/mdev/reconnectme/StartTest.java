package org.garbedor.mdev.reconnectme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Game;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

/** The start with all five mods, as a player's game has them. */
class StartTest {
    @Test
    void startLoadsAllFiveModsAndOpensTheTitleScreen() {
        Game.play();
        // Mods load in the order listed, and the title screen is the first screen opened.
        assertTrue(Game.started.startsWith("loaded mods: armordurability, guianima, lockslot, realmsbuttonreplacement, reconnectme\nscreen: Minecraft\n"), Game.started);
        // client entrypoints: each config read (and so written) at start; mixins: the title screen's Realms button replaced
        for (String config : new String[] {"lockslot.json", "realmsbuttonreplacement.json", "reconnect_button.json"}) {
            assertTrue(Files.exists(Path.of("config", config)), config);
        }
        assertTrue(Game.play("title", "frame").contains("button [Favorite Server]"));
        // every mixin's target loaded: one that does not apply stops the game
        MixinEnvironment.getCurrentEnvironment().audit();
    }

    @Test
    void dataGenerationMakesEachModsPack() {
        // Every mod's datagen entrypoint runs and creates one pack, numbered per mod, so each
        // prints pack 1.
        assertEquals("""
                made armordurability pack 1
                made guianima pack 1
                made lockslot pack 1
                made realmsbuttonreplacement pack 1
                made reconnectme pack 1
                """, Game.printed(Main::generateData));
    }
}
