/*
 * Holds two ordinal-indexed tables over JGONodeAttributeKey, and each one marks only
 * FORMFIELDBOX_SUBMIT_REQUIREPIN, as case 1; every other key keeps the array default 0.
 */
package app.animation;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

/**
 * Ordinal lookup tables for switches over form field attribute keys.
 */
public final class FormFieldSwitchMap {
    /**
     * Sized from values().length so any key's ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = new int[JGONodeAttributeKey.values().length];
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$;

    static {
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_REQUIREPIN.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.FORMFIELDBOX_SUBMIT_REQUIREPIN.ordinal()] = 1;
    }
}
