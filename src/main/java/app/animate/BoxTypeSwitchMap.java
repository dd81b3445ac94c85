/*
 * Holds lookup tables that turn the ordinal of a JGOBoxType or JGOExpressionType constant into a
 * small case number, so that a switch can branch on an int. Each table is sized to its enum's
 * values().length and filled once in the static initializer when the class loads. Constants that
 * are not listed keep the default 0, which matches no case. Three tables cover JGOBoxType and
 * three cover JGOExpressionType, each with its own numbering, so a switch must read the table that
 * matches its own case labels.
 */
package app.animate;

import com.calreren.sdk.box.params.JGOBoxType;
import com.calreren.sdk.box.params.JGOExpressionType;

public final class BoxTypeSwitchMap {
    /**
     * First box-type table: FLEX maps to 1 and REPLICATOR to 2, and every other box type maps to
     * 0.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOBoxType = new int[JGOBoxType.values().length];
    /**
     * Declared blank and assigned in the static block. The class cannot be used until that block
     * has run, so the table is never seen null.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType$$;

    static {
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType[JGOBoxType.FLEX.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType[JGOBoxType.REPLICATOR.ordinal()] = 2;
        // Holds only FLEX, as 1, so this table separates FLEX from every other box type.
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$ = new int[JGOBoxType.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$[JGOBoxType.FLEX.ordinal()] = 1;
        // Numbers thirteen box types from 1 to 13. Any box type not listed here reads 0.
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$ = new int[JGOBoxType.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.BOX.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.INCLUDE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.REPLICATOR.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.IMAGE.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.VIDEO.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.TEXT.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.GRADIENT.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.ANNULUS.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.WEBVIEW.ordinal()] = 9;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.FLEX.ordinal()] = 10;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.TEXTFIELD.ordinal()] = 11;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.TEXTAREA.ordinal()] = 12;
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType$$[JGOBoxType.SUBMITBUTTON.ordinal()] = 13;
        // Sizing value tables: AUTO is 1, PROPORTIONAL is 2 and PERCENTAGE is 3.
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType = new int[JGOExpressionType.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType[JGOExpressionType.AUTO.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType[JGOExpressionType.PROPORTIONAL.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType[JGOExpressionType.PERCENTAGE.ordinal()] = 3;
        // Vertical placement: TOP, MIDDLE and BOTTOM are 1 to 3. Horizontal placement follows with
        // LEFT, CENTER and RIGHT.
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType$ = new int[JGOExpressionType.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType$[JGOExpressionType.TOP.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType$[JGOExpressionType.MIDDLE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType$[JGOExpressionType.BOTTOM.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType$$ = new int[JGOExpressionType.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType$$[JGOExpressionType.LEFT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType$$[JGOExpressionType.CENTER.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOExpressionType$$[JGOExpressionType.RIGHT.ordinal()] = 3;
    }
}
