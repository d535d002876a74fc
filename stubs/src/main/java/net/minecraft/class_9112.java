// Stand-in for Minecraft's CookieStorage: cookies carried over a transfer.
package net.minecraft;

public class class_9112 {
}
