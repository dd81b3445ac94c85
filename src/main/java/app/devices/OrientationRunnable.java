/*
 * Applies one JGOOrientationType to an activity by passing a fixed requested-orientation value: 6
 * for OT_LANDSCAPE, 10 for OT_SWITCHES and 7 for OT_PORTRAIT.
 */
package app.devices;

import android.app.Activity;

import com.calreren.sdk.box.params.JGOOrientationType;

import kotlin.NoWhenBranchMatchedException;

/**
 * A Runnable used by Display.lockOrientation to apply the requested screen orientation.
 */
public final class OrientationRunnable implements Runnable {
    public final Activity activity;

    public final JGOOrientationType orientation;

    @Override
    public final void run() {
        Activity target = this.activity;
        // A null orientation throws NullPointerException here, and any constant outside the three
        // cases throws NoWhenBranchMatchedException with the orientation left unchanged.
        switch (orientation) {
            case OT_LANDSCAPE:
                target.setRequestedOrientation(6);
                break;
            case OT_SWITCHES:
                target.setRequestedOrientation(10);
                break;
            case OT_PORTRAIT:
                target.setRequestedOrientation(7);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    public OrientationRunnable(Activity activity, JGOOrientationType orientation) {
        this.activity = activity;
        this.orientation = orientation;
    }
}
