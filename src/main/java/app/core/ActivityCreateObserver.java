/*
 * Forwards an activity-create event to one lifecycle listener by calling its create handler, after
 * throwing if the listener is null.
 */
package app.core;

import com.calreren.sdk.api.JGOAppCycleListener;

import app.observable.ValueObserver;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCreateObserver implements ValueObserver<JGOAppCycleListener> {
    @Override
    public void onValue(JGOAppCycleListener observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        observer.handleActivityOnCreate();
    }
}
