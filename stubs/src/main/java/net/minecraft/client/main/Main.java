// Stand-in for Minecraft's client main: starts the game stand-in with the mods on the class path, then plays the commands read from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_10034;
import net.minecraft.class_1304;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2846;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_408;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_500;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_746;
import net.minecraft.class_970;

public final class Main {
    private static boolean started;

    private Main() {
    }

    /**
     * Minecraft's client Main parses launch options and runs the game loop; this one ignores its
     * arguments and instead plays commands read from standard input until a quit line or the end
     * of input.
     */
    public static void main(String[] args) throws IOException {
        if (System.getProperty("fabric-api.datagen") != null) {
            generateData();
            return;
        }
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            execute(line);
        }
    }

    /** Runs each mod's "fabric-datagen" entrypoint and prints the packs made. */
    public static void generateData() {
        FabricLoader loader = FabricLoader.getInstance();
        for (String modId : loader.getModIds()) {
            FabricDataGenerator generator = new FabricDataGenerator(modId);
            loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class, modId).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            generator.getPacks().forEach(pack -> System.out.println("made " + pack));
        }
    }

    /** Runs each mod's "main", then "client" entrypoints, and opens the title screen; once per game. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        System.out.println("loaded mods: " + String.join(", ", loader.getModIds()));
        class_310.method_1551().method_1507(new class_442());
    }

    /** Plays one command line; a bad one prints a one-line error. */
    public static void execute(String line) {
        class_310 client = class_310.method_1551();
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        String[] args = rest.isEmpty() ? new String[0] : rest.split("\\s+");
        try {
            switch (words[0]) {
                case "" -> {
                }
                case "join", "lan" -> {
                    client.method_72099();
                    String[] parts = rest.split("\\s+", 2);
                    boolean lan = words[0].equals("lan");
                    String name = parts.length > 1 ? parts[1] : lan ? "LAN World" : "Minecraft Server";
                    class_642 server = new class_642(name, parts[0], lan ? class_642.class_8678.field_45609 : class_642.class_8678.field_45611);
                    class_412.method_36877(new class_500(new class_442()), client, class_639.method_2950(parts[0]), server, false, null);
                }
                case "refuse" -> class_412.serverRefuses = onOff(rest);
                case "kick" -> player().field_3944.onDisconnected(class_2561.method_43470(rest.isEmpty() ? "Kicked by an operator" : rest));
                case "title" -> client.method_1507(new class_442());
                case "pause" -> client.method_1507(new class_433(true));
                case "chat" -> client.method_1507(new class_408(""));
                case "config" -> {
                    ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class, rest).stream().findFirst()
                            .orElseThrow(() -> new IllegalArgumentException("no config screen for " + rest));
                    client.method_1507(api.getModConfigScreenFactory().create(client.field_1755));
                }
                case "close" -> client.method_1507(null);
                case "press" -> button(client, rest).method_25306();
                case "set" -> {
                    String[] entry = rest.split("=", 2);
                    if (!(client.field_1755 instanceof ClothConfigScreen screen) || entry.length < 2 || !screen.set(entry[0].trim(), entry[1].trim())) {
                        throw new IllegalArgumentException("no config entry " + entry[0].trim());
                    }
                }
                case "key" -> class_304.onKeyPressed(Integer.parseInt(args[0]));
                case "bind" -> class_304.bind(args[0], Integer.parseInt(args[1]));
                case "tab" -> client.field_1705.playerListKeyHeld = rest.equals("hold");
                case "slot" -> player().method_31548().method_61496(Integer.parseInt(args[0]) - 1);
                case "click" -> client.field_1761.method_2906(player().field_7512.field_7763, Integer.parseInt(args[0]), Integer.parseInt(args[1]),
                        class_1713.byName(args[2]), player());
                case "drop" -> player().method_7290(rest.equals("all"));
                case "swap" -> player().field_3944.method_52787(new class_2846(class_2846.class_2847.field_12969));
                case "tick" -> {
                    for (int i = args.length > 0 ? Integer.parseInt(args[0]) : 1; i > 0; i--) {
                        client.tick();
                    }
                }
                case "frame" -> client.render();
                case "armor" -> new class_970().method_4169(new class_4587(), null, new class_1799(Integer.parseInt(args[0]), Integer.parseInt(args[1])),
                        class_1304.field_6174, 0xF000F0, new class_10034());
                case "wait" -> Thread.sleep(Long.parseLong(args[0]));
                default -> throw new IllegalArgumentException("unknown command " + words[0]);
            }
        } catch (RuntimeException | InterruptedException e) {
            System.out.println("error: " + (e.getMessage() == null ? e : e.getMessage()));
        }
    }

    private static boolean onOff(String value) {
        if (!value.equals("on") && !value.equals("off")) {
            throw new IllegalArgumentException("say on or off");
        }
        return value.equals("on");
    }

    private static class_746 player() {
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) {
            throw new IllegalStateException("not in a world");
        }
        return player;
    }

    private static class_4185 button(class_310 client, String label) {
        if (client.field_1755 != null) {
            for (class_364 child : client.field_1755.method_25396()) {
                if (child instanceof class_4185 button && button.method_25369().getString().equalsIgnoreCase(label)) {
                    return button;
                }
            }
        }
        throw new IllegalArgumentException("no button " + label);
    }
}
