package app.devices;

import app.core.AppCycleAdapter;
import app.observable.debug.Diagnostics;

/**
 * Switches the tracker to background updates on pause and to foreground updates on start; stop is
 * only traced.
 */
public final class ActivityLifecycleListener extends AppCycleAdapter {
    public final LocationTracker owner;

    @Override
    public void handleActivityOnStop() {
        Diagnostics.traceLifecycle();
    }

    @Override
    public void handlePauseCalreren() {
        Diagnostics.traceLifecycle();
        // Pause switches location tracking to the background mode.
        LocationTracker.startBackgroundFor(this.owner);
    }

    @Override
    public void handleStartCalreren() {
        Diagnostics.traceLifecycle();
        // Start switches location tracking to the foreground mode.
        LocationTracker.startForegroundFor(this.owner);
    }

    public ActivityLifecycleListener(LocationTracker owner) {
        this.owner = owner;
    }
}
