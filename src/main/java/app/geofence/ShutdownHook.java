/*
 * Thread registered as a JVM shutdown hook; when run, it sets the owning handler's GeofenceManager
 * registered flag to true.
 */
package app.geofence;

public final class ShutdownHook extends Thread {
    public final GeofenceLifecycleHandler owner;

    public ShutdownHook(GeofenceLifecycleHandler geofenceLifecycleHandler) {
        this.owner = geofenceLifecycleHandler;
    }

    @Override
    public void run() {
        this.owner.geofenceManager.setRegistered(true);
    }
}
