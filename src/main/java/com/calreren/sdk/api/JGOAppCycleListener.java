/*
 * Callback contract for application and activity lifecycle events plus start, pause and reset of
 * Calreren; every handler takes no arguments and returns nothing.
 */
package com.calreren.sdk.api;

public interface JGOAppCycleListener {
    void handleApplicationCreated();

    void handleStartCalreren();

    void handlePauseCalreren();

    void handleResetCalreren();

    void handleActivityOnCreate();

    void handleActivityOnStart();

    void handleActivityOnResume();

    void handleActivityOnPause();

    void handleActivityOnStop();

    void handleActivityOnDestroy();
}
