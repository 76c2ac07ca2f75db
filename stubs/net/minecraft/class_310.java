// Stand-in for Minecraft's MinecraftClient (class_310): the one client, with its player, screen and options.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22793 = field_1772;
            // Fixed at 960 by 540 here; Minecraft gives screens the window's scaled width and
            // height.
            screen.field_22789 = 960;
            screen.field_22790 = 540;
            screen.buttons.clear();
            screen.method_25426();
        }
    }
}
