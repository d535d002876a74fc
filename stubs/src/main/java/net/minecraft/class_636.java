// Stand-in for Minecraft's ClientPlayerInteractionManager: sends the player's slot clicks to the server.
package net.minecraft;

public class class_636 {
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        System.out.println("sent click slot " + slotId + " button " + button + " " + actionType.actionName + " (screen " + syncId + ")");
    }
}
