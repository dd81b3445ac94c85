/*
 * Receives batches of location updates and feeds each one to LocationTracker.handleLocation in
 * list order, then asks the tracker to fetch its last known location.
 */
package app.devices;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class LocationUpdateCallback extends LocationCallback {
    public final LocationTracker owner;

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // A null result throws instead of being skipped.
        if (locationResult == null) {
            Intrinsics.checkParameterIsNotNull(null, "locationResult");
            throw null;
        } else {
            Iterator iterator = locationResult.getLocations().iterator();

            while (iterator.hasNext()) {
                Location location = (Location) iterator.next();
                this.owner.handleLocation(location);
            }

            // Runs once per batch, after every location in it has been handled, and also when the
            // batch is empty.
            LocationTracker.fetchLastLocationFor(this.owner);
        }
    }

    public LocationUpdateCallback(LocationTracker owner) {
        super();
        this.owner = owner;
    }
}
