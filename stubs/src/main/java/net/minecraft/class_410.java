// Stand-in for Minecraft's ConfirmScreen: a message with yes and no buttons that answer the callback.
package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

public class class_410 extends class_437 {
    private final BooleanConsumer callback;
    private final class_2561 message;
    private final class_2561 yes;
    private final class_2561 no;

    public class_410(BooleanConsumer callback, class_2561 title, class_2561 message, class_2561 yes, class_2561 no) {
        super(title);
        this.callback = callback;
        this.message = message;
        this.yes = yes;
        this.no = no;
    }

    @Override
    protected void method_25426() {
        method_37063(new class_7842(0, 70, field_22789, 9, message, field_22793));
        button(yes, field_22789 / 2 - 155, field_22790 / 6 + 96, 150, button -> callback.accept(true));
        button(no, field_22789 / 2 + 5, field_22790 / 6 + 96, 150, button -> callback.accept(false));
    }
}
