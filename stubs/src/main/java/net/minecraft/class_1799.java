// Stand-in for Minecraft's ItemStack: an item with its durability (max damage 0: not damageable).
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(0, 0);

    private final int maxDamage;
    private final int damage;

    public class_1799(int maxDamage, int damage) {
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean method_7960() {
        return this == field_8037;
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }
}
