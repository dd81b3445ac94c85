/*
 * Fans one lifecycle event out to every registered listener. Each call to observe takes an
 * event-specific callback, such as the create, pause or destroy observers, and runs it once per
 * listener.
 */
package app.core;

import com.calreren.sdk.api.JGOAppCycleListener;
import com.calreren.sdk.util.Observer;

import java.util.Iterator;

import app.observable.ValueObserver;
import kotlin.jvm.internal.Intrinsics;

public final class AppCycleDispatcher implements Observer<ValueObserver<JGOAppCycleListener>> {
    public final AppLifecycle listeners;

    @Override
    public void observe(ValueObserver<JGOAppCycleListener> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // initAppCycleListeners runs on every event, before the listener list is read.
        this.listeners.initAppCycleListeners();
        Iterator iterator = this.listeners.getAppCycleListeners().iterator();

        while(iterator.hasNext()) {
            Object obs = iterator.next();
            JGOAppCycleListener listener = (JGOAppCycleListener)obs;
            data.onValue(listener);

        }
    }

    public AppCycleDispatcher(AppLifecycle listeners) {
        this.listeners = listeners;
    }
}
