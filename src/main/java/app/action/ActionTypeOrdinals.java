/*
 * Maps JGOActionType constants to small case numbers by ordinal. The three scene-replacement types
 * get 1, 2 and 3, and every other constant keeps the array's default of 0.
 */
package app.action;

import com.calreren.sdk.actiondata.JGOActionType;

public final class ActionTypeOrdinals {
    public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOActionType = new int[JGOActionType.values().length];

    static {
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType[JGOActionType.AT_REPLACE_ROOT_SCENE.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType[JGOActionType.AT_REPLACE_PARENT_SCENE.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType[JGOActionType.AT_REPLACE_INCLUDE.ordinal()] = 3;
    }
}
