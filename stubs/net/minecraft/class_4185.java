// Stand-in for Minecraft's ButtonWidget (class_4185): bounds, a message, and an action that a press runs.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    private final Consumer<class_4185> action;
    private class_2561 message;
    private int x;
    private int y;
    private int width;
    private int height;

    private class_4185(class_2561 message, Consumer<class_4185> action) {
        this.message = message;
        this.action = action;
    }

    public static Builder method_46430(class_2561 message, Consumer<class_4185> action) {
        return new Builder(new class_4185(message, action));
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    boolean contains(int x, int y) {
        return x >= this.x && x < this.x + width && y >= this.y && y < this.y + height;
    }

    void press() {
        action.accept(this);
    }

    void render(class_332 context) {
        // A flat fill with the message at a fixed offset; Minecraft's button draws a sprite and
        // centres its message.
        context.method_25294(x, y, x + width, y + height, 0xFF3C4250);
        context.method_27535(null, message, x + 4, y + 6, 0xFFFFFFFF);
    }

    public static class Builder {
        private final class_4185 button;

        private Builder(class_4185 button) {
            this.button = button;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }
}
