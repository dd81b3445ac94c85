package com.calreren.sdk.ui;

/**
 * Colour of the status bar content. Names are matched ignoring case.
 */
public enum StatusBarTheme {
    LIGHT,
    DARK;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final StatusBarTheme parseOrNull(String value) {
            if (value == null) {
                return null;
            }
            for (StatusBarTheme theme : values()) {
                if (theme.name().equalsIgnoreCase(value)) {
                    return theme;
                }
            }
            return null;
        }

        public final StatusBarTheme fromString(String value) {
            return parseOrNull(value);
        }
    }
}
