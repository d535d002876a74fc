// Stand-in for Minecraft's ArmorFeatureRenderer: draws a worn armor piece through the EquipmentRenderer.
package net.minecraft;

import java.util.List;

public class class_970 {
    private static final class_10186 IRON = new class_10186(List.of(new class_10186.class_10189("iron", false)));

    private final class_10197 equipmentRenderer = new class_10197();

    public void method_4169(class_4587 matrices, class_11659 queue, class_1799 stack, class_1304 slot, int light, class_10034 state) {
        if (!stack.method_7960()) {
            equipmentRenderer.render(IRON, stack, 0);
        }
    }
}
