// Stand-in for Minecraft's Inventory: what a slot shows.
package net.minecraft;

public interface class_1263 {
}
