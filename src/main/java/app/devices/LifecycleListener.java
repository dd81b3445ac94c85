package app.devices;

import app.core.AppCycleAdapter;

/**
 * Starts the shake detector when the application is created and when the activity starts, and
 * stops it when the activity stops.
 */
public final class LifecycleListener extends AppCycleAdapter {
    public final ShakeDetector owner;

    @Override
    public void handleApplicationCreated() {
        this.owner.startListening();
    }

    @Override
    public void handleActivityOnStart() {
        this.owner.startListening();
    }

    @Override
    public void handleActivityOnStop() {
        this.owner.stopListening();
    }

    public LifecycleListener(ShakeDetector owner) {
        this.owner = owner;
    }
}
