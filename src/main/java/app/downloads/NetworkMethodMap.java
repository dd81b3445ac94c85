/*
 * Maps each JGONetworkQueue.Method constant, by ordinal, to a case number: GET 1, POST 2, PUT 3.
 * Any other constant stays 0.
 */
package app.downloads;

import com.calreren.sdk.network.JGONetworkQueue;

public final class NetworkMethodMap {
    public static final int[] $SwitchMap$com$calreren$sdk$network$JGONetworkQueue$Method = new int[JGONetworkQueue.Method.values().length];

    static {
        $SwitchMap$com$calreren$sdk$network$JGONetworkQueue$Method[JGONetworkQueue.Method.GET.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$network$JGONetworkQueue$Method[JGONetworkQueue.Method.POST.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$network$JGONetworkQueue$Method[JGONetworkQueue.Method.PUT.ordinal()] = 3;
    }
}
