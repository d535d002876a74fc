// Stand-in for Minecraft's ClientPlayerEntity: the player on this client, whose drops go to the server.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944;

    public class_746(class_634 networkHandler) {
        this.field_3944 = networkHandler;
    }

    public boolean method_7290(boolean entireStack) {
        field_3944.method_52787(new class_2846(entireStack ? class_2846.class_2847.field_12970 : class_2846.class_2847.field_12975));
        // The inventory is untouched and the result always true, unlike the game, which takes the
        // stack and reports whether any dropped.
        return true;
    }
}
