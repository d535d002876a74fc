// Stand-in for Minecraft's PlayerActionC2SPacket: a player action such as dropping items or swapping with the offhand.
package net.minecraft;

public class class_2846 implements class_2596<Object> {
    private final class_2847 action;

    /**
     * Only the action is kept; the game's packet also carries a block position and direction.
     */
    public class_2846(class_2847 action) {
        this.action = action;
    }

    public class_2847 method_12363() {
        return action;
    }

    @Override
    public String toString() {
        return "PlayerActionC2SPacket " + action.actionName;
    }

    public enum class_2847 {
        field_12970("DROP_ALL_ITEMS"),
        field_12975("DROP_ITEM"),
        field_12969("SWAP_ITEM_WITH_OFFHAND");

        private final String actionName;

        class_2847(String actionName) {
            this.actionName = actionName;
        }
    }
}
