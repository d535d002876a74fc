// Stand-in for Minecraft's ClientPlayNetworkHandler: made when a join succeeds; sends the player's packets and hears the server drop the player.
package net.minecraft;

public class class_634 {
    private final class_310 client;
    private final class_2535 connection;

    /**
     * The state is ignored here; the game's handler takes its server info from it.
     */
    public class_634(class_310 client, class_2535 connection, class_8675 state) {
        this.client = client;
        this.connection = connection;
    }

    public void method_52787(class_2596<?> packet) {
        connection.method_10743(packet);
    }

    /** The server dropped the connection with this reason. */
    public void onDisconnected(class_2561 reason) {
        client.method_72099();
        client.method_1507(new class_419(new class_500(new class_442()), class_2561.method_43471("disconnect.lost"), reason));
    }
}
