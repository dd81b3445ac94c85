package app.animation;

import app.core.AppCycleAdapter;
import com.calreren.sdk.monitor.JGOVariableValueType;

/**
 * Registers the "audioEnabled" variable of the [AudioController] once the application is created.
 */
public final class AudioInitListener extends AppCycleAdapter {
    /**
     * The controller whose variable monitor receives the registration.
     */
    public final AudioController owner;

    public AudioInitListener(AudioController owner) {
        this.owner = owner;
    }

    @Override
    public void handleApplicationCreated() {
        // The variable is registered with a default of true, so audio counts as enabled until
        // something changes it.
        owner.getVariableMonitor().getOrCreateEnvVariable("audioEnabled", JGOVariableValueType.BOOLEAN, Boolean.valueOf(true));
    }
}
