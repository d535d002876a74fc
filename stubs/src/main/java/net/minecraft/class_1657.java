// Stand-in for Minecraft's PlayerEntity: the player's inventory, its open screen handler and the messages it is shown.
package net.minecraft;

public abstract class class_1657 {
    private final class_1661 inventory = new class_1661();
    public class_1703 field_7512 = new class_1703(0, inventory);

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "action bar: " : "chat: ") + message.getString());
    }
}
