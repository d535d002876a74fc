// Stand-in for Minecraft's MatrixStack: the 3D pose of what is rendered.
package net.minecraft;

public class class_4587 {
}
