/*
 * Maps constants of three form-text enums to small case numbers, each table indexed by the
 * constant's ordinal, so code can switch on an int instead of the enum. Numbers start at 1 in the
 * order listed, and constants not listed keep 0, the default case.
 */
package app.box.view;

import com.calreren.sdk.box.params.JGOFormTextParams;

public final class FormTextSwitchMaps {
    /**
     * Sized from values() at class setup, so every keyboard type has a slot and unlisted ones read
     * 0.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$KeyboardType = new int[JGOFormTextParams.KeyboardType.values().length];
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$Capitalization;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$KeyboardType$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType;

    static {
        // Phone 1, number 2, email 3, default 4; for example the KEYBOARDTYPE_EMAIL slot holds 3.
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$KeyboardType[JGOFormTextParams.KeyboardType.KEYBOARDTYPE_PHONE.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$KeyboardType[JGOFormTextParams.KeyboardType.KEYBOARDTYPE_NUMBER.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$KeyboardType[JGOFormTextParams.KeyboardType.KEYBOARDTYPE_EMAIL.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$KeyboardType[JGOFormTextParams.KeyboardType.KEYBOARDTYPE_DEFAULT.ordinal()] = 4;
        // Capitalization: all 1, first 2, none 3.
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$Capitalization = new int[JGOFormTextParams.Capitalization.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$Capitalization[JGOFormTextParams.Capitalization.CAPITALIZATION_ALL.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$Capitalization[JGOFormTextParams.Capitalization.CAPITALIZATION_FIRST.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$Capitalization[JGOFormTextParams.Capitalization.CAPITALIZATION_NONE.ordinal()] = 3;
        // A second keyboard table for a switch with a single case: only number gets 1, and every
        // other type reads 0.
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$KeyboardType$ = new int[JGOFormTextParams.KeyboardType.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$KeyboardType$[JGOFormTextParams.KeyboardType.KEYBOARDTYPE_NUMBER.ordinal()] = 1;
        // Content types take 1 through 9 in the order below, from username to none, so each listed
        // constant lands in its own case.
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType = new int[JGOFormTextParams.ContentType.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType[JGOFormTextParams.ContentType.USERNAME.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType[JGOFormTextParams.ContentType.CURRENT_PASSWORD.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType[JGOFormTextParams.ContentType.PHONE.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType[JGOFormTextParams.ContentType.POSTAL_CODE.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType[JGOFormTextParams.ContentType.NAME.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType[JGOFormTextParams.ContentType.GIVEN_NAME.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType[JGOFormTextParams.ContentType.FAMILY_NAME.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType[JGOFormTextParams.ContentType.EMAIL.ordinal()] = 8;
        $SwitchMap$com$calreren$sdk$box$params$JGOFormTextParams$ContentType[JGOFormTextParams.ContentType.NONE.ordinal()] = 9;
    }
}
