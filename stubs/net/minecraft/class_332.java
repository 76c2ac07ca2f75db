// Stand-in for Minecraft's DrawContext (class_332): records each draw call as one line, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + hex(color));
    }

    /**
     * The renderer is ignored and the call is only recorded, whereas Minecraft draws the text
     * through the renderer.
     */
    public void method_25303(class_327 renderer, String text, int x, int y, int color) {
        calls.add("text " + x + " " + y + " " + hex(color) + " " + text);
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        method_25303(renderer, text.toString(), x, y, color);
    }

    private static String hex(int color) {
        return String.format("#%08X", color);
    }
}
