/*
 * Reacts to app lifecycle callbacks for geofencing. On application creation it gets a geofencing
 * client from Play services for the manager's application and stores it on the manager. A reset
 * clears the manager's fences, and a start registers a JVM shutdown hook that marks the manager as
 * registered. The stop and pause callbacks only log.
 */
package app.geofence;

import app.core.AppCycleAdapter;
import app.observable.Logger;

import com.google.android.gms.location.LocationServices;

/**
 * Lifecycle observer that sets up the geofencing client
 */
public final class GeofenceLifecycleHandler extends AppCycleAdapter {
    public final GeofenceManager geofenceManager;

    public GeofenceLifecycleHandler(GeofenceManager geofenceManager) {
        this.geofenceManager = geofenceManager;
    }

    @Override
    public void handleActivityOnStop() {
        Logger.INSTANCE.logGeofences();
    }

    @Override
    public void handleApplicationCreated() {
        Logger.INSTANCE.logGeofences();
        GeofenceManager geofenceManager = this.geofenceManager;
        geofenceManager.setGeofencingClient(LocationServices.getGeofencingClient(geofenceManager.getAppContext().application));
    }

    @Override
    public void handlePauseCalreren() {
        Logger.INSTANCE.logGeofences();
    }

    @Override
    public void handleResetCalreren() {
        this.geofenceManager.clearFences();
    }

    @Override
    public void handleStartCalreren() {
        Logger.INSTANCE.logGeofences();
        // A new ShutdownHook instance is created on each start, so repeated starts register
        // several hooks, and each of them runs at JVM shutdown.
        Runtime.getRuntime().addShutdownHook(new ShutdownHook(this));
    }
}
