// Stand-in for Minecraft's EquipmentModel: the layers an armor piece is drawn in.
package net.minecraft;

import java.util.List;

public record class_10186(List<class_10189> layers) {
    /** One layer: its texture, and whether it takes the item's dye colour. */
    public record class_10189(String texture, boolean dyeable) {
    }
}
