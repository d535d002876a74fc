// Stand-in for Minecraft's ClientConnection: each send ends on the wire, printed.
package net.minecraft;

import io.netty.channel.ChannelFutureListener;

public class class_2535 {
    public void method_10743(class_2596<?> packet) {
        method_10752(packet, null);
    }

    public void method_10752(class_2596<?> packet, ChannelFutureListener listener) {
        method_52906(packet, listener, true);
    }

    public void method_52906(class_2596<?> packet, ChannelFutureListener listener, boolean flush) {
        System.out.println("sent " + packet);
    }
}
