// Stand-in for Minecraft's OrderedRenderCommandQueue: where world rendering is queued.
package net.minecraft;

public interface class_11659 {
}
