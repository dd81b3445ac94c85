/*
 * Holds three static tables indexed by JGONodeAttributeKey ordinal. All three have identical
 * contents: TIMERBOX_DURATION is 1, TIMERBOX_REPEAT is 2, and every other key stays 0. They are
 * filled in the static initializer when the class is first loaded.
 */
package app.animation;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

// Ordinal lookup tables used by switches over timer box attribute keys.
public final class TimerAttrSwitchMaps {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = new int[JGONodeAttributeKey.values().length];
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$;

    static {
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TIMERBOX_DURATION.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.TIMERBOX_REPEAT.ordinal()] = 2;
        // Each of the two later tables is a blank final that must be allocated here, before its
        // two writes.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TIMERBOX_DURATION.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.TIMERBOX_REPEAT.ordinal()] = 2;
        // Same mapping as the two tables above. Editing one table without the others would make
        // them disagree.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$[JGONodeAttributeKey.TIMERBOX_DURATION.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$[JGONodeAttributeKey.TIMERBOX_REPEAT.ordinal()] = 2;
    }
}
