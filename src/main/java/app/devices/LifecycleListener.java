package app.devices;

import app.core.AppCycleAdapter;

/**
 * Forwards only the application-created event to the shake detector.
 */
public final class LifecycleListener extends AppCycleAdapter {
    public final ShakeDetector owner;

    @Override
    public void handleApplicationCreated() {
        this.owner.startListening();
    }

    public LifecycleListener(ShakeDetector owner) {
        this.owner = owner;
    }
}
