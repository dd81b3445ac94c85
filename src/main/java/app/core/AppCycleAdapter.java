/*
 * Gives empty bodies to ten JGOAppCycleListener callbacks, activity and app events alike, so a
 * subclass overrides only the ones it needs and the rest do nothing; being abstract, it is used
 * only through such subclasses.
 */
package app.core;

import com.calreren.sdk.api.JGOAppCycleListener;

public abstract class AppCycleAdapter implements JGOAppCycleListener {
    @Override
    public void handleActivityOnCreate() {
    }

    @Override
    public void handleActivityOnDestroy() {
    }

    @Override
    public void handleActivityOnPause() {
    }

    @Override
    public void handleActivityOnResume() {
    }

    @Override
    public void handleActivityOnStart() {
    }

    @Override
    public void handleActivityOnStop() {
    }

    @Override
    public void handleApplicationCreated() {
    }

    @Override
    public void handlePauseCalreren() {
    }

    @Override
    public void handleResetCalreren() {
    }

    @Override
    public void handleStartCalreren() {
    }
}
