/*
 * Forwards activity lifecycle events to a LocationTracker: a pause switches it to background
 * tracking and a start switches it to foreground tracking, while a stop is only traced.
 */
package app.devices;

import app.core.AppCycleAdapter;
import app.observable.Logger;

public final class ActivityLifecycleListener extends AppCycleAdapter {
    public final LocationTracker owner;

    @Override
    public void handleActivityOnStop() {
        Logger.traceLifecycle();
    }

    @Override
    public void handlePauseCalreren() {
        Logger.traceLifecycle();
        LocationTracker.startBackgroundFor(this.owner);
    }

    @Override
    public void handleStartCalreren() {
        Logger.traceLifecycle();
        LocationTracker.startForegroundFor(this.owner);
    }

    public ActivityLifecycleListener(LocationTracker owner) {
        this.owner = owner;
    }
}
