/*
 * Converts screen orientation settings between JSON strings and enum constants. Unknown or null
 * input falls back to portrait.
 */
package com.calreren.sdk.box.params;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public enum JGOOrientationType {
    OT_PORTRAIT,
    OT_LANDSCAPE,
    OT_SWITCHES;

    public static final OrientationTypeParser Companion = new OrientationTypeParser();

    public static final class OrientationTypeParser {
        private OrientationTypeParser() {
        }

        /**
         * Comparison ignores case; "Switches" gives OT_SWITCHES. Null or any unlisted value gives
         * OT_PORTRAIT.
         */
        public final JGOOrientationType parse(String str) {
            if (StringsKt.equals(str, "landscape", true)) {
                return OT_LANDSCAPE;
            }
            if (StringsKt.equals(str, "switch", true) || StringsKt.equals(str, "switches", true)) {
                return OT_SWITCHES;
            }
            return OT_PORTRAIT;
        }

        /**
         * Writes "switch" for OT_SWITCHES, which parse accepts, so parse(toJsonValue(x)) returns x
         * for each constant. A null argument throws NullPointerException at the switch.
         */
        public final String toJsonValue(JGOOrientationType jGOOrientationType) {
            switch (jGOOrientationType) {
                case OT_PORTRAIT:
                    return "portrait";
                case OT_LANDSCAPE:
                    return "landscape";
                case OT_SWITCHES:
                    return "switch";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
