// Stand-in for Minecraft's KeyBinding (class_304): counts presses until a tick takes them.
package net.minecraft;

/**
 * The constructor drops its arguments. Minecraft's KeyBinding keeps its key, code and category.
 */
public class class_304 {
    private int presses;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public void press() {
        presses++;
    }

    public enum class_11900 {
        field_62556
    }
}
