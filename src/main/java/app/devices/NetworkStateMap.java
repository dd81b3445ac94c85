/*
 * Lookup table indexed by NetworkInfo.State ordinal: CONNECTED gives 1, CONNECTING 2 and
 * DISCONNECTED 3, and every other state keeps the array default 0.
 */
package app.devices;

import android.net.NetworkInfo;

public final class NetworkStateMap {
    public static final int[] $SwitchMap$android$net$NetworkInfo$State = new int[NetworkInfo.State.values().length];

    static {
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.CONNECTED.ordinal()] = 1;
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.CONNECTING.ordinal()] = 2;
        $SwitchMap$android$net$NetworkInfo$State[NetworkInfo.State.DISCONNECTED.ordinal()] = 3;
    }
}
