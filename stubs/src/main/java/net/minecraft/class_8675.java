// Stand-in for Minecraft's ClientConnectionState: what a join hands to the play network handler.
package net.minecraft;

public record class_8675(class_642 comp_1616) {
}
