/*
 * Holds lookup tables from enum ordinals to small case numbers, so a switch elsewhere can branch
 * on an int. Each array is sized to its enum's value count. Any constant not listed keeps 0, which
 * reaches a switch's default branch.
 */
package app.box.view;

import com.calreren.sdk.box.JGOTextBox;
import com.calreren.sdk.box.params.JGOFontParams;

public final class EnumSwitchMaps {
    /**
     * Indexed by ordinal; for example, the slot at TextAlign.RIGHT.ordinal() holds 2.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextAlign = new int[JGOTextBox.TextAlign.values().length];
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextDecoration;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOFontParams$FontVariant;

    static {
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextAlign[JGOTextBox.TextAlign.CENTER.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextAlign[JGOTextBox.TextAlign.RIGHT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextAlign[JGOTextBox.TextAlign.LEFT.ordinal()] = 3;
        // Arrays after the first are created inside the static block, just before they are filled.
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextDecoration = new int[JGOTextBox.TextDecoration.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextDecoration[JGOTextBox.TextDecoration.LINE_THROUGH.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextDecoration[JGOTextBox.TextDecoration.UNDERLINE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextDecoration[JGOTextBox.TextDecoration.OVERLINE.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$JGOTextBox$TextDecoration[JGOTextBox.TextDecoration.NONE.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGOFontParams$FontVariant = new int[JGOFontParams.FontVariant.values().length];
        // Only two FontVariant constants are mapped; every other variant reads 0.
        $SwitchMap$com$calreren$sdk$box$params$JGOFontParams$FontVariant[JGOFontParams.FontVariant.FONT_VARIANT_NONE.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOFontParams$FontVariant[JGOFontParams.FontVariant.FONT_VARIANT_SMALLCAPS.ordinal()] = 2;
    }
}
