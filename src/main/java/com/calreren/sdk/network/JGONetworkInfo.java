/*
 * Holds an immutable snapshot of connectivity: whether any network is present, the Wi-Fi state,
 * and the Wi-Fi SSID and IP address when known. Equality and hashing cover all four fields, so two
 * snapshots are equal exactly when every value matches.
 */
package com.calreren.sdk.network;


import kotlin.jvm.internal.Intrinsics;

public final class JGONetworkInfo {
    public final boolean hasNetwork;
    public final String wifiIpAddress;
    public final String wifiSsid;
    public final WifiStatus wifiStatus;

    public JGONetworkInfo(boolean hasNetwork, WifiStatus wifiStatus, String wifiSsid, String wifiIpAddress) {
        // wifiStatus is required and a null one is rejected with an exception, while the SSID and
        // the IP address may be null.
        if (wifiStatus == null) {
            Intrinsics.checkParameterIsNotNull(null, "wifiStatus");
            throw null;
        }
        this.hasNetwork = hasNetwork;
        this.wifiStatus = wifiStatus;
        this.wifiSsid = wifiSsid;
        this.wifiIpAddress = wifiIpAddress;
    }

    @Override
    public String toString() {
        return new StringBuilder("JGONetworkInfo(hasNetwork=")
                        .append(this.hasNetwork)
                        .append(", wifiStatus=")
                        .append(this.wifiStatus)
                        .append(", wifiSsid=")
                        .append(this.wifiSsid)
                        .append(", wifiIpAddress=")
                .append(this.wifiIpAddress)
                .append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Strings are compared by content through areEqual, which also treats two nulls as equal.
        return this == obj || ((obj instanceof JGONetworkInfo) && this.hasNetwork == ((JGONetworkInfo) obj).hasNetwork && (Intrinsics.areEqual(this.wifiStatus, ((JGONetworkInfo) obj).wifiStatus)) && (Intrinsics.areEqual(this.wifiSsid, ((JGONetworkInfo) obj).wifiSsid)) && (Intrinsics.areEqual(this.wifiIpAddress, ((JGONetworkInfo) obj).wifiIpAddress)));
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31, counting 0 for each null; hasNetwork true with
        // the other three null gives ((1*31+0)*31+0)*31+0 = 29791.
        return (((((this.hasNetwork ? 1 : 0) * 31) + (this.wifiStatus != null ? this.wifiStatus.hashCode() : 0)) * 31) + (this.wifiSsid != null ? this.wifiSsid.hashCode() : 0)) * 31 + (this.wifiIpAddress != null ? this.wifiIpAddress.hashCode() : 0);
    }

    public enum WifiStatus {
        UNAVAILABLE,
        NOT_CONNECTED,
        CONNECTING,
        CONNECTED
    }
}
