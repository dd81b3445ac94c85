/*
 * Lookup table indexed by JGOSDKDataType ordinal that gives each of the six listed constants a
 * case number from 1 to 6 in the order assigned below; any constant not listed keeps the array
 * default 0.
 */
package app.devices;

import com.calreren.sdk.JGOSDKDataType;

public final class DataTypeMap {
    public static final int[] $SwitchMap$com$calreren$sdk$JGOSDKDataType = new int[JGOSDKDataType.values().length];

    static {
        $SwitchMap$com$calreren$sdk$JGOSDKDataType[JGOSDKDataType.API_KEY.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$JGOSDKDataType[JGOSDKDataType.DEVICE_TOKEN.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$JGOSDKDataType[JGOSDKDataType.LOCATION.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$JGOSDKDataType[JGOSDKDataType.PLAYER_INFO.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$JGOSDKDataType[JGOSDKDataType.SESSION_KEY.ordinal()] = 5;
        $SwitchMap$com$calreren$sdk$JGOSDKDataType[JGOSDKDataType.UNKNOWN.ordinal()] = 6;
    }
}
