/*
 * Holds two static tables, each indexed by a JGONodeAttributeKey ordinal, that give eight annulus
 * box keys the case numbers 1 to 8. Every other key's entry stays 0. The two tables number the
 * same keys in different orders, so code that reads one must not be switched to the other. Both
 * tables are filled in the static initializer when the class is first loaded.
 */
package app.animation;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

// Ordinal lookup tables used by switches over annulus box attribute keys.
public final class AnnulusAttrSwitchMaps {
    /**
     * Sized to the full key count so that any key's ordinal is a valid index. Keys outside the
     * annulus set read 0, a number that none of the listed keys gets.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = new int[JGONodeAttributeKey.values().length];
    /**
     * A blank final that is assigned exactly once, at the allocation inside the static block. Its
     * numbers follow the alphabetical order of the key names, from ANIMATE_CHANGES as 1 to
     * THICKNESS as 8.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$;

    static {
        // This table uses its own order, so keys differ between the tables. For example,
        // ANNULUSBOX_COLOR is 2 here but 3 in the second table, and ANNULUSBOX_ARC is 7 here but 2
        // there.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_ANIMATE_CHANGES.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_COLOR.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_END_CAP_ROUNDING.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_START_CAP_ROUNDING.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_RADIUS.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_THICKNESS.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_ARC.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.ANNULUSBOX_START_ANGLE.ordinal()] = 8;
        // The array must be allocated before the writes that follow it, or they would index a null
        // array while the class loads.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_ANIMATE_CHANGES.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_ARC.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_COLOR.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_END_CAP_ROUNDING.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_RADIUS.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_START_ANGLE.ordinal()] = 6;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_START_CAP_ROUNDING.ordinal()] = 7;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.ANNULUSBOX_THICKNESS.ordinal()] = 8;
    }
}
