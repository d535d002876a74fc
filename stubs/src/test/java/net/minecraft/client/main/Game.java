// Test helper: starts the game stand-in once, with a fresh config directory, and plays commands in it.
package net.minecraft.client.main;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

public final class Game {
    /** What the game printed as it started. */
    public static String started;

    private Game() {
    }

    /** Plays the commands and returns what the game printed meanwhile. */
    public static synchronized String play(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            if (started == null) {
                if (Files.isDirectory(Path.of("config"))) {
                    try (Stream<Path> files = Files.walk(Path.of("config"))) {
                        files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
                    }
                }
                Main.start();
                started = printed.toString();
                printed.reset();
            }
            for (String command : commands) {
                Main.execute(command);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            System.setOut(out);
        }
        out.print(printed);
        return printed.toString();
    }
}
