/*
 * Failure callback for a geofence-remove task. It wraps the exception in a RuntimeException with
 * the message "removeGeofences error" and reports it through the manager's JGOErrors; a null
 * exception fails the not-null check on "e".
 */
package app.geofence;

import com.google.android.gms.tasks.OnFailureListener;
import com.calreren.sdk.infra.JGOErrors;

import kotlin.jvm.internal.Intrinsics;

public final class GeofenceRemoveFailureListener implements OnFailureListener {
    public final GeofenceManager manager;

    public GeofenceRemoveFailureListener(GeofenceManager geofenceManager) {
        this.manager = geofenceManager;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc != null) {
            this.manager.getErrors().report(new RuntimeException("removeGeofences error", exc));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }
    }
}
