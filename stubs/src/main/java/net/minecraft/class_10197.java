// Stand-in for Minecraft's EquipmentRenderer: draws each layer of a piece in the colour getDyeColor gives, and prints it.
package net.minecraft;

public class class_10197 {
    public void render(class_10186 model, class_1799 stack, int dyeColor) {
        for (class_10186.class_10189 layer : model.layers()) {
            int color = method_64076(layer, dyeColor);
            if (color != 0) {
                System.out.printf("armor layer %s #%08X%n", layer.texture(), color);
            }
        }
    }

    public static int method_64076(class_10186.class_10189 layer, int dyeColor) {
        return layer.dyeable() ? dyeColor : -1;
    }
}
