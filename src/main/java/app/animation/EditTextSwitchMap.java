package app.animation;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

/**
 * Ordinal lookup table for switches over edit text attribute keys.
 */
public final class EditTextSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = new int[JGONodeAttributeKey.values().length];

    static {
        // Only the edit text height key maps to a case. All other keys read 0.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.FORMFIELDBOX_EDITTEXT_HEIGHT.ordinal()] = 1;
    }
}
