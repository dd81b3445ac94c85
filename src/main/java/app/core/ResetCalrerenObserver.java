package app.core;

import app.observable.ValueObserver;

import com.calreren.sdk.api.JGOAppCycleListener;

public final class ResetCalrerenObserver implements ValueObserver<JGOAppCycleListener> {
    @Override
    public void onValue(JGOAppCycleListener observer) {
        if (observer == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "observer");
            throw null;
        }
        // Forwards the reset-Calreren event to the listener. A null listener throws before any
        // listener is called.
        observer.handleResetCalreren();
    }
}
