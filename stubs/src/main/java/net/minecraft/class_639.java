// Stand-in for Minecraft's ServerAddress: host and port, 25565 when none is given.
package net.minecraft;

public record class_639(String host, int port) {
    /**
     * Unlike Minecraft's parser, this one gives bracketed IPv6 and invalid addresses no special
     * handling.
     */
    public static class_639 method_2950(String address) {
        int colon = address.lastIndexOf(':');
        if (colon > 0 && address.substring(colon + 1).matches("\\d{1,5}")) {
            return new class_639(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
        }
        return new class_639(address, 25565);
    }

    public String method_2952() {
        return host;
    }

    public int method_2954() {
        return port;
    }
}
