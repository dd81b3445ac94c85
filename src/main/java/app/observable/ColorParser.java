/*
 * Turns color strings into Android color ints, falling back to the caller's default when the text
 * is empty or when Color.parseColor rejects it.
 */
package app.observable;

import android.graphics.Color;

import app.expression.AttributeStack;
import com.calreren.sdk.box.JGOBox;

import kotlin.jvm.internal.Intrinsics;

public final class ColorParser {
    public static final int parseColor(String str, int i) {
        if (str == null || str.length() == 0) {
            return i;
        }
        // Move a trailing alpha byte (#RRGGBBAA) to the front (#AARRGGBB).
        if (str.length() == 9 && kotlin.text.StringsKt.startsWith(str, "#", false)) {
            String substring = str.substring(7);
            Intrinsics.checkExpressionValueIsNotNull((Object) substring, "(this as java.lang.String).substring(startIndex)");
            String substring2 = str.substring(1, 7);
            Intrinsics.checkExpressionValueIsNotNull((Object) substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            StringBuilder sb = new StringBuilder();
            sb.append('#');
            sb.append(substring);
            sb.append(substring2);
            str = sb.toString();
        }
        try {
            return Color.parseColor(str);
        } catch (IllegalArgumentException unused) {
            return i;
        }
    }

    public static final int colorFromBox(JGOBox jGOBox) {
        if (jGOBox != null) {
            // Passes an empty attribute stack when resolving the box's foreground color; a missing
            // or unparseable value yields the fixed fallback.
            return parseColor(jGOBox.resolveForegroundColor(AttributeStack.EMPTY), -16777216);
        }
        Intrinsics.checkParameterIsNotNull(null, "box");
        throw null;
    }

    public static final int parseColorWithAlpha(String str, int i, double d) {
        int parseColor = parseColor(str, i);
        // Scales the parsed alpha and truncates it, so alpha 255 with factor 0.5 gives 127.
        // setAlphaComponent throws for values outside 0 to 255, so a result such as 255 with
        // factor 2 (510) leaves the color as parsed.
        int alpha = (int) (((double) Color.alpha(parseColor)) * d);
        try {
            parseColor = androidx.core.graphics.ColorUtils.setAlphaComponent(parseColor, alpha);
        } catch (IllegalArgumentException unused) {
        }
        return parseColor;
    }
}
