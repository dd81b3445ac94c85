/*
 * Data types identified by a lowercase JSON name, which toString also returns; lookup by name
 * ignores case and falls back to UNKNOWN.
 */
package com.calreren.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public enum JGOSDKDataType {
    UNKNOWN("unknown"),
    API_KEY("api_key"),
    DEVICE_TOKEN("device_token"),
    LOCATION("location"),
    PLAYER_INFO("player_info"),
    SESSION_KEY("session_key");
    
    public static final Companion Companion = new Companion(null);
    /**
     * Wire name that lookups compare against and that toString returns.
     */
    public final String jsonName;

    public static final class Companion {

        /**
         * Scans values() in order and returns the first whose name matches ignoring case, so
         * "Device_Token" gives DEVICE_TOKEN. When nothing matches, null input included, the
         * variable stays null and the method yields UNKNOWN.
         */
        public final JGOSDKDataType fromJsonName(String str) {
            JGOSDKDataType jGOSDKDataType;
            JGOSDKDataType[] values = JGOSDKDataType.values();
            int length = values.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    jGOSDKDataType = null;
                    break;
                }
                jGOSDKDataType = values[i2];
                if (StringsKt.equals(jGOSDKDataType.getJsonName(), str, true)) {
                    break;
                }
                i2++;
            }
            if (jGOSDKDataType == null) {
                return JGOSDKDataType.UNKNOWN;
            }
            return jGOSDKDataType;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    JGOSDKDataType(String str) {
        this.jsonName = str;
    }

    public final String getJsonName() {
        return this.jsonName;
    }

    @Override // java.lang.Enum
    public String toString() {
        return this.jsonName;
    }

    /**
     * Static shortcut so Java callers need not go through Companion.
     */
    public static final JGOSDKDataType getDataType(String str) {
        return Companion.fromJsonName(str);
    }
}
