// Stand-in for Minecraft's ConnectScreen, and for the server it reaches: a connection succeeds at once unless the server refuses.
package net.minecraft;

public final class class_412 {
    /** The stand-in server refuses every connection while this is set. */
    public static boolean serverRefuses;

    private class_412() {
    }

    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info, boolean quickPlay, class_9112 cookieStorage) {
        System.out.println("connecting to " + address.method_2952() + ":" + address.method_2954());
        if (serverRefuses) {
            client.method_1507(new class_419(parent, class_2561.method_43471("connect.failed"), class_2561.method_43470("Connection refused")));
            return;
        }
        client.joinWorld(new class_634(client, new class_2535(), new class_8675(info)), info);
    }
}
