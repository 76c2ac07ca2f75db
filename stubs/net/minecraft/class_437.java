// Stand-in for Minecraft's Screen (class_437): a title, a size and buttons that a click presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    protected class_310 field_22787;
    final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected void method_25426() {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        for (class_4185 button : buttons) {
            button.render(context);
        }
    }

    protected class_4185 method_37063(class_4185 button) {
        buttons.add(button);
        return button;
    }

    /**
     * Stub-only: presses the first button containing the point, with no active or visible check;
     * Minecraft dispatches mouse clicks to child widgets.
     */
    public boolean click(int x, int y) {
        for (class_4185 button : buttons) {
            if (button.contains(x, y)) {
                button.press();
                return true;
            }
        }
        return false;
    }
}
