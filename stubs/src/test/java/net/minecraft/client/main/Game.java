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
    public static String play(String... commands) {
        if (started == null) {
            try (Stream<Path> files = Files.exists(Path.of("config")) ? Files.walk(Path.of("config")) : Stream.empty()) {
                files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            started = printed(Main::start);
        }
        return printed(() -> {
            for (String command : commands) {
                Main.execute(command);
            }
        });
    }

    /** What the game printed while the action ran. */
    public static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        out.print(printed);
        return printed.toString();
    }
}
