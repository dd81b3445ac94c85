/*
 * Classifies attribute value strings. A value counts as a dimension when it starts with '^',
 * equals "auto" or "proportional" in any case, or is a percentage for an attribute that accepts
 * percentages.
 */
package app.expression;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class DimensionCheckKt {
    public static final boolean isPercentValue(String value, JGONodeAttributeKey nodeAttr) {
        if (nodeAttr == null) {
            Intrinsics.checkParameterIsNotNull(null, "nodeAttr");
            throw null;
        }
        if (nodeAttr == JGONodeAttributeKey.NONE) {
            return false;
        }
        if (!JGONodeAttributeKey.Companion.supportsPercent(nodeAttr)) {
            return false;
        }
        // Needs at least one character before the '%': "50%" passes, while a lone "%" fails.
        return value != null && value.length() >= 2
                && value.length() > 0 && CharsKt.equals(value.charAt(StringsKt.getLastIndex((CharSequence) value)), '%', false);
    }

    public static final boolean isDimensionValue(String value, JGONodeAttributeKey nodeAttr) {
        if (nodeAttr == null) {
            Intrinsics.checkParameterIsNotNull(null, "nodeAttr");
            throw null;
        }
        // A null or empty string is never a dimension; "AUTO" is one, and "10" is not.
        return value != null && value.length() != 0
                && (value.charAt(0) == '^' || StringsKt.equals(value, "auto", true) || StringsKt.equals(value, "proportional", true)
                        || DimensionCheckKt.isPercentValue(value, nodeAttr));
    }
}
