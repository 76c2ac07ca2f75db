/*
 * Checks the HUD drawing helpers: colour grades by fraction, bar clamping, and the line position
 * that text returns.
 */
package com.evravex.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_332;
import org.junit.jupiter.api.Test;

class HudPainterTest {
    @Test
    void gradeSwitchesAtSixtyAndNinety() {
        assertEquals(HudPainter.RED, HudPainter.grade(0.59f));
        assertEquals(HudPainter.YELLOW, HudPainter.grade(0.60f));
        assertEquals(HudPainter.YELLOW, HudPainter.grade(0.89f));
        assertEquals(HudPainter.GREEN, HudPainter.grade(0.90f));
    }

    @Test
    void barClampsProgressAndTextGivesNextLine() {
        class_332 context = new class_332();
        HudPainter.bar(context, 10, 20, 50, 4, 1.5f, HudPainter.GREEN);
        HudPainter.bar(context, 10, 20, 50, 4, -1f, HudPainter.RED);
        // 1.5 clamps to full width (10 + 50 = 60); -1 still keeps one pixel, from 10 to 11.
        assertEquals("fill 10 20 60 24 #FF63E68A", context.calls.get(1));
        assertEquals("fill 10 20 11 24 #FFFF6B6B", context.calls.get(4));
        // text returns the next line's y: 20 + 11 = 31.
        assertEquals(31, HudPainter.text(context, null, "Stock", 10, 20, HudPainter.WHITE));
    }
}
