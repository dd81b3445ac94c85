/*
 * Lifecycle hook that clears the network queue's same-device flag on app start, pause and reset,
 * so each of those events leaves the flag cleared. The same call runs for all three.
 */
package app.downloads;

import app.core.AppCycleAdapter;
import com.calreren.sdk.network.JGONetworkQueue;

public final class StartupListener extends AppCycleAdapter {
    public final JGONetworkQueue queue;

    public StartupListener(JGONetworkQueue jGONetworkQueue) {
        this.queue = jGONetworkQueue;
    }

    @Override // app.core.AppCycleAdapter
    public void handleStartCalreren() {
        this.queue.clearSameDeviceFlag();
    }

    @Override // app.core.AppCycleAdapter
    public void handlePauseCalreren() {
        this.queue.clearSameDeviceFlag();
    }

    @Override // app.core.AppCycleAdapter
    public void handleResetCalreren() {
        this.queue.clearSameDeviceFlag();
    }
}
