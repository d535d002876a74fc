// Stand-in for Minecraft's SlotActionType: how a slot is clicked.
package net.minecraft;

public enum class_1713 {
    field_7790("PICKUP"),
    field_7794("QUICK_MOVE"),
    field_7791("SWAP"),
    field_7796("CLONE"),
    field_7795("THROW"),
    field_7789("QUICK_CRAFT"),
    field_7793("PICKUP_ALL");

    public final String actionName;

    class_1713(String actionName) {
        this.actionName = actionName;
    }

    public static class_1713 byName(String name) {
        for (class_1713 type : values()) {
            if (type.actionName.equalsIgnoreCase(name)) {
                return type;
            }
        }
        throw new IllegalArgumentException("no slot action " + name);
    }
}
