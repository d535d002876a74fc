// Stand-in for Minecraft's BipedEntityRenderState: the state of the entity whose armor is drawn.
package net.minecraft;

public class class_10034 {
}
