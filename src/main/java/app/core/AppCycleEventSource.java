/*
 * Event source for app lifecycle events, where each event is a ValueObserver that knows which
 * JGOAppCycleListener method to call. Subscribers register on one shared Observable; the listener
 * overload wraps a plain listener in an Observer that hands that listener to each delivered event,
 * so a ResumeObserver event, for example, ends up calling handleActivityOnResume.
 */
package app.core;

import app.observable.EventQueue;
import app.observable.Observable;
import app.observable.Subscription;
import app.observable.ValueObserver;

import com.calreren.sdk.api.JGOAppCycleListener;
import com.calreren.sdk.util.Observer;

public final class AppCycleEventSource implements EventQueue<ValueObserver<JGOAppCycleListener>> {
    public final Observable<ValueObserver<JGOAppCycleListener>> observerList
            = new Observable<ValueObserver<JGOAppCycleListener>>();

    @Override
    public Subscription subscribe(Observer<ValueObserver<JGOAppCycleListener>> observer) {
        if (observer == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "observer");
            throw null;
        }
        return observerList.subscribe(observer);
    }

    /**
     * Registers a listener: each posted event invokes the matching listener method.
     */
    public Subscription subscribe(final JGOAppCycleListener listener) {
        // Delegates to the Observer overload, so the null check and registration happen in one
        // place and the returned Subscription is the observer list's.
        return subscribe(new Observer<ValueObserver<JGOAppCycleListener>>() {
            @Override
            public void observe(ValueObserver<JGOAppCycleListener> event) {
                event.onValue(listener);
            }
        });
    }
}
