/*
 * Success callback that casts the task result to a Location and forwards it to
 * LocationTracker.handleLocation, ignoring a null result.
 */
package app.devices;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSuccessListener<TResult> implements OnSuccessListener {
    public final LocationTracker owner;

    @Override
    public void onSuccess(Object result) {
        // A result that is not a Location would fail this cast with ClassCastException.
        Location location = (Location) result;
        if (location != null) {
            this.owner.handleLocation(location);
        }

    }

    public LocationSuccessListener(LocationTracker owner) {
        this.owner = owner;
    }
}
