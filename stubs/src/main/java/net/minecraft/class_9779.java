// Stand-in for Minecraft's RenderTickCounter: the frame's timing, handed to HUD renderers.
package net.minecraft;

public interface class_9779 {
}
