/*
 * Describes one settings row as a label, a description, a supplier for the current value text, and
 * next/previous actions that change the value. Factories build toggles, wrapping int and double
 * ranges, and plain actions. On SimpleConfigScreen an entry with a null previous gets a single
 * button, and the others get -/value/+ controls.
 */
package com.evravex.shared;

import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public final class OptionEntry {
    public final class_2561 label;
    public final class_2561 description;
    /**
     * Evaluated on each refresh, so the shown text follows the underlying setting.
     */
    public final Supplier<class_2561> value;
    public final Runnable next;
    public final Runnable previous;

    private OptionEntry(String label, String description, Supplier<class_2561> value,
                        Runnable next, Runnable previous) {
        this.label = class_2561.method_43470(label);
        this.description = class_2561.method_43470(description);
        this.value = value;
        this.next = next;
        this.previous = previous;
    }

    /**
     * next flips whatever the getter currently returns; previous is null, so a toggle has no
     * decrement control.
     */
    public static OptionEntry toggle(String label, String description,
                                     BooleanSupplier getter, Consumer<Boolean> setter) {
        return new OptionEntry(label, description,
                () -> class_2561.method_43470(getter.getAsBoolean() ? "On" : "Off"),
                () -> setter.accept(!getter.getAsBoolean()), null);
    }

    /**
     * Each step reads the live value, adds or subtracts step, and wraps at the ends.
     */
    public static OptionEntry intRange(String label, String description,
                                       IntSupplier getter, IntConsumer setter,
                                       int min, int max, int step) {
        return new OptionEntry(label, description,
                () -> class_2561.method_43470(Integer.toString(getter.getAsInt())),
                () -> setter.accept(wrap(getter.getAsInt() + step, min, max, step)),
                () -> setter.accept(wrap(getter.getAsInt() - step, min, max, step)));
    }

    /**
     * Values are shown with one decimal place under Locale.ROOT, so the separator is a point
     * whatever the system locale.
     */
    public static OptionEntry doubleRange(String label, String description,
                                          DoubleSupplier getter, DoubleConsumer setter,
                                          double min, double max, double step) {
        return new OptionEntry(label, description,
                () -> class_2561.method_43470(String.format(Locale.ROOT, "%.1f", getter.getAsDouble())),
                () -> setter.accept(wrap(getter.getAsDouble() + step, min, max, step)),
                () -> setter.accept(wrap(getter.getAsDouble() - step, min, max, step)));
    }

    /**
     * previous is null, so the screen gives this entry a single button that runs action on each
     * click.
     */
    public static OptionEntry action(String label, String description,
                                     Supplier<class_2561> value, Runnable action) {
        return new OptionEntry(label, description, value, action, null);
    }

    /**
     * Above max wraps to min. Below min wraps to the highest value reachable from min in whole
     * steps, e.g. min 0, max 10, step 4 gives 8, so stepping down stays on the same grid as
     * stepping up.
     */
    private static int wrap(int value, int min, int max, int step) {
        if (value > max) return min;
        if (value < min) return max - ((max - min) % step);
        return value;
    }

    /**
     * Uses a 0.0001 tolerance at both ends, then snaps in-range values to the nearest multiple of
     * step, e.g. 1.26 with step 0.25 becomes 1.25.
     */
    private static double wrap(double value, double min, double max, double step) {
        if (value > max + 0.0001) return min;
        if (value < min - 0.0001) return max;
        return Math.round(value / step) * step;
    }
}
