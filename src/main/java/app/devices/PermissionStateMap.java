/*
 * Two lookup tables indexed by JGOAppPermissions.Permission ordinal, each mapping CAMERA to 1,
 * LOCATION to 2 and NOTIFICATIONS to 3, with any other constant left at 0.
 */
package app.devices;

import com.calreren.sdk.android.JGOAppPermissions;

public final class PermissionStateMap {
    public static final int[] $SwitchMap$com$calreren$sdk$android$JGOAppPermissions$Permission = new int[JGOAppPermissions.Permission.values().length];
    /**
     * Assigned in the static block after the first table is filled, and given the same mapping, so
     * each table can be read on its own.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$android$JGOAppPermissions$Permission$;

    static {
        $SwitchMap$com$calreren$sdk$android$JGOAppPermissions$Permission[JGOAppPermissions.Permission.CAMERA.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$android$JGOAppPermissions$Permission[JGOAppPermissions.Permission.LOCATION.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$android$JGOAppPermissions$Permission[JGOAppPermissions.Permission.NOTIFICATIONS.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$android$JGOAppPermissions$Permission$ = new int[JGOAppPermissions.Permission.values().length];
        $SwitchMap$com$calreren$sdk$android$JGOAppPermissions$Permission$[JGOAppPermissions.Permission.CAMERA.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$android$JGOAppPermissions$Permission$[JGOAppPermissions.Permission.LOCATION.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$android$JGOAppPermissions$Permission$[JGOAppPermissions.Permission.NOTIFICATIONS.ordinal()] = 3;
    }
}
