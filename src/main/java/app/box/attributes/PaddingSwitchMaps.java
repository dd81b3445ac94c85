/*
 * Two lookup tables from a padding key's ordinal to a case number, filled once when the class is
 * initialized; keys not listed read 0.
 */
package app.box.attributes;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public final class PaddingSwitchMaps {
    /**
     * First table includes the aggregate: BOX_PADDINGS is 1, then top, left, right and bottom are
     * 2 to 5.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = new int[JGONodeAttributeKey.values().length];
    /**
     * Blank final, assigned in the static block once the first table is filled.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$;

    static {
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_PADDINGS.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_PADDING_TOP.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_PADDING_LEFT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_PADDING_RIGHT.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.BOX_PADDING_BOTTOM.ordinal()] = 5;
        // Second table leaves out BOX_PADDINGS, which therefore reads 0, and numbers the sides 1
        // to 4 in top, left, right, bottom order, unlike the left-first order of
        // PaddingAttributes.attributes.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_PADDING_TOP.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_PADDING_LEFT.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_PADDING_RIGHT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.BOX_PADDING_BOTTOM.ordinal()] = 4;
    }
}
