/*
 * Maps each JGONetworkInfo.WifiStatus constant, by ordinal, to a case number: UNAVAILABLE 1,
 * NOT_CONNECTED 2, CONNECTING 3, CONNECTED 4. Any other constant keeps 0.
 */
package app.downloads;

import com.calreren.sdk.network.JGONetworkInfo;

public final class WifiStatusMap {
    public static final int[] $SwitchMap$com$calreren$sdk$network$JGONetworkInfo$WifiStatus = new int[JGONetworkInfo.WifiStatus.values().length];

    static {
        $SwitchMap$com$calreren$sdk$network$JGONetworkInfo$WifiStatus[JGONetworkInfo.WifiStatus.UNAVAILABLE.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$network$JGONetworkInfo$WifiStatus[JGONetworkInfo.WifiStatus.NOT_CONNECTED.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$network$JGONetworkInfo$WifiStatus[JGONetworkInfo.WifiStatus.CONNECTING.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$network$JGONetworkInfo$WifiStatus[JGONetworkInfo.WifiStatus.CONNECTED.ordinal()] = 4;
    }
}
