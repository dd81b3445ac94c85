/*
 * Maps each JGOActionType constant, by ordinal, to a small case number: root scene replace 1,
 * parent scene replace 2, include replace 3, tray toggle 4, tray close 5. The array is sized from
 * the enum, and any other constant keeps 0.
 */
package app.downloads;

import com.calreren.sdk.actiondata.JGOActionType;

public final class ActionTypeMap {
    public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOActionType = new int[JGOActionType.values().length];

    static {
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType[JGOActionType.AT_REPLACE_ROOT_SCENE.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType[JGOActionType.AT_REPLACE_PARENT_SCENE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType[JGOActionType.AT_REPLACE_INCLUDE.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType[JGOActionType.AT_TOGGLE_TRAY.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType[JGOActionType.AT_CLOSE_TRAY.ordinal()] = 5;
    }
}
