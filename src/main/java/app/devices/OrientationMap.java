/*
 * Lookup table indexed by JGOOrientationType ordinal: OT_LANDSCAPE gives 1, OT_SWITCHES 2 and
 * OT_PORTRAIT 3, and any other constant keeps the array default 0.
 */
package app.devices;

import com.calreren.sdk.box.params.JGOOrientationType;

public final class OrientationMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOOrientationType = new int[JGOOrientationType.values().length];

    static {
        $SwitchMap$com$calreren$sdk$box$params$JGOOrientationType[JGOOrientationType.OT_LANDSCAPE.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOOrientationType[JGOOrientationType.OT_SWITCHES.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOOrientationType[JGOOrientationType.OT_PORTRAIT.ordinal()] = 3;
    }
}
