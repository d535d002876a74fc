// Stand-in for Minecraft's PlayerInventory: the player's items, with the selected hotbar slot.
package net.minecraft;

public class class_1661 implements class_1263 {
    private int selectedSlot;

    public int method_67532() {
        return selectedSlot;
    }

    public void method_61496(int slot) {
        if (slot < 0 || slot >= method_7368()) {
            throw new IllegalArgumentException("hotbar slots are 1 to 9");
        }
        selectedSlot = slot;
    }

    public static int method_7368() {
        return 9;
    }
}
