/*
 * Classifies a layout expression string as either a percentage or one of a fixed set of keywords.
 * Anything that matches neither gives OTHER.
 */
package com.calreren.sdk.box.params;

import kotlin.text.CharsKt;

import kotlin.text.StringsKt;

public enum JGOExpressionType {
    PERCENTAGE,
    AUTO,
    PROPORTIONAL,
    LEFT,
    CENTER,
    RIGHT,
    TOP,
    MIDDLE,
    BOTTOM,
    OTHER;

    public static final ExpressionTypeParser Companion = new ExpressionTypeParser();

    public static final class ExpressionTypeParser {
        private ExpressionTypeParser() {
        }

        /**
         * The percentage test applies only when the key is not NONE and supportsPercentage accepts
         * it. Keywords are then compared ignoring case, so "Center" gives CENTER. Null, empty or
         * unknown input, such as "12", gives OTHER.
         */
        public final JGOExpressionType parse(String str, JGONodeAttributeKey observableKey) {
            if (!(str == null || str.length() == 0)) {
                if (observableKey != JGONodeAttributeKey.NONE) {
                    // Requiring at least two characters means "%" on its own is not a percentage;
                    // it falls through and ends as OTHER.
                    if (JGONodeAttributeKey.Companion.supportsPercentage(observableKey) && str != null && str.length() >= 2) {
                        // a value ending in '%' is a percentage
                        if (str.length() > 0 && CharsKt.equals(str.charAt(StringsKt.getLastIndex((CharSequence) str)), '%', false)) {
                            return PERCENTAGE;
                        }
                    }
                }
                if (StringsKt.equals(str, "auto", true)) {
                    return AUTO;
                }
                if (StringsKt.equals(str, "proportional", true)) {
                    return PROPORTIONAL;
                }
                if (StringsKt.equals(str, "left", true)) {
                    return LEFT;
                }
                if (StringsKt.equals(str, "center", true)) {
                    return CENTER;
                }
                if (StringsKt.equals(str, "right", true)) {
                    return RIGHT;
                }
                if (StringsKt.equals(str, "top", true)) {
                    return TOP;
                }
                if (StringsKt.equals(str, "middle", true)) {
                    return MIDDLE;
                }
                if (StringsKt.equals(str, "bottom", true)) {
                    return BOTTOM;
                }
            }
            return OTHER;
        }
    }
}
