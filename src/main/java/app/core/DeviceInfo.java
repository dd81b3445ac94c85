/*
 * Takes a fixed snapshot of device and build facts at construction: the platform name, fixed
 * version strings, model, OS release and a combined detail string, plus the debug flag from
 * AppContext.
 */
package app.core;

import android.os.Build;

public final class DeviceInfo implements EmptyMarker {
    public final AppContext appContext;
    public final String buildVersion;
    public final boolean debug;
    public final String deviceDetails;
    public final String deviceModel;
    public final String majorVersion;
    public final String osRelease;
    public final String platform;
    public final String shortVersion;

    public DeviceInfo(AppContext appContext) {
        this.appContext = appContext;
        this.debug = this.appContext.debugMode;
        this.platform = "Android";
        this.buildVersion = "3.2.200320";
        this.majorVersion = "3.2";
        this.shortVersion = "3.2.0";
        this.deviceModel = Build.MODEL;
        this.osRelease = Build.VERSION.RELEASE;
        // Builds "Brand:x/Model:y/OS:n/Release:r"; for example, API level 30 with release 11 ends
        // in "/OS:30/Release:11".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Brand:");
        stringBuilder.append(Build.BRAND);
        stringBuilder.append("/Model:");
        stringBuilder.append(Build.MODEL);
        stringBuilder.append("/OS:");
        stringBuilder.append(Build.VERSION.SDK_INT);
        stringBuilder.append("/Release:");
        stringBuilder.append(Build.VERSION.RELEASE);
        this.deviceDetails = stringBuilder.toString();
    }

    public String getPlatform() {
        return this.platform;
    }
}
