/*
 * Forwards an activity-pause event to one lifecycle listener by calling its pause handler, after
 * throwing if the listener is null.
 */
package app.core;

import com.calreren.sdk.api.JGOAppCycleListener;

import app.observable.ValueObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPauseObserver implements ValueObserver<JGOAppCycleListener> {
    @Override
    public void onValue(JGOAppCycleListener observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        observer.handleActivityOnPause();
    }
}
