/*
 * Holds three static ordinal lookup tables. The first maps four TextTransform constants to the
 * case numbers 1 to 4. The other two are indexed by JGONodeAttributeKey ordinals and each gives
 * the same eleven text box keys the numbers 1 to 11, but in different orders. Any constant or key
 * that is not listed keeps the default 0. All three arrays are built in the static initializer
 * when the class is first loaded.
 */
package app.animation;

import com.calreren.sdk.box.JGOTextBox;
import com.calreren.sdk.box.params.JGONodeAttributeKey;

// Ordinal lookup tables used by switches over text box enums.
public final class AttrSwitchMaps {
    /**
     * Indexed by TextTransform ordinal: CAPITALIZE is 1, LOWERCASE is 2, UPPERCASE is 3 and NONE
     * is 4. Sizing by values().length keeps every constant's ordinal in range.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextTransform = new int[JGOTextBox.TextTransform.values().length];
    /**
     * A blank final that the static block assigns once, after the TextTransform table is filled.
     * Only the eleven TEXTBOX keys get nonzero entries.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;
    /**
     * Covers the same eleven keys as the table above, but numbers them differently. For example,
     * TEXTBOX_TEXT_MAXLENGTH is 4 there and 2 here, and TEXTBOX_TEXT_WIDTH is 3 there and 4 here.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$;

    static {
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextTransform[JGOTextBox.TextTransform.CAPITALIZE.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextTransform[JGOTextBox.TextTransform.LOWERCASE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextTransform[JGOTextBox.TextTransform.UPPERCASE.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextTransform[JGOTextBox.TextTransform.NONE.ordinal()] = 4;
        // Each key table is allocated immediately before its own writes. Moving the writes above
        // this allocation would hit a null array during class initialization.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_TEXT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_TEXT_HEIGHT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_TEXT_WIDTH.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_TEXT_MAXLENGTH.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_TEXT_ALIGN.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_TEXT_DECORATION.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_TEXT_INDENT.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_TEXT_TRANSFORM.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_MARKUP_SUPPORT.ordinal()] = 9;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_LETTER_SPACING.ordinal()] = 10;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TEXTBOX_LINE_HEIGHT.ordinal()] = 11;
        // Only TEXTBOX_TEXT, LETTER_SPACING and LINE_HEIGHT receive the same number in both
        // tables: 1, 10 and 11.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_TEXT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_TEXT_MAXLENGTH.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_MARKUP_SUPPORT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_TEXT_WIDTH.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_TEXT_HEIGHT.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_TEXT_ALIGN.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_TEXT_DECORATION.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_TEXT_INDENT.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_TEXT_TRANSFORM.ordinal()] = 9;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_LETTER_SPACING.ordinal()] = 10;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TEXTBOX_LINE_HEIGHT.ordinal()] = 11;
    }
}
