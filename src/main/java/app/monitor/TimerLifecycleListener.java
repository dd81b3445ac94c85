package app.monitor;

import app.core.AppCycleAdapter;

/**
 * The Global lifecycle listener for Scene Timers.
 *
 * @property mManager The SceneTimerManager this lifecycle listener relates to.
 */
public final class TimerLifecycleListener extends AppCycleAdapter {

    public final SceneTimerManager mManager;

    public TimerLifecycleListener(SceneTimerManager manager) {
        super();
        mManager = manager;
    }

    /**
     * Starting the app cancels and reschedules every timer with a fresh repeat count, so timers
     * begin again from zero rather than resuming.
     */
    @Override
    public void handleStartCalreren() {
        mManager.restartAll();
    }

    @Override
    public void handlePauseCalreren() {
        mManager.pauseAll();
    }

    /**
     * Reset only pauses timers; they stay registered and run again on the next start.
     */
    @Override
    public void handleResetCalreren() {
        mManager.pauseAll();
    }
}
