/*
 * Wraps a Display and passes each conversion straight through to it. scaleOrZero adds a guard that
 * returns 0 instead of converting a value that DoubleChecks rejects.
 */
package app.animate;

import app.observable.DoubleChecks;
import app.devices.Display;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts layout values to display pixels, and display pixels back to layout values, through
 * the display.
 */
public final class DisplayScale {
    public final Display display;

    public DisplayScale(Display display) {
        if (display != null) {
            this.display = display;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "display");
            throw null;
        }
    }

    public final int scale(int value) {
        return this.display.dpToPixels(value);
    }

    /**
     * The float is boxed to Float to match the type that Display.pixelsToDp takes.
     */
    public final int pixelsToDp(float value) {
        return this.display.pixelsToDp(Float.valueOf(value));
    }

    /**
     * The int is widened to double for the check. A rejected value returns 0 without calling the
     * display.
     */
    public final int scaleOrZero(int value) {
        if (!DoubleChecks.isValid(value)) {
            return 0;
        }
        return scale(value);
    }
}
