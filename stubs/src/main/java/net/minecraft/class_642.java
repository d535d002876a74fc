// Stand-in for Minecraft's ServerInfo: a server's name and address, and whether it is a LAN server.
package net.minecraft;

public class class_642 {
    public String field_3752;
    public String field_3761;
    private final class_8678 type;

    public class_642(String name, String address, class_8678 type) {
        this.field_3752 = name;
        this.field_3761 = address;
        this.type = type;
    }

    public boolean method_2994() {
        return type == class_8678.field_45609;
    }

    /**
     * Lacks the game's Realms type.
     */
    public enum class_8678 {
        /** LAN */
        field_45609,
        /** OTHER */
        field_45611
    }
}
