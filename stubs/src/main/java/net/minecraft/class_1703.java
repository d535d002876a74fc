// Stand-in for Minecraft's ScreenHandler, laid out as the player's own (syncId 0): 0-4 crafting, 5-8 armor, 9-35 main, 36-44 hotbar, 45 offhand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();

    /**
     * Unlike the game's ScreenHandler, this stub builds the player's own slot layout itself,
     * whatever syncId it gets.
     */
    public class_1703(int syncId, class_1661 inventory) {
        this.field_7763 = syncId;
        class_1263 crafting = new class_1263() { };
        for (int i = 0; i < 5; i++) {
            field_7761.add(new class_1735(crafting, i));
        }
        for (int i = 0; i < 4; i++) {
            field_7761.add(new class_1735(inventory, 39 - i));
        }
        for (int i = 9; i < 36; i++) {
            field_7761.add(new class_1735(inventory, i));
        }
        for (int i = 0; i < 9; i++) {
            field_7761.add(new class_1735(inventory, i));
        }
        field_7761.add(new class_1735(inventory, 40));
    }

    public class_1735 method_7611(int id) {
        return field_7761.get(id);
    }
}
