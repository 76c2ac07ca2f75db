/*
 * Checks how option entries step values. Previous and next wrap at the ends, doubles land on step
 * values, and action entries run and then re-read their label.
 */
package com.evravex.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_2561;
import org.junit.jupiter.api.Test;

class OptionEntryTest {
    private int intValue;
    private double doubleValue;

    @Test
    void intRangeKeepsMaximumAndWrapsBelowMinimumToLastStep() {
        // Steps from 0 are 0, 4 and 8, so going below 0 wraps to 8, the last step, not to 10.
        OptionEntry entry = OptionEntry.intRange("I", "", () -> intValue, value -> intValue = value, 0, 10, 4);
        entry.previous.run();
        assertEquals(8, intValue);
        intValue = 6;
        // 6 + 4 lands exactly on the maximum of 10, which is kept.
        entry.next.run();
        assertEquals(10, intValue);
    }

    @Test
    void doubleRangeWrapsRoundsAndShowsOneDecimal() {
        OptionEntry entry = OptionEntry.doubleRange("D", "", () -> doubleValue, value -> doubleValue = value,
                0.5, 2.0, 0.5);
        doubleValue = 2.0;
        entry.next.run();
        assertEquals(0.5, doubleValue);
        entry.previous.run();
        assertEquals(2.0, doubleValue);
        // 0.8 is off the 0.5 grid; the next value comes out on the grid, at 1.5.
        doubleValue = 0.8;
        entry.next.run();
        assertEquals(1.5, doubleValue);
        assertEquals("1.5", entry.value.get().toString());
    }

    @Test
    void actionRunsAndShowsItsValue() {
        OptionEntry entry = OptionEntry.action("A", "", () -> class_2561.method_43470("n" + intValue),
                () -> intValue++);
        entry.next.run();
        assertEquals("n1", entry.value.get().toString());
    }
}
