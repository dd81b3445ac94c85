/*
 * Lookup table indexed by StatusBarTheme ordinal: LIGHT gives 1 and DARK 2, and any other constant
 * keeps the array default 0.
 */
package app.devices;

import com.calreren.sdk.ui.StatusBarTheme;

public final class StatusBarThemeMap {
    public static final int[] $SwitchMap$com$calreren$sdk$ui$StatusBarTheme = new int[StatusBarTheme.values().length];

    static {
        $SwitchMap$com$calreren$sdk$ui$StatusBarTheme[StatusBarTheme.LIGHT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$ui$StatusBarTheme[StatusBarTheme.DARK.ordinal()] = 2;
    }
}
