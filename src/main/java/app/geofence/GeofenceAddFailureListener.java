/*
 * Failure callback for a geofence-add task. It passes the exception to the GeofenceManager's
 * handleAddFailure, and a null exception fails the not-null check on parameter "e".
 */
package app.geofence;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceAddFailureListener implements OnFailureListener {
    public final GeofenceManager manager;

    public GeofenceAddFailureListener(GeofenceManager geofenceManager) {
        this.manager = geofenceManager;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc != null) {
            this.manager.handleAddFailure(exc);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "e");
            // checkParameterIsNotNull throws for a null value, so this throw is never reached.
            throw null;
        }
    }
}
