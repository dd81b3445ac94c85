/*
 * App lifecycle hook that calls ServerAvailability.refresh on start, pause and reset. All three
 * events run the same refresh, so which one fired makes no difference to the availability check.
 */
package app.downloads;

import app.core.AppCycleAdapter;

public final class PauseResetStartListener extends AppCycleAdapter {
    public final ServerAvailability serverAvailability;

    public PauseResetStartListener(ServerAvailability serverAvailability) {
        this.serverAvailability = serverAvailability;
    }

    @Override // app.core.AppCycleAdapter
    public void handleStartCalreren() {
        ServerAvailability.refresh(this.serverAvailability);
    }

    @Override // app.core.AppCycleAdapter
    public void handlePauseCalreren() {
        ServerAvailability.refresh(this.serverAvailability);
    }

    @Override // app.core.AppCycleAdapter
    public void handleResetCalreren() {
        ServerAvailability.refresh(this.serverAvailability);
    }
}
