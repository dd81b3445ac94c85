/*
 * Maps each JGOOrientationType ordinal to a case number, portrait 1, landscape 2 and switches 3,
 * so a switch on the type can branch on an int; any other constant reads 0.
 */
package app.box.attributes;

import com.calreren.sdk.box.params.JGOOrientationType;

public final class OrientationSwitchMaps {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOOrientationType = new int[JGOOrientationType.values().length];

    static {
        $SwitchMap$com$calreren$sdk$box$params$JGOOrientationType[JGOOrientationType.OT_PORTRAIT.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGOOrientationType[JGOOrientationType.OT_LANDSCAPE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGOOrientationType[JGOOrientationType.OT_SWITCHES.ordinal()] = 3;
    }
}
