/*
 * Shared drawing helpers and ARGB colour constants, with alpha in the top byte, for HUD panels,
 * stacked text lines and progress bars.
 */
package com.evravex.shared;

import net.minecraft.class_327;
import net.minecraft.class_332;

public final class HudPainter {
    public static final int WHITE = 0xFFFFFFFF;
    public static final int MUTED = 0xFFB8BCC8;
    public static final int GREEN = 0xFF63E68A;
    public static final int YELLOW = 0xFFFFD36B;
    public static final int RED = 0xFFFF6B6B;
    public static final int CYAN = 0xFF62D9FF;
    public static final int PURPLE = 0xFFC89CFF;

    private HudPainter() {
    }

    /**
     * Fills a translucent dark box, then draws a 1 px light line along the top edge and a 1 px
     * dark line along the bottom edge.
     */
    public static void panel(class_332 context, int x, int y, int width, int height) {
        context.method_25294(x, y, x + width, y + height, 0xCC10131A);
        context.method_25294(x, y, x + width, y + 1, 0x66FFFFFF);
        context.method_25294(x, y + height - 1, x + width, y + height, 0x88000000);
    }

    /**
     * Returns y advanced by 11 px so that calls can be chained for stacked lines.
     */
    public static int text(class_332 context, class_327 renderer, String text, int x, int y, int color) {
        context.method_25303(renderer, text, x, y, color);
        return y + 11;
    }

    /**
     * Progress is clamped to 0..1, and the fill is at least 1 px wide even at zero, e.g. width 100
     * at progress 0.456 fills round(45.6) = 46 px.
     */
    public static void bar(class_332 context, int x, int y, int width, int height, float progress, int color) {
        float clamped = clamp(progress, 0f, 1f);
        context.method_25294(x, y, x + width, y + height, 0x66000000);
        context.method_25294(x, y, x + Math.max(1, Math.round(width * clamped)), y + height, color);
        context.method_25294(x, y, x + width, y + 1, 0x44FFFFFF);
    }

    /**
     * Both thresholds are inclusive: 0.90 and above is green, 0.60 up to 0.90 is yellow (e.g.
     * 0.75), and anything lower is red.
     */
    public static int grade(float progress) {
        if (progress >= 0.90f) return GREEN;
        if (progress >= 0.60f) return YELLOW;
        return RED;
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
